/*
 * Binds one selectable area name per row, tinting the row background transparent_db when the item
 * reports isSelect and transparent_white otherwise, so flipping the flag and rebinding moves the
 * highlight.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BusinessArea;

public class AreaIntentAdapter extends BaseQuickAdapter<BusinessArea.ListBean, BaseViewHolder> {
    public AreaIntentAdapter() {
        super(R.layout.item_area_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessArea.ListBean listBean) {
        holder.setBackgroundRes(R.id.tv_area, listBean.isSelect() ? R.color.transparent_db : R.color.transparent_white);
        holder.setText(R.id.tv_area, listBean.getName());
    }
}
