/*
 * Renders a contract's follow-up history: creator, time, a finished or in-progress status coloured
 * from Constants.renewContracts1, a detail line, an intention line and an optional remark.
 * followStatus 3 or 4 counts as finished; the detail then shows the status text from
 * Constants.followStatus and the intention line is hidden. Any other status shows the follow type
 * and the intention.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.moudle.bean.ContractFollowDetailData;

public class ContractFollowDetailAdapter extends BaseQuickAdapter<ContractFollowDetailData.ContractFollowDetailBean, BaseViewHolder> {
    public ContractFollowDetailAdapter() {
        super(R.layout.item_follow_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractFollowDetailData.ContractFollowDetailBean item) {
        helper.setText(R.id.tv_proprietor_name, item.userCreate)
                .setText(R.id.tv_status, 3 == item.followStatus || 4 == item.followStatus ? "已完成" : "跟进中")
                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, item.followStatus > -1 ? Constants.renewContracts1.get(item.followStatus).color : R.color.color_4C87FF))
                .setText(R.id.tv_time, item.followTime)
                .setText(R.id.tv_status_detail, 3 != item.followStatus && 4 != item.followStatus ?
                        String.format(mContext.getString(R.string.text_follow_type), Constants.followTypes[item.followType]) :
                        Constants.followStatus[item.followStatus])
                .setGone(R.id.tv_price, 3 != item.followStatus && 4 != item.followStatus)
                .setText(R.id.tv_price, String.format(mContext.getString(R.string.text_customer_intention), item.followStatus > -1 ? Constants.followStatus[item.followStatus] : ""))
                .setGone(R.id.tv_remark, !TextUtils.isEmpty(item.followRemark))
                .setText(R.id.tv_remark, item.followRemark)
        ;
    }
}
