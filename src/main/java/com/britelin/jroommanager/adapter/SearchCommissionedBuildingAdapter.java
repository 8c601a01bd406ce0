/*
 * Shows each TradingArea's premisesName in tv_name, using the same single-line search row layout
 * as the other premises search adapters.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.TradingArea;

public class SearchCommissionedBuildingAdapter extends BaseQuickAdapter<TradingArea, BaseViewHolder> {

    /**
     * Created empty; the data is supplied to the adapter later.
     */
    public SearchCommissionedBuildingAdapter() {
        super(R.layout.item_search_commissioned_building);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingArea item) {
        helper.setText(R.id.tv_name, item.premisesName);
    }
}
