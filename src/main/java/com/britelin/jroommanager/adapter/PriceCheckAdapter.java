/*
 * Lists pricing orders from the list given at construction in item_price_check rows. House name,
 * old and new price and submit time are filled through resource format strings, and the status
 * name is shown as text. The status code then picks the colour of that text.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.OrderBean;

import java.util.List;

/**
 * 描述：定价单
 */
public class PriceCheckAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private List<OrderBean> mList;

    public PriceCheckAdapter(List<OrderBean> list) {
        super(R.layout.item_price_check, list);
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        // Each format string takes one value. A resource with more placeholders than values makes
        // String.format throw, and one with fewer leaves values out.
        holder.setText(R.id.tv_house_name, item.houseName)
                .setText(R.id.tv_old_price, String.format(mContext.getString(R.string.text_old_price), item.oldPrice))
                .setText(R.id.tv_new_price, String.format(mContext.getString(R.string.text_new_price), item.newPrice))
                .setText(R.id.tv_commit_time, String.format(mContext.getString(R.string.text_submit_time), item.submitTime))
                .setText(R.id.tv_status, item.orderStatusNm);
        TextView orderStatus = (TextView) holder.getView(R.id.tv_status);
        if (String.valueOf(item.orderStatus) != null) {
            // Status 5 shows color_0BA194, statuses 6 to 8 show color_e8541e and every other code
            // shows color_4C87FF. Each path sets a colour, so a recycled row never keeps the
            // previous order's colour.
            switch (item.orderStatus) {
                case 5:
                    orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                    break;
                case 6:
                    orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                    break;
                case 7:
                    orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                    break;
                case 8:
                    orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                    break;
                default:
                    orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
                    break;

            }
        } else {
            orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
        }
    }
}
