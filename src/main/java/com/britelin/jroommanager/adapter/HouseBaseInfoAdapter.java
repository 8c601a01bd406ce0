/*
 * Renders room base-info cards. Text fields that are null show empty, and null areas show "0"
 * followed by m². Flags equal to 0 read "否" and any other value reads "是". The isShow flag expands
 * the ll_more section and switches the toggle label between "收起" and "展开".
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RoomBean;

public class HouseBaseInfoAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    public HouseBaseInfoAdapter() {
        super(R.layout.item_house_base_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        // Example: houseArea null gives "使用面积：0m²", and isHeating 2 gives "是否有暖气：是". The type text
        // is sectionType and bedroomNum joined with no separator.
        helper.setText(R.id.tv_house_type, item.sectionType+item.bedroomNum)
                .setText(R.id.tv_houseStyle, "装修风格："+(item.houseStyle == null ? "" : item.houseStyle))
                .setText(R.id.tv_houseArea, "使用面积："+(item.houseArea == null ? "0" : item.houseArea) + "m²")
                .setText(R.id.tv_houseOrientation, "朝向："+(item.houseOrientation == null ? "" : item.houseOrientation))
                .setText(R.id.tv_toiletArea, "独卫面积："+(item.toiletArea == null ? "0" : item.toiletArea) + "m²")
                .setText(R.id.tv_isHeating, "是否有暖气："+(item.isHeating == 0 ? "否" : "是"))
                .setText(R.id.tv_isConditioner, "是否能装空调："+(item.isConditioner == 0 ? "否" : "是"))
                .setText(R.id.tv_isToilet, "是否有独卫："+(item.isToilet == 0 ? "否" : "是"))
                .setText(R.id.tv_balconyType, "阳台类型："+(item.balconyType == null ? "" : item.balconyType))
                .setText(R.id.tv_balconyArea, "阳台面积："+(item.balconyArea == null ? "0" : item.balconyArea) + "m²")
                .setGone(R.id.ll_more, item.isShow)
                .setText(R.id.tv_more_status, item.isShow ? "收起" : "展开");

    }
}
