/*
 * Shows each PremisesLikeNameResponseParam's premise name in tv_name of the
 * item_search_commissioned_building row shared with the building search adapters.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.PremisesLikeNameResponseParam;

/**
 * 名称：房源户型
 */
public class SearchPriceModelAdapter extends BaseQuickAdapter<PremisesLikeNameResponseParam, BaseViewHolder> {

    public SearchPriceModelAdapter(int layoutResId) {
        super(R.layout.item_search_commissioned_building);
    }


    @Override
    protected void convert(BaseViewHolder holder, PremisesLikeNameResponseParam premisesLikeNameResponseParam) {
        // Only the name is bound; nothing else in the row depends on the item.
        holder.setText(R.id.tv_name, premisesLikeNameResponseParam.getPremiseName());

    }
}
