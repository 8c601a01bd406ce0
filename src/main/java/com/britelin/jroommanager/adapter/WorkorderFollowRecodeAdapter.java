/*
 * Fills one follow-up record row with the person, state, time, follow-up type and content. It then
 * hides the state, time, type and content views when their source value is null or empty. The
 * picture link shows only when the record has at least one URL.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkOrderFollowList;

/**
 * Description 工单关注记录适配器
 */
public class WorkorderFollowRecodeAdapter extends BaseQuickAdapter<WorkOrderFollowList.WorkOrderFollowBean, BaseViewHolder> {

    public WorkorderFollowRecodeAdapter() {
        super(R.layout.item_order_follow);
    }


    @Override
    protected void convert(BaseViewHolder holder, WorkOrderFollowList.WorkOrderFollowBean modle) {
        holder.setText(R.id.tv_name, modle.getPeople())
                .setText(R.id.tv_state, modle.getStateName())
                .setText(R.id.tv_time, modle.getDate())
                .setText(R.id.tv_type, "更进类型：" + modle.getTypeName())
                .setText(R.id.tv_recode, "更进记录：" + modle.getContent())

        ;
        TextView order_state = holder.getView(R.id.tv_state);
        TextView time = holder.getView(R.id.tv_time);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_recode = holder.getView(R.id.tv_recode);
        TextView tv_pic = holder.getView(R.id.tv_pic);


        // Visibility is set on every bind, in both directions, because rows are recycled: a view
        // hidden for one record must appear again for the next record that has a value.
        order_state.setVisibility(modle.getStateName() == null || modle.getStateName().equals("") ? View.GONE : View.VISIBLE);
        time.setVisibility(modle.getDate() == null || modle.getDate().equals("") ? View.GONE : View.VISIBLE);
        tv_type.setVisibility(modle.getTypeName() == null || modle.getTypeName().equals("") ? View.GONE : View.VISIBLE);
        tv_recode.setVisibility(modle.getContent() == null || modle.getContent().equals("") ? View.GONE : View.VISIBLE);
        tv_pic.setVisibility(modle.getUrl() != null && modle.getUrl().size() > 0 ? View.VISIBLE : View.GONE);

        // A tap on the picture link goes to the item-child click listener set by the adapter's
        // owner. That listener must fetch the record's URL list itself.
        holder.addOnClickListener(R.id.tv_pic);
    }

}
