/*
 * Lists premises found by a search, showing each PremiseInfo's premises name in tv_name of the
 * shared item_search_commissioned_building row.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.PremiseInfo;

/**
 * 名称：小区名称 适配器
 */
public class SearchBuildingAdapter extends BaseQuickAdapter<PremiseInfo, BaseViewHolder> {

    /**
     * Starts with no data; rows appear once a list is given to the adapter.
     */
    public SearchBuildingAdapter(int layoutResId) {
        super(R.layout.item_search_commissioned_building);
    }


    @Override
    protected void convert(BaseViewHolder holder, PremiseInfo premisesLikeNameResponseParam) {
        holder.setText(R.id.tv_name, premisesLikeNameResponseParam.getPremisesName());

    }
}
