/*
 * Fills each row of the price-model room list from one ModelRoomInfoDetailResponseParam, writing
 * "--" for any field that is null so a missing value never shows as "null". The balcony code is
 * turned into a label by getBalconyType. Taps on the explain icon go to the adapter's child-click
 * listener.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;

public class PriceModelRoomAdapter extends BaseQuickAdapter<ModelRoomInfoDetailResponseParam, BaseViewHolder> {

    public PriceModelRoomAdapter() {
        super(R.layout.item_price_model_step2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelRoomInfoDetailResponseParam item) {
        // Text is set in one chain on the holder; for example an area of 12.5 shows as "12.5㎡" and
        // a price difference rate of 8 as "8%", while the two prices are shown without a unit.
        helper.setText(R.id.tv_num, item.getRoomNo() == null ? "--" : "卧室" + item.getRoomNo())
                .setText(R.id.et_area, item.getRoomArea() == null ? "--" : item.getRoomArea() + "㎡")
                .setText(R.id.tv_orientation, item.getRoomFaceStr() == null ? "--" : item.getRoomFaceStr())
                .setText(R.id.tv_toilet, item.isHasToilet() == null ? "--" : item.isHasToilet() ? "是" : "否")
                .setText(R.id.tv_hasBalcony, getBalconyType(item.getBalconyType()) == null ?
                        "--" : getBalconyType(item.getBalconyType()))
                .setText(R.id.tv_standardRoomPrice, item.getStandardRoomPrice() == null ?
                        "--" : "" + item.getStandardRoomPrice())
                .setText(R.id.et_antipateRoomPrice, item.getAntipateRoomPrice() == null ?
                        "--" : "" + item.getAntipateRoomPrice())
                .setText(R.id.tv_roomPriceDiffRate, item.getRoomPriceDiffRate() == null ?
                        "--" : item.getRoomPriceDiffRate() + "%");
        // Registers iv_explain as a child view, so its taps reach the OnItemChildClickListener set
        // on this adapter.
        helper.addOnClickListener(R.id.iv_explain);
    }

    /**
     * 获取阳台的相关数据
     */
    public String getBalconyType(String balconyType) {
        // Only the codes "0", "1" and "2" get a label; a null input or any other code leaves this
        // null, which convert shows as "--".
        String balconyTypeStr = null;
        if (balconyType != null) {
            switch (balconyType) {
                case "0":
                    balconyTypeStr = "无";
                    break;
                case "1":
                    balconyTypeStr = "阳台";
                    break;
                case "2":
                    balconyTypeStr = "飘窗";
                    break;
            }
        }
        return balconyTypeStr;
    }
}
