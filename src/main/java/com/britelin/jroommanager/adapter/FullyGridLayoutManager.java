/*
 * Sizes a grid RecyclerView by measuring every adapter item in onMeasure. Each cell gets an equal
 * share of the inner width, each row's height comes from its tallest item, and the rows are
 * summed. Returning false from isAutoMeasureEnabled makes RecyclerView call this onMeasure instead
 * of its own auto-measure.
 */
package com.britelin.jroommanager.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical grid that measures every item, so that it takes the full height of all its rows
 * when it sits inside a scrolling parent.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int span = getSpanCount();
        // Cell width is a cap, not a fixed size: a width of 1080 with no padding and 3 spans lets
        // each item be at most 360.
        int cellSpec = View.MeasureSpec.makeMeasureSpec((width - getPaddingLeft() - getPaddingRight()) / span, View.MeasureSpec.AT_MOST);
        // With no height limit, each item reports its natural height.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            // Every item is created and measured, so the measuring cost grows with the item count.
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            view.measure(ViewGroup.getChildMeasureSpec(cellSpec, p.leftMargin + p.rightMargin, p.width),
                    ViewGroup.getChildMeasureSpec(unspecified, p.topMargin + p.bottomMargin, p.height));
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            // Each view goes back to the recycler right away, so the real layout pass can reuse
            // it.
            recycler.recycleView(view);
            // A row is as tall as its tallest item.
            if (i % span == span - 1 || i == state.getItemCount() - 1) {
                // A row closes at every span-th item or at the last item. With span 3 and 7 items,
                // rows end at i = 2, 5 and 6, so a partial last row still counts.
                height += rowHeight;
                rowHeight = 0;
            }
        }
        // An exact height from the parent replaces the summed height.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            height = View.MeasureSpec.getSize(heightSpec);
        }
        setMeasuredDimension(width, height);
    }
}
