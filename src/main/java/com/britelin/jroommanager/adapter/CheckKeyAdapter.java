/*
 * Renders card items in the same item_check_config layout as the configuration list. Each row maps
 * the voucher type to a card name, shows the delivered count and marks the state as normal or
 * damaged.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

import java.util.List;

public class CheckKeyAdapter extends BaseQuickAdapter<DoDisorderPropertyBean.RentDeliveryKeysBean, BaseViewHolder> {

    public CheckKeyAdapter(List<DoDisorderPropertyBean.RentDeliveryKeysBean> data) {
        super(R.layout.item_check_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoDisorderPropertyBean.RentDeliveryKeysBean item) {
        // Types 1 to 4 map to 门禁卡, 电卡, 水卡 and 燃气卡 (access, electricity, water and gas cards). Any
        // other value, null included, falls back to the generic 卡 (card).
        if ("1".equals(item.getVoucherType())){
            helper.setText(R.id.tv_config_name,"门禁卡");
        }else if ("2".equals(item.getVoucherType())){
            helper.setText(R.id.tv_config_name,"电卡");
        }else if ("3".equals(item.getVoucherType())){
            helper.setText(R.id.tv_config_name,"水卡");
        }else if ("4".equals(item.getVoucherType())){
            helper.setText(R.id.tv_config_name,"燃气卡");
        }else {
            helper.setText(R.id.tv_config_name,"卡");
        }
        // The count is joined into the text as returned, so a null count prints as null.
        helper.setText(R.id.tv_sub,"交付数量："+item.getDeliveryCount());
        // Only "0" counts as normal (正常); anything else, including null, is shown as damaged (损坏).
        if ("0".equals(item.getDeliverState())){
            helper.setText(R.id.tv_status,"正常");
        }else{
            helper.setText(R.id.tv_status,"损坏");

        }
    }
}
