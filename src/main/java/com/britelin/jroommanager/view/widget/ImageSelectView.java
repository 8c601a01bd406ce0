/*
 * Wraps a RecyclerView that shows selected local media through ImageSelectAdapter, with the
 * maximum item count and column count read from XML attributes. The adapter is created either by
 * setLayoutManager, with the given manager or a default grid, or lazily by the first setData.
 * setMax and setOnBackCall call that adapter directly, so one of those two methods must run first.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ImageSelectAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImageSelectView extends LinearLayout {
    private static final int DEFAULT_SPAN_COUNT = 4;
    private static final int DEFAULT_MAX = 8;
    private View view;
    private RecyclerView mRecycleView;
    private ImageSelectAdapter adapter;
    private int spanCount;
    private int max;

    public ImageSelectView(Context context) {
        this(context, null);
    }

    public ImageSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the ImageSelect_View array: position 0 is the maximum
        // (default 8), position 1 the grid column count (default 4).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageSelect_View);
        max = typedArray.getInt(0, DEFAULT_MAX);
        spanCount = typedArray.getInt(1, DEFAULT_SPAN_COUNT);
        typedArray.recycle();
        init();
    }

    private void init() {
        // In the layout editor nothing is inflated, so mRecycleView stays null and the other
        // methods cannot be used there.
        if (isInEditMode()) return;
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_image_select, this);
        mRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
    }

    public void  setLayoutManager(LinearLayoutManager layoutManager) {
        if (layoutManager == null)
            mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        else
            mRecycleView.setLayoutManager(layoutManager);

        // Each call builds a new adapter, dropping any images and callback set on the previous
        // one.
        adapter = new ImageSelectAdapter(getContext(), max);
        mRecycleView.setAdapter(adapter);
    }

    public void setData(List<? extends LocalMedia> images) {
        // A first call without setLayoutManager sets up a default grid of spanCount columns and a
        // new adapter before handing the images over.
        if (adapter == null) {
            mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            adapter = new ImageSelectAdapter(getContext(), max);
            mRecycleView.setAdapter(adapter);
            adapter.setData(images);
        } else {
            adapter.setData(images);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Stored for adapters made later and pushed to the current one, which must already exist.
        this.max = max;
        adapter.setMax(max);
    }

    public void setOnBackCall(BackCall calls) {
        adapter.setOnCallBack(calls);
    }
}
