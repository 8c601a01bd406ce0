/*
 * Shows pricing model rooms in item_prcie_model rows, each with a standard price, an expected
 * price, a difference rate and a fixed label for the rate column.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfosBean;

/**
 * 定价模型
 */

public class PriceModelAdapter extends BaseQuickAdapter<ModelRoomInfosBean,BaseViewHolder>{

    public PriceModelAdapter() {
        super(R.layout.item_prcie_model);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelRoomInfosBean item) {
        // intValue cuts prices to whole numbers, so 1999.6 shows as 1999, and a null price shows
        // --. The difference rate is shown as stored, without rounding.
        helper.setText(R.id.tv_room_name,item.getRoomName())
                .setText(R.id.tv_standard_room_price,item.getStandardRoomPrice()==null?"--":item.getStandardRoomPrice().intValue()+"")
                .setText(R.id.tv_antipate_room_price,item.getAntipateRoomPrice()==null?"--":item.getAntipateRoomPrice().intValue()+"")
                .setText(R.id.tv_room_price_diffrate,item.getRoomPriceDiffRate()==null?"--":item.getRoomPriceDiffRate()+"")
                .setText(R.id.tv_type,"差异率(%)");
    }
}
