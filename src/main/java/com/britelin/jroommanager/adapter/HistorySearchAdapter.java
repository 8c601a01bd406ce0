/*
 * Shows each TradingArea's premises name in the tv_reason view of the item_intention layout, one
 * row per item, with no click targets registered.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.TradingArea;

public class HistorySearchAdapter extends BaseQuickAdapter<TradingArea, BaseViewHolder> {


    public HistorySearchAdapter() {
        super(R.layout.item_intention);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingArea item) {
        helper.setText(R.id.tv_reason, item.premisesName);

    }
}
