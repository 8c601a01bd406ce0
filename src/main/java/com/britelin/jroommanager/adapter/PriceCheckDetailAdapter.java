/*
 * Shows the steps of a pricing order, one item_price_check_detail row per OrderStepBean. Each row
 * has the operator name, action name, time and description, and the action text is coloured by its
 * one-letter operateType code.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.OrderStepBean;

import java.util.List;

public class PriceCheckDetailAdapter extends BaseQuickAdapter<OrderStepBean, BaseViewHolder> {
    public PriceCheckDetailAdapter(List<OrderStepBean> beanList) {
        super(R.layout.item_price_check_detail, beanList);

    }

    @Override
    protected void convert(BaseViewHolder holder, OrderStepBean item) {
        holder.setText(R.id.tv_name, item.operateName)
                .setText(R.id.tv_operate, item.operateTypeName)
                .setText(R.id.tv_time, item.operateTime)
                .setText(R.id.tv_operate_desc, item.operateDesc);
        TextView txtOperate = (TextView) holder.getView(R.id.tv_operate);
        // The colour is reset first because rows are reused; otherwise a null or unlisted code
        // would keep the colour left by the row's previous step.
        txtOperate.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        if (item.operateType != null) {
            switch (item.operateType) {
                case "S":
                    txtOperate.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                    break;
                case "Y":
                    txtOperate.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                    break;
                case "N":
                    txtOperate.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                    break;
                case "C":
                    txtOperate.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                    break;
                case "I":
                    txtOperate.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
                    break;
            }
        }

    }
}
