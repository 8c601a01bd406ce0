/*
 * Multi-type adapter over house detail entries that registers a single item type, 1, with the
 * search history row layout; convert sets nothing, so rows appear exactly as inflated.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.multiItem.HouseDetialMultiItemEntity;

import java.util.List;

public class HouseResouceDetialAdapter extends BaseMultiItemQuickAdapter<HouseDetialMultiItemEntity, BaseViewHolder> {

    public HouseResouceDetialAdapter(List<HouseDetialMultiItemEntity> list) {
        super(list);
        try {
            //这里把所有布局都加进来，如果有其他的布局类型的话就继续添加进来
            addItemType(1, R.layout.item_house_search_history);
        } catch (Exception e) {
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseDetialMultiItemEntity modle) {

    }
}
