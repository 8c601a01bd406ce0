/*
 * Binds approval-record rows as plain text with no click targets: user name, station in
 * parentheses, operation, time and comment.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ApprovalRecordBean;

public class ApprovalRecordAdapter extends BaseQuickAdapter<ApprovalRecordBean, BaseViewHolder> {

    public ApprovalRecordAdapter() {
        super(R.layout.item_approval_record);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApprovalRecordBean item) {
        helper.setText(R.id.tv_proprietor_name, item.userName)
                .setText(R.id.tv_position, "("+item.station+")")
                .setText(R.id.tv_status, item.operate)
                .setText(R.id.tv_time, item.timers)
                .setText(R.id.tv_remark, item.comment);
    }


}
