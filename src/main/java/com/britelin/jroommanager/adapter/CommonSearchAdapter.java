/*
 * Shows a list of plain strings, one per row, in the tv_name view of
 * item_search_commissioned_building. It adds no formatting or click handling of its own.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;

public class CommonSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonSearchAdapter() {
        super(R.layout.item_search_commissioned_building);
    }

    @Override
    protected void convert(BaseViewHolder helpler, String s) {
        helpler.setText(R.id.tv_name,s);
    }
}
