/* Stand-in for the BaseRecyclerViewAdapterHelper library (com.chad.library), which no registry here serves: the load-more row of a BaseQuickAdapter. A subclass names its layout and the three parts in it; the row shows the loading part while more can load and the end part after loadMoreEnd(). Nothing reports a failed load, so the fail part stays hidden. */
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_END = 4;

    protected abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public void convert(BaseViewHolder holder, int status) {
        holder.setGone(getLoadingViewId(), status != STATUS_END).setGone(getLoadFailViewId(), false)
                .setGone(getLoadEndViewId(), status == STATUS_END);
    }
}
