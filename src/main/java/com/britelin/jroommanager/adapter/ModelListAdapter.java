/*
 * Lists house entries in item_model_list rows with name, status, two prices and creation time. The
 * status string decides which action buttons appear, their labels and the status colour. Clicks on
 * tv_cancel and tv_editor are registered as child clicks, so the hosting screen receives them and
 * tells them apart by view id.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ModelHousesResponseParam;

public class ModelListAdapter extends BaseQuickAdapter<ModelHousesResponseParam, BaseViewHolder> {
    public ModelListAdapter() {
        super(R.layout.item_model_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelHousesResponseParam item) {
        // A null price shows "-". Otherwise intValue drops any fraction, so a Double 3500.9 shows
        // as "3500".
        String antipateHousePrice = item.getAntipateHousePrice() == null ? "-" : "" + item.getAntipateHousePrice().intValue();
        String statuPrice = item.getStandardHousePrice() == null ? "-" : "" + item.getStandardHousePrice().intValue();// 标准收房价
        helper.setText(R.id.tv_name, item.getHouseName())//房源名称
                .setText(R.id.tv_status, item.getStatusStr())//状态
                .setText(R.id.tv_price, "实际收房价:" + antipateHousePrice)
                .setText(R.id.tv_statu_price, "标准收房价:" + statuPrice)//标准收房价
                .setText(R.id.tv_time, "创建时间:" + item.getGmtCreate());//创建时间

        //按钮展示还是隐藏
        helper.setVisible(R.id.tv_cancel, item.getStatus().equals("3"))//显示撤销和重新编辑按钮
                .setVisible(R.id.tv_editor, (item.getStatus().equals("6") || item.getStatus().equals("7")) ? false : true) //都隐藏按钮
        ;

        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_editor = helper.getView(R.id.tv_editor);
        // The switch sets the editor button label and the status colour. For example, "3" shows
        // both buttons, with tv_editor reading "重新编辑 " and tv_cancel reading "撤销". An unlisted
        // status keeps the previous label and colour.
        switch (item.getStatus()) {
            case "1":
                helper.setText(R.id.tv_editor, "编辑");
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8a010));
                break;
            case "2":
                helper.setText(R.id.tv_editor, "撤销");
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
                break;
            case "3":
                helper.setText(R.id.tv_editor, "重新编辑 ");
                helper.setText(R.id.tv_cancel, "撤销");
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
            case "4":
                helper.setText(R.id.tv_editor, "作废 ");
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                break;
            case "5":
                helper.setText(R.id.tv_editor, "重新编辑 ");
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
            case "6":
                //不显示按钮
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
            case "7":
                //不显示按钮
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
        }
        // Registered for every row, including rows where the buttons are hidden.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_editor);
    }
}
