/*
 * Lists audit entries in item_model_check_detial rows, showing the auditor name, status text,
 * modification time and remark. The string status then picks the colour of the status text.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ModelHouseResponseParams;

public class ModelCheckDetialAdapter extends BaseQuickAdapter<ModelHouseResponseParams.AuditInfosBean, BaseViewHolder> {
    public ModelCheckDetialAdapter() {
        super(R.layout.item_model_check_detial);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelHouseResponseParams.AuditInfosBean item) {
        holder.setText(R.id.tv_name, item.getAuditName())
                .setText(R.id.tv_operate, item.getStatusStr())
                .setText(R.id.tv_time, item.getGmtModified())
                .setText(R.id.tv_operate_desc, item.getRemark());
        TextView tv_operate = holder.getView(R.id.tv_operate);
        // Status is a String switch, so it is null-checked first. "0" and "1" share color_999, "2"
        // uses color_0BA194 and "3" uses color_e8541e. Other values keep whatever colour the
        // recycled view already has.
        if (item.getStatus() != null) {
            switch (item.getStatus()) {
                case "0":
                    tv_operate.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                    break;
                case "1":
                    tv_operate.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                    break;
                case "2":
                    tv_operate.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                    break;
                case "3":
                    tv_operate.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                    break;
            }
        }
    }
}
