/*
 * Binds each item, which is a list of dates, to a CalendarLinearView row so that each row renders
 * one week.
 */
package com.britelin.jroommanager.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.bean.DateScrollerData;
import com.britelin.jroommanager.interfaces.OnDateSelectListener;
import com.britelin.jroommanager.view.widget.CalendarLinearView;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<List<DateScrollerData>, BaseViewHolder> {

    Context context;
    /**
     * This constructor always inflates item_calendar_layout and leaves context null. The
     * three-argument constructor uses the given layout and keeps the context.
     */
    public CalendarAdapter(int layoutResId, @Nullable List<List<DateScrollerData>> data) {
        super(R.layout.item_calendar_layout, data);
    }

    public CalendarAdapter(int layoutResId, @Nullable List<List<DateScrollerData>> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, List<DateScrollerData> list) {
        CalendarLinearView view = holder.getView(R.id.ll_calendar);
        // Only a list of exactly seven dates is passed on. A null or shorter list leaves the view
        // showing whatever it was given last, which on a recycled holder is another week.
        if (list != null && list.size() == 7){
            view.setData(list);
        }
        view.setSelectListener(new OnDateSelectListener() {
            @Override
            public void onSelect(DateScrollerData data) {

            }
        });

    }
}
