/*
 * Renders each work order item into a list row. Most text fields are copied straight from the
 * bean, the appointment date and time fall back to a placeholder when null, and the integer state
 * picks the color of the status text. Taps on the phone icons and the follow button are registered
 * as child clicks, so they reach the adapter's item-child-click listener with the tapped view's id
 * instead of being handled here.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;

public class LanchWorkerorderAdapter extends BaseQuickAdapter<WorkOrderList.ItemsBean,BaseViewHolder> {



    /**
     * Built with the row layout only, so the list starts empty and items arrive later through the
     * base adapter's data methods.
     */
    public LanchWorkerorderAdapter() {
        super(R.layout.finish_workerorder_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderList.ItemsBean item){
        // Child-click registration is redone on every bind because holders are reused for
        // different items.
        holder.addOnClickListener(R.id.btn_follow);
        holder.addOnClickListener(R.id.iv_client_phone);

        // Values joined to a label with + print as the text null when absent; only the appointment
        // date and time are swapped for -- first.
        holder.setText(R.id.tv_status, item.getStateName())
                .setText(R.id.tv_state, item.getTypeName())
                .setText(R.id.tv_name, item.getAddress())
                .setText(R.id.tv_num, "工单编号"+item.getOrdernumber())
                .setText(R.id.tv_sort, "工单分类:"+item.getCidTypeName())
                .setText(R.id.tv_date, "预约上门日期:" +(item.getAppointmentdate()==null?"--":item.getAppointmentdate()))
                .setText(R.id.tv_time, "预约上门时间:"+(item.getAppointmenttime()==null?"--":item.getAppointmenttime()))
                .setText(R.id.tv_overtime, item.getExpireFeedBackStateName())
                .setText(R.id.tv_manager_name, item.getHousekeeperName())
                .setText(R.id.tv_client_manager_name, item.getClientUserName());
        // Visibility is recomputed on every bind from whether each label's text is null, so a
        // recycled row never keeps the previous item's visibility.
        holder.setVisible(R.id.tv_overtime, item.getExpireFeedBackStateName()!=null)
                .setVisible(R.id.tv_state, item.getTypeName()!=null);

        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvFollow = holder.getView(R.id.btn_follow);

        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.btn_follow);

        // Reset before the switch because holders are reused; a null state, or one outside 0 to 6,
        // leaves the status color from whatever item the row showed last.
        holder.setVisible(R.id.btn_follow, false);
        if(item.getState()!=null){
            // The null check above is needed because switching on a null Integer would throw when
            // it is unboxed.
            switch (item.getState()){
                case 0:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8a010 ));
                    holder.setVisible(R.id.btn_follow, false);
                    break;
                case 1:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8a010 ));
                    holder.setVisible(R.id.btn_follow, false);
                    break;
                case 2:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_4C87FF ));
                    holder.setVisible(R.id.btn_follow, false);
                    tvFollow.setText("接单");
                    break;
                case 3:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF ));
                    holder.setVisible(R.id.btn_follow, false);
                    tvFollow.setText("跟进");
                    break;
                case 4:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194 ));
                    holder.setVisible(R.id.btn_follow, false);
                    break;
                case 5:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e ));
                    holder.setVisible(R.id.btn_follow, false);
                    break;
                // State 6 hides the overtime label even when its text is non-null, overriding the
                // visibility set above.
                case 6:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e ));
                    holder.setVisible(R.id.tv_overtime, false);
                    holder.setVisible(R.id.btn_follow, false);
                    break;
            }
        }
    }
}
