/*
 * Binds HouseApprovalRecordFragment's list and pull-to-refresh container to the recycle_view and
 * swipe_refresh views of its layout. A lookup fails with the quoted field name if either view is
 * absent or of the wrong type. unbind nulls both fields again, so the fragment drops its view
 * references.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class HouseApprovalRecordFragment$$ViewBinder<T extends HouseApprovalRecordFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycleView = null;
        target.mSwipeRefresh = null;
    }
}
