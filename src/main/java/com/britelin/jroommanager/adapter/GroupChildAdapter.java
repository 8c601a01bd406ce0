/*
 * Package-private adapter that inflates item_group_child for each string in the given list.
 * Convert writes nothing, so rows show only the layout's own content.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;

import java.util.List;

/**
 * FileName: GroupChildAdapter
 */
class GroupChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GroupChildAdapter(List<String> list) {
        super(R.layout.item_group_child, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
