/*
 * Binds work-order list items into cards. Each card shows status and type, address, order number,
 * category, and appointment date and time ("--" when null). It also shows the expiry-feedback
 * label, housekeeper and client-manager names, and the housekeeper avatar loaded with Glide. The
 * numeric state then picks the status colour and decides whether the follow button shows and what
 * it says. Clicks on the follow button and the phone icons are registered as child clicks, so the
 * host handles them through the adapter's child click listener by view id.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;

public class FinishWorkerorderAdapter extends BaseQuickAdapter<WorkOrderList.ItemsBean, BaseViewHolder> {
     /**
      * Defaults to false and is only read inside convert, so a change through setMyPartner affects
      * rows bound after it. Existing rows need a refresh to pick it up.
      */
     boolean isMyPartner;
    public FinishWorkerorderAdapter() {
        super(R.layout.finish_workerorder_item);
    }

    public void setMyPartner(boolean myPartner) {
        isMyPartner = myPartner;
    }


    @Override
    protected void convert(BaseViewHolder holder, WorkOrderList.ItemsBean item) {
        // Registered child-click ids are routed to the adapter's OnItemChildClickListener, which
        // receives the clicked view and the row position.
        holder.addOnClickListener(R.id.btn_follow);
        holder.addOnClickListener(R.id.iv_client_phone);

        holder.setText(R.id.tv_status, item.getStateName())
                .setText(R.id.tv_state, item.getTypeName())
                .setText(R.id.tv_name, item.getAddress())
                .setText(R.id.tv_num, "工单编号"+item.getOrdernumber())
                .setText(R.id.tv_sort,"工单分类:"+ item.getCidTypeName())
                .setText(R.id.tv_date, "预约上门日期:"+(item.getAppointmentdate()==null?"--":item.getAppointmentdate()))
                .setText(R.id.tv_time,"预约上门时间:"+ (item.getAppointmenttime()==null?"--":item.getAppointmenttime()))
                .setText(R.id.tv_overtime,item.getExpireFeedBackStateName())
                .setText(R.id.tv_manager_name,item.getHousekeeperName())
                .setText(R.id.tv_client_manager_name,item.getClientUserName());

        // setVisible(false) makes a view INVISIBLE, not GONE. A null type name or expiry label
        // therefore still keeps its space in the card.
        holder.setVisible(R.id.tv_overtime,item.getExpireFeedBackStateName()!=null).setVisible(R.id.tv_state,item.getTypeName()!=null);
        TextView  status = holder.getView(R.id.tv_status);
        TextView  followTv = holder.getView(R.id.btn_follow);
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.btn_follow);

        RoundedImageView portrait = holder.getView(R.id.iv_portrait);
        // The default avatar is shown both while loading and when the load fails, including when
        // the image address is null.
        Glide.with(mContext).load(item.getHousekeeperHeadImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.pic_default_avatar1)
                        .placeholder(R.mipmap.pic_default_avatar1)).into(portrait);


        // A null state, or one outside 0 to 6, skips the switch. The status colour and follow
        // button then stay as the reused holder last left them.
        if (item.getState() != null) {
            int mianstatus=item.getState();
            // Example: state 2 with isMyPartner false gives the blue status colour and a visible
            // follow button reading "接单". With isMyPartner true the button is hidden.
            switch (mianstatus){
                case 0:
                    status.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8a010));
                    holder.setVisible(R.id.btn_follow,false);
                    break;
                case 1:
                    status.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8a010));
                    holder.setVisible(R.id.btn_follow,false);
                    break;
                case 2:
                    status.setTextColor(ContextCompat.getColor(mContext,R.color.color_4C87FF));
                    if (isMyPartner){
                        holder.setVisible(R.id.btn_follow,false);
                    }else {
                        holder.setVisible(R.id.btn_follow,true);
                    }

                    followTv.setText("接单");
                    break;
                // State 3 follows the same rule as state 2, but the button text is "跟进".
                case 3:
                    status.setTextColor(ContextCompat.getColor(mContext,R.color.color_4C87FF));
                    if (isMyPartner){
                        holder.setVisible(R.id.btn_follow,false);
                    }else {
                        holder.setVisible(R.id.btn_follow,true);
                    }
                    followTv.setText("跟进");
                    break;
                case 4:
                    status.setTextColor(ContextCompat.getColor(mContext,R.color.color_0BA194));
                    holder.setVisible(R.id.btn_follow,false);
                    break;
                case 5:
                    status.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8541e));
                    holder.setVisible(R.id.btn_follow,false);
                    break;
                // State 6 also hides the overtime label, overriding the visibility set from the
                // expiry-feedback name above.
                case 6:
                    status.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8541e));
                    holder.setVisible(R.id.tv_overtime,false);
                    holder.setVisible(R.id.btn_follow,false);
                    break;
            }
        }
    }

}
