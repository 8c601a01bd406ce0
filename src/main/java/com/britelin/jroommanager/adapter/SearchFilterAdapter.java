/*
 * Lists filter categories by name, coloring the row at currPos with color_4C87FF and every other
 * row with color_333.
 */
package com.britelin.jroommanager.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.FilterBean;

public class SearchFilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public SearchFilterAdapter() {
        super(R.layout.item_search_filter);
    }

    /**
     * Index of the highlighted row, starting at the first row. The color is applied only in
     * convert, so after changing this the rows must be rebound, for example with
     * notifyDataSetChanged, before the highlight moves.
     */
    public int currPos = 0;

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        helper.setText(R.id.tv_filter_classify, item.filterName);

        helper.setTextColor(R.id.tv_filter_classify, currPos == helper.getAdapterPosition() ?
                ContextCompat.getColor(mContext, R.color.color_4C87FF) : ContextCompat.getColor(mContext, R.color.color_333));
    }
}
