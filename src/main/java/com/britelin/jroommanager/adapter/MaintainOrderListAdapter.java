/*
 * Binds each work-order item into a maintain_workeroder_item row for a BaseQuickAdapter list. It
 * fills the labelled text fields and loads the housekeeper avatar through Glide. It shows up to
 * three overtime tags taken from a comma-separated string. The order state then picks the status
 * text colour. Clicks on btn_follow and the phone icons are registered as child clicks, so the
 * hosting screen receives them through the base adapter's item-child click listener and tells them
 * apart by view id.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;

public class MaintainOrderListAdapter extends BaseQuickAdapter<WorkOrderList.ItemsBean, BaseViewHolder> {


    public MaintainOrderListAdapter() {
        super(R.layout.maintain_workeroder_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderList.ItemsBean modle) {
        holder.addOnClickListener(R.id.btn_follow);
        holder.addOnClickListener(R.id.iv_client_phone);
        holder.setText(R.id.tv_status, modle.getStateName())
            .setText(R.id.tv_state, modle.getTypeName())
            .setText(R.id.tv_name, modle.getAddress())
            .setText(R.id.tv_num, "工单编号:" + modle.getOrdernumber())
            .setText(R.id.tv_sort, "工单分类:" + modle.getCidTypeName())
            .setText(R.id.tv_date, "预约上门日期:" + modle.getAppointmentdate())
            .setText(R.id.tv_time, "预约上门时间:" + modle.getAppointmenttime())
            .setText(R.id.tv_manager_name, modle.getHousekeeperName())
            .setText(R.id.tv_client_manager_name, modle.getClientUserName());//租客姓名

        RoundedImageView view_head = holder.getView(R.id.iv_portrait);//头像
        // The placeholder shows while the avatar loads and the error image replaces it if loading
        // fails; the request is tied to mContext's lifecycle.
        Glide.with(mContext)
                .load(modle.getHousekeeperHeadImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.pic_default_avatar1)
                        .placeholder(R.mipmap.pic_default_avatar1))
                .into(view_head);

        //超时状态，逗号分隔，最多展示3个
        String timeOut = modle.getExpireFeedBackStateName();
        if (timeOut != null) {
            // String.split drops trailing empty strings, so "A,B," gives two entries and an empty
            // string gives one empty entry, which is handled below.
            String[] time = timeOut.split(",");
            // A string made only of commas, such as ",", splits to zero elements and lands here,
            // hiding all three tags.
            if (time == null || time.length == 0) {
                holder.setVisible(R.id.tv_overtime, false).setVisible(R.id.tv_feedback_overtime, false).setVisible(R.id.tv_finish_overtime, false);
            } else {
                // Example: "A,B" gives num 2, so tv_overtime shows A, tv_feedback_overtime shows B
                // and tv_finish_overtime is hidden.
                int num = time.length;
                if (num == 1) {
                    if (time[0].equals("")) {
                        holder.setVisible(R.id.tv_overtime, false).setVisible(R.id.tv_feedback_overtime, false).setVisible(R.id.tv_finish_overtime, false);
                    } else {
                        holder.setVisible(R.id.tv_overtime, true).setText(R.id.tv_overtime, time[0]).setVisible(R.id.tv_feedback_overtime, false).setVisible(R.id.tv_finish_overtime, false);
                    }
                } else if (num == 2) {
                    holder.setVisible(R.id.tv_overtime, true).setText(R.id.tv_overtime, time[0]).setVisible(R.id.tv_feedback_overtime, true).setText(R.id.tv_feedback_overtime, time[1]).setVisible(R.id.tv_finish_overtime, false);
                } else if (num >= 3) {
                    // With more than three entries only the first three are shown; the rest are
                    // ignored.
                    holder.setVisible(R.id.tv_overtime, true).setText(R.id.tv_overtime, time[0]).setVisible(R.id.tv_feedback_overtime, true).setText(R.id.tv_feedback_overtime, time[1]).setVisible(R.id.tv_finish_overtime, true).setText(R.id.tv_finish_overtime, time[2]);
                }
            }
        } else {
            holder.setVisible(R.id.tv_overtime, false).setVisible(R.id.tv_feedback_overtime, false).setVisible(R.id.tv_finish_overtime, false);
        }

        // The type label is hidden when the item has no type name, so no empty chip is left in the
        // row.
        holder.setVisible(R.id.tv_state, modle.getTypeName() == null ? false : true);
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.btn_follow);
        // State is a boxed value, so it is null-checked before the switch; a null state or one
        // outside 0–6 leaves the colour and button visibility already on the view.
        if (modle.getState() != null) {
            switch (modle.getState()) {
                case 0:
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_e8a010))
                            .setVisible(R.id.btn_follow, false);
                    break;
                case 1:
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_e8a010))
                            .setVisible(R.id.btn_follow, false);
                    break;
                // States 2 and 3 preset the button label, but in every case btn_follow ends up
                // hidden.
                case 2:
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_4C87FF))
                            .setText(R.id.btn_follow, "接单")
                            .setVisible(R.id.btn_follow, false);
                    break;
                case 3:
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_4C87FF))
                            .setText(R.id.btn_follow, "跟进").setVisible(R.id.btn_follow, false);
                    break;
                case 4:
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_0BA194))
                            .setVisible(R.id.btn_follow, false);
                    break;
                case 5:
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_e8541e))
                            .setVisible(R.id.btn_follow, false);
                    break;
                // State 6 also hides tv_overtime; because this switch runs after the overtime
                // block, it overrides the first tag shown there.
                case 6:
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_e8541e))
                            .setVisible(R.id.tv_overtime, false)
                            .setVisible(R.id.btn_follow, false);
                    break;
            }
        }


    }

}
