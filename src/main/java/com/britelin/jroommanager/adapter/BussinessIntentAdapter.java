/*
 * Binds the child entries of a business area as selectable text rows, using the same
 * item_area_text layout as the area list. The background is transparent_db for a selected child
 * and transparent_white otherwise.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BusinessArea;

public class BussinessIntentAdapter extends BaseQuickAdapter<BusinessArea.ListBean.ChildrenBean, BaseViewHolder> {
    public BussinessIntentAdapter() {
        super(R.layout.item_area_text);
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessArea.ListBean.ChildrenBean childrenBean) {
        helper.setBackgroundRes(R.id.tv_area,childrenBean.isSelect()?R.color.transparent_db:R.color.transparent_white);
        helper.setText(R.id.tv_area,childrenBean.getName());
    }
}
