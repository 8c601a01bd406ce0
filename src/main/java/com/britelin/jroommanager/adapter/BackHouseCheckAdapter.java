/*
 * Binds one row per house under audit, showing the name, status text, actual and standard intake
 * prices and creation time, then colors the status text by its status code.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;
import com.britelin.jroommanager.utils.Utils;

public class BackHouseCheckAdapter extends BaseQuickAdapter<AuditListMyAuditingModelHouses, BaseViewHolder> {
    public BackHouseCheckAdapter() {
        super(R.layout.item_backhouse_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditListMyAuditingModelHouses modle) {
        // Either price falls back to "-" when the model holds null; otherwise the value's string
        // form follows its label.
        String price,statuPrice;
        if (modle.getAntipateHousePrice()==null){
            price="-";
        }else {
            price=modle.getAntipateHousePrice()+"";
        }
        if (modle.getStandardHousePrice()==null){
            statuPrice="-";
        }else {
            statuPrice=modle.getStandardHousePrice()+"";
        }
        helper.setText(R.id.tv_name, modle.getHouseName())
                .setText(R.id.tv_status, modle.getStatusStr())
                .setText(R.id.tv_price,"实际收房价:"+ price)
                .setText(R.id.tv_statu_price,"标准收房价:"+ statuPrice)
                .setText(R.id.tv_time,"创建时间:"+ Utils.getTime3(modle.getGmtCreate()));

        TextView view=helper.getView(R.id.tv_status);
        // Switching on a null status string throws a NullPointerException. Codes 3, 5 and 6 share
        // color_e8541e. Any code outside 1 to 6 leaves whatever color the recycled TextView had
        // last.
        switch (modle.getStatus()){
            case "1":
                view.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8a010));
                break;
            case "2":
                view.setTextColor(ContextCompat.getColor(mContext,R.color.color_4C87FF));
                break;
            case "3":
                view.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8541e));
                break;
            case "4":
                view.setTextColor(ContextCompat.getColor(mContext,R.color.color_0BA194));
                break;
            case "5":
                view.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8541e));
                break;
            case "6":
                view.setTextColor(ContextCompat.getColor(mContext,R.color.color_e8541e));
                break;
        }

    }
}
