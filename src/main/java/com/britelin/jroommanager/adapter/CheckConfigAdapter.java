/*
 * Renders configuration items into item_check_config. Each row gets a name with a category prefix,
 * a line with the functional area, price and count, and a state label. Every label is chosen by
 * calling equals on a constant string with the bean's code as the argument, so a null code falls
 * to the default branch instead of throwing.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

import java.util.List;

public class CheckConfigAdapter extends BaseQuickAdapter<DoDisorderPropertyBean.RentDeliveryConfigsBean, BaseViewHolder> {

    public CheckConfigAdapter(List<DoDisorderPropertyBean.RentDeliveryConfigsBean> data) {
        super(R.layout.item_check_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoDisorderPropertyBean.RentDeliveryConfigsBean item) {
        // Item types 1 to 4 select the prefix 家电, 家具, 门锁 or 家居. For example, type 2 with the name
        // Sofa shows 家具/Sofa. Any other value, or null, shows the bare name. Type 4's prefix has a
        // space before the slash.
        if ("1".equals(item.getItemType())){
            helper.setText(R.id.tv_config_name,"家电/"+item.getItemName() );

        }
        else if ("2".equals(item.getItemType())){
            helper.setText(R.id.tv_config_name,"家具/"+item.getItemName());

        }
        else if ("3".equals(item.getItemType())){
            helper.setText(R.id.tv_config_name,"门锁/"+item.getItemName());

        }
        else if ("4".equals(item.getItemType())){
            helper.setText(R.id.tv_config_name,"家居 /"+item.getItemName());

        } else
            helper.setText(R.id.tv_config_name,item.getItemName());

        // Function type 1 gives 卧室 (bedroom), 2 gives 公共区域 (public area), 3 gives 独卫 (private
        // bathroom), and anything else gives a blank area. Price and count are joined into the
        // text as returned, so a null value prints as null.
        if ("1".equals(item.getFunctionType())){
            helper.setText(R.id.tv_sub,"功能区域：卧室/|"+item.getItemPrice()+"元|数量："+item.getItemCount());
        }else if ("2".equals(item.getFunctionType())){
            helper.setText(R.id.tv_sub,"功能区域：公共区域/|"+item.getItemPrice()+"元|数量："+item.getItemCount());
        }else if ("3".equals(item.getFunctionType())){
            helper.setText(R.id.tv_sub,"功能区域：独卫/|"+item.getItemPrice()+"元|数量："+item.getItemCount());
        }else{
            helper.setText(R.id.tv_sub,"功能区域：  /|"+item.getItemPrice()+"元|数量："+item.getItemCount());
        }
        // Only a delivery state of exactly "0" shows 正常 (normal); every other value, null
        // included, shows 损坏 (damaged).
        if ("0".equals(item.getDeliverState())){
            helper.setText(R.id.tv_status,"正常");
        }else{
            helper.setText(R.id.tv_status,"损坏");

        }
    }
}
