/*
 * Binds each WorkData.SalesBean to one item_wait_work row, copying its count and description into
 * two text views as they are, with no formatting or hiding.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkData;

public class WaitWorkAdapter extends BaseQuickAdapter<WorkData.SalesBean, BaseViewHolder> {
    public WaitWorkAdapter() {
        super(R.layout.item_wait_work);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkData.SalesBean item) {
        helper.setText(R.id.tv_count, item.count)
                .setText(R.id.tv_name, item.description)
        ;

    }
}
