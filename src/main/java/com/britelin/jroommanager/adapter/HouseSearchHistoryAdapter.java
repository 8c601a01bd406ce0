/*
 * Adapter for search history rows that writes the same fixed text into each row's label, without
 * reading the bound item.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.Modle;

import java.util.List;

public class HouseSearchHistoryAdapter extends BaseQuickAdapter<Modle, BaseViewHolder> {
    public HouseSearchHistoryAdapter(int layoutResId, @Nullable List<Modle> data) {
        super(layoutResId, data);
    }

    public HouseSearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Modle modle) {
        // The text is a constant, so every row looks the same whatever list is supplied.
        baseViewHolder.setText(R.id.tv_search_history, "保利花园1栋三单元");
    }
}
