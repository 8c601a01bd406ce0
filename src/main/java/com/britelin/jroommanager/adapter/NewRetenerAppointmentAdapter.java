/*
 * Hands each BespeaksBean to the NewRenterAppointmentItem view in its item_newrenter_appointment
 * row, and that view does its own rendering. The adapter only passes the data, the position and
 * the BackCall given at construction.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.view.widget.NewRenterAppointmentItem;

/**
 * 新租客预约列表
 */
public class NewRetenerAppointmentAdapter extends BaseQuickAdapter<BespeakRenterListResponseParam.BespeaksBean, BaseViewHolder> {

    private BackCall mBackCall;

    public NewRetenerAppointmentAdapter(BackCall mBackCall) {
        super(R.layout.item_newrenter_appointment);
        this.mBackCall = mBackCall;
    }

    @Override
    protected void convert(BaseViewHolder holder, BespeakRenterListResponseParam.BespeaksBean param) {
        NewRenterAppointmentItem item = (NewRenterAppointmentItem) holder.getView(R.id.item_renter);
        // The position is read at bind time, so the item view keeps that value until the row is
        // bound again.
        item.setData(param, holder.getAdapterPosition());
        // mBackCall is assigned only in the constructor, so either every row receives it or none
        // does.
        if (mBackCall != null) {
            item.setBackCall(mBackCall);
        }
    }
}
