/*
 * Lists the goods chosen for one room, each row showing a goods name and a line with quantity,
 * unit, unit price and price source. The type passed at construction picks the line's format: type
 * 1 can show height and width, and types 0, 2, 4, 5 and 6 share the quantity format. Any other
 * type sets no text.
 */
package com.britelin.jroommanager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

import java.util.List;

/**
 * 名称：配置单室内已选商品
 */
class RoomGoodsAdapter extends BaseQuickAdapter<DeployBroadbandBean.ParticularsVoBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so one instance shows a single goods category.
     */
    private int type = 0;


    public RoomGoodsAdapter(List<DeployBroadbandBean.ParticularsVoBean> list, int type) {
        super(R.layout.item_room_goods, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeployBroadbandBean.ParticularsVoBean item) {
        // Uses the second "/"-separated part as the unit, so "元/个" gives "个", while a unit without
        // "/" is used whole.
        String[] units = item.unit.split("/");
        String unit ;
        if(units.length>1){
            unit = units[1];
        }else {
            unit = item.unit;
        }
        switch (type) {
            case 0:
                //定制家具
                helper.setText(R.id.tv_title, item.goodsName)
                        .setText(R.id.tv_content, "数量"+item.number+unit +"/单价" + item.price + "元/"+item.priceSource);
                break;
            case 1:
                helper.setText(R.id.tv_title, item.goodsName);
                // An empty or null height picks the quantity format; otherwise the row shows the
                // height with the unit and uses number as the width in metres.
                if (TextUtils.isEmpty(item.height)) {
                    //定制柜体线条
                    helper.setText(R.id.tv_content, "数量"+item.number+unit +"/单价" + item.price + "元/"+item.priceSource);
                } else {
                    //定制背景墙
                    helper.setText(R.id.tv_content,"高度"+item.height+unit +"/宽度"+item.number+"米/单价" + item.price + "元/"+item.priceSource);
                }
                break;
            case 2:
                //定制窗帘
                helper.setText(R.id.tv_title, item.goodsName)
                        .setText(R.id.tv_content, "数量"+item.number+unit +"/单价" + item.price + "元/"+item.priceSource);
                break;
            case 4:
                //智能设备
                helper.setText(R.id.tv_title, item.goodsName)
                        .setText(R.id.tv_content, "数量"+item.number+unit +"/单价" + item.price + "元/"+item.priceSource);
                break;
            case 5:
                //花草摆件
                helper.setText(R.id.tv_title, item.goodsName)
                        .setText(R.id.tv_content, "数量"+item.number+unit +"/单价" + item.price + "元/"+item.priceSource);
                break;
            case 6:
                //纱网
                helper.setText(R.id.tv_title, item.goodsName)
                        .setText(R.id.tv_content,"数量"+item.number+unit +"/单价" + item.price + "元/"+ item.priceSource);
                break;
        }
    }
}
