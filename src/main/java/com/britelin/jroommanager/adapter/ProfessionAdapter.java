/*
 * Shows permission groups, one row per PressionsBean with its title and a nested four-column grid
 * of its functionList entries drawn by ProfessionItemAdapter. Tapping a grid cell passes that
 * entry's permCode and the context to PressionsManager.handlePression.
 */
package com.britelin.jroommanager.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.PressionsBean;
import com.britelin.jroommanager.utils.PressionsManager;

import java.util.List;

public class ProfessionAdapter extends BaseQuickAdapter<PressionsBean, BaseViewHolder> {

    public ProfessionAdapter(List<PressionsBean> permissionList) {
        super(R.layout.item_profession, permissionList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PressionsBean item) {
        helper.setText(R.id.tv_title, item.functionName);
        RecyclerView mRecycleView = helper.getView(R.id.recycle_view);
        // Nested scrolling is turned off on the inner grid, so it does not take part in nested
        // scrolling with the outer list.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4));

        // A new layout manager and inner adapter are built on every bind, so a recycled row always
        // shows the current group's functions.
        ProfessionItemAdapter adapter = new ProfessionItemAdapter(item.functionList);
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position is looked up in the inner adapter's own data, not in this adapter's
                // list of groups.
                PressionsBean.PressionsItem pressionsItem = adapter.getData().get(position);
                PressionsManager.handlePression(mContext, pressionsItem.permCode);
            }
        });
    }
}
