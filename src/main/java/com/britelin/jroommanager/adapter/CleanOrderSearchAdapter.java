/*
 * Shows cleaning order search results as rows in item_order_search. Each row displays only the
 * result's address in tv_name; the bean's other fields are not used.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.CleanOrderSearch;

public class CleanOrderSearchAdapter extends BaseQuickAdapter<CleanOrderSearch, BaseViewHolder> {
    public CleanOrderSearchAdapter() {
        super(R.layout.item_order_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanOrderSearch cleanOrderSearch) {
        holder.setText(R.id.tv_name,cleanOrderSearch.getAddress());
    }
}
