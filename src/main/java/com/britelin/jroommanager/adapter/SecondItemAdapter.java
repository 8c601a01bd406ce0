/*
 * Colors each TableSelecter row's tv_name by its selection state, using the Context supplied
 * through setActivity; the caller passes the layout id and the data.
 */
package com.britelin.jroommanager.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.bean.TableSelecter;

import java.util.List;

/**
 * 描述: 材料单二步出现的Adapter界面
 */
public class SecondItemAdapter extends BaseQuickAdapter<TableSelecter, BaseViewHolder> {
    /**
     * Stays null until setActivity is called; while it is null, convert sets no color, so
     * setActivity must run before rows are bound.
     */
    public Context activity;

    public void setActivity(Context activity) {
        this.activity = activity;
    }

    public SecondItemAdapter(int layoutResId, @Nullable List<TableSelecter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableSelecter item) {
        if (activity != null) {
            if (item.isSelect()) {
                // Selected items use color_4C87FF and the rest use text_black; the text of tv_name
                // is not set here.
                helper.setTextColor(R.id.tv_name, activity.getResources().getColor(R.color.color_4C87FF));
            } else {
                helper.setTextColor(R.id.tv_name, activity.getResources().getColor(R.color.text_black));
            }
        }
    }
}
