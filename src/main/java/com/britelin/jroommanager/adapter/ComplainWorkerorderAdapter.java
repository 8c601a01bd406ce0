/*
 * Binds each complaint work-order item into one list row. The row shows the address, number,
 * source, problem note, complainant and complainant type, plus a state label whose text comes from
 * the item and whose colour comes from the state code. Click hooks on the follow button and the
 * phone icon are left for the host to handle. isMyPartner is read on every bind, so changing it
 * through setMyPartner only affects rows bound later unless the caller refreshes the list.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkOrderListComplaints;

public class ComplainWorkerorderAdapter extends BaseQuickAdapter<WorkOrderListComplaints.ItemsBean, BaseViewHolder> {
    boolean isMyPartner;

    public boolean isMyPartner() {
        return isMyPartner;
    }

    public void setMyPartner(boolean myPartner) {
        isMyPartner = myPartner;
    }

    public ComplainWorkerorderAdapter() {
        super(R.layout.item_complain_workerorder);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderListComplaints.ItemsBean item) {


        // A null complainant or complainant type shows "--" after its label, but tv_manager_name
        // receives the raw complainant value with no fallback.
        holder.setText(R.id.tv_name, item.getAddress())
                .setText(R.id.tv_num, "投诉单编号:" + item.getNumber())
                .setText(R.id.tv_from, "投诉来源:" + item.getSource())
                .setText(R.id.tv_problem, "事件问题点:" + item.getRemark())
                .setText(R.id.tv_people, "投诉人:" + (item.getComplainPeople() == null ? "--" : item.getComplainPeople()))
                .setText(R.id.tv_people_type, "投诉人类别:" + (item.getTypeofname() == null ? "--" : item.getTypeofname()))
                .setText(R.id.tv_manager_name, item.getComplainPeople())
                .addOnClickListener(R.id.btn_follow)
                .addOnClickListener(R.id.iv_phone)
                .setVisible(R.id.btn_follow, item.getState() == 0 && !isMyPartner)
                .setText(R.id.tv_state, item.getStateName())
                .setTextColor(R.id.tv_state, getTextColor(item.getState()));
    }
    //状态颜色方法
    private int getTextColor(int state) {
        // Any state not matched below, such as 3 or 4, returns 0, which as an ARGB colour int is
        // fully transparent.
        int color=0;
        switch (state) {
            case 0:
                color = ContextCompat.getColor(mContext,R.color.color_e8a010);
                break;
            case 1:
                color=ContextCompat.getColor(mContext,R.color.color_0BA194);
                break;
            case 2:
                color=ContextCompat.getColor(mContext,R.color.color_0BA194);
                break;
            // This case has no break, so it runs on into case 5, and both states end with
            // color_e8541e.
            case 0x22:
                color=ContextCompat.getColor(mContext,R.color.color_e8541e);
            case 5:
                color=ContextCompat.getColor(mContext,R.color.color_e8541e);
                break;
        }

        return color;

    }

}
