/*
 * Binds one entry of an order's status history per row, showing the person, date and content, with
 * "--" in place of any of the three that is null.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BackHouseStatus;

public class BackHouseOrderStatusAdapter extends BaseQuickAdapter<BackHouseStatus.DataBean, BaseViewHolder> {
    public BackHouseOrderStatusAdapter() {
        super(R.layout.item_backhouse_status);
    }


    @Override
    protected void convert(BaseViewHolder helper, BackHouseStatus.DataBean modle) {
        helper
                .setText(R.id.tv_name, modle.getPeople()==null?"--":modle.getPeople())
                .setText(R.id.tv_time, modle.getDate()==null?"--":modle.getDate())
                .setText(R.id.tv_content, modle.getContent()==null?"--":modle.getContent());
    }
}
