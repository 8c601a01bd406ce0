package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;

/**
 * The reached steps of a check-out order, one label per row; the timeline dots are drawn by
 * BackHouseStepItemDecoration.
 */
public class BackHouseStepAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BackHouseStepAdapter() {
        super(R.layout.item_backhouse_step);
    }

    @Override
    protected void convert(BaseViewHolder helper, String step) {
        helper.setText(R.id.tv_step, step);
    }
}
