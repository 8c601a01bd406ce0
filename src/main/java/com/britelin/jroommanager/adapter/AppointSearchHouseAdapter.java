/*
 * Shows each RenterHouseSearch result as a single row holding only its bespeak house text, in the
 * generic search filter item layout.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;

public class AppointSearchHouseAdapter extends BaseQuickAdapter<RenterHouseSearch, BaseViewHolder> {
    public AppointSearchHouseAdapter() {
        super(R.layout.item_search_filter);
    }

    @Override
    protected void convert(BaseViewHolder holder, RenterHouseSearch renterHouseSearch) {
        holder.setText(R.id.tv_filter_classify, renterHouseSearch.getBespeakHouse());
    }
}
