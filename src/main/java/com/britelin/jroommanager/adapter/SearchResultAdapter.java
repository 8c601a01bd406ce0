/*
 * Builds the community search result list with the item_search_result row layout and the list
 * given at construction, which may be null.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.Modle;

import java.util.List;

/**
 * 名称：小区结果界面的，适配器
 */
public class SearchResultAdapter extends BaseQuickAdapter<Modle, BaseViewHolder> {

    public SearchResultAdapter( int layoutResId, @Nullable List<Modle> data) {
        super(R.layout.item_search_result, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Modle item) {

    }
}
