package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.moudle.bean.OffcialProprietor;

import java.util.List;

public class AppointmentAdapter extends BaseQuickAdapter<OffcialProprietor, BaseViewHolder> {
    /**
     * The layoutResId argument is not used; rows always inflate item_appointment.
     */
    public AppointmentAdapter(int layoutResId, @Nullable List<OffcialProprietor> data) {
        super(R.layout.item_appointment, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OffcialProprietor item) {
        // Status text and colour both come from the APPOINTMENT_FOLLOW_STATUS entry for
        // followState, so that entry must exist. tv_time_status is visible only when timeoutState
        // is 2. Name, remark and time are filled into formatted string resources.
        helper.setText(R.id.tv_address, item.houseAddress)
                .setText(R.id.tv_status, Constants.APPOINTMENT_FOLLOW_STATUS.get(item.followState).text)
                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,Constants.APPOINTMENT_FOLLOW_STATUS.get(item.followState).color))
                .setText(R.id.tv_name, String.format(mContext.getString(R.string.text_customer_name),item.proprietorName))
                .setGone(R.id.tv_time_status, 2 == item.timeoutState)
                .setText(R.id.tv_remark, String.format(mContext.getString(R.string.text_remark),item.remark))
                .setText(R.id.tv_time, String.format(mContext.getString(R.string.text_submit_time),item.bespeakTime))
                .setText(R.id.tv_people, item.orderTo)
                .addOnClickListener(R.id.phone)
                .addOnClickListener(R.id.iv_phone);
        // Loads the assignee portrait through the shared App.imageLoader with no placeholder, so
        // App.onCreate must already have set it.
        App.imageLoader.load(mContext,item.orderToImgUrl,(ImageView)helper.getView(R.id.iv_portrait));
    }

}
