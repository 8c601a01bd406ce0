/*
 * Lists a cleaning order's operation log entries, one per row. Each row shows who acted, when, and
 * the record text after the prefix 操作记录 (operation record).
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.CleanStepBean;

public class CleanOperationAdapter extends BaseQuickAdapter<CleanStepBean.OperateLogVoListBean, BaseViewHolder> {
    public CleanOperationAdapter() {
        super(R.layout.item_clean_operation);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanStepBean.OperateLogVoListBean data) {
        // Nulls are not replaced here, so a null content prints as 操作记录:null.
        holder.setText(R.id.tv_name,data.getPeople())
                .setText(R.id.tv_time,data.getDate())
                .setText(R.id.tv_recode,"操作记录:"+data.getContent());
    }
}
