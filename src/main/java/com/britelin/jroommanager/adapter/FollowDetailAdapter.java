/*
 * Renders owner follow-up records, with followTypeCode deciding which extra lines appear and what
 * they hold. Codes 4 and 5 show the reality-explore link, whose clicks reach the host as child
 * clicks. Codes 2, 3, 6 and 7 show the price line. Each of these price-line codes then fills the
 * price and remark lines from different fields and formats. Every other code hides the remark.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.FollowDetailData;

public class FollowDetailAdapter extends BaseQuickAdapter<FollowDetailData.OwnerFollowBean, BaseViewHolder> {

    public FollowDetailAdapter() {
        super(R.layout.item_owner_follow_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowDetailData.OwnerFollowBean item) {
        helper.setText(R.id.tv_proprietor_name, item.followPersonName)
                .setText(R.id.tv_status, item.followTypeString)
                .setText(R.id.tv_time, item.followTime)
                .setGone(R.id.tv_RealityExplore, 4 == item.followTypeCode||5 == item.followTypeCode)
                .setGone(R.id.tv_price, 2 == item.followTypeCode||3 == item.followTypeCode||6 == item.followTypeCode||7 == item.followTypeCode)
                .addOnClickListener(R.id.tv_RealityExplore);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvMark = helper.getView(R.id.tv_remark);

        // For codes 2 and 3 the remark shows the follow result in dark text. The price line shows
        // the intention price, or "--" when it is null.
        if (2 == item.followTypeCode||3 == item.followTypeCode) {
            tvMark.setVisibility(View.VISIBLE);
            tvMark.setText(String.format(mContext.getString(R.string.text_follow_result), item.followResult));
            tvMark.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
            tvPrice.setText(String.format(mContext.getString(R.string.text_follow_price), item.intentionPrice==null? "--" : item.intentionPrice));
        }else if(6 == item.followTypeCode){
            tvMark.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format(mContext.getString(R.string.text_refund_reasons), item.giveUpReason));
            tvMark.setText(item.remark);
            tvMark.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        }else if(7 == item.followTypeCode){
            tvMark.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format(mContext.getString(R.string.text_new_contract_num), item.contractNumber));
            tvMark.setText(String.format(mContext.getString(R.string.text_new_contract_num), item.signDate));
            tvMark.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        }else {
            tvMark.setVisibility(View.GONE);
        }
    }
}
