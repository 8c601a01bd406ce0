/*
 * Inflates item_house_appraise_detial for each Modle in the given list. Convert binds nothing, so
 * every row shows only the layout's static content, whatever the item holds.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.Modle;

import java.util.List;

public class HouseAppraiseDetialAdapter extends BaseQuickAdapter<Modle, BaseViewHolder> {


    public HouseAppraiseDetialAdapter(int layoutResId, @Nullable List<Modle> data) {

        super(R.layout.item_house_appraise_detial, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Modle modle) {
    }
}
