/*
 * Connects CommonManagerPerformanceFragment's two annotated view fields to the views with matching
 * ids in a source view, and clears them again. ButterKnife.bind in the fragment's onCreateView
 * runs bind, and ButterKnife.unbind in onDestroyView runs unbind.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CommonManagerPerformanceFragment$$ViewBinder<T extends CommonManagerPerformanceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      // findRequiredView fails with the quoted field text if the layout lacks the id, so a layout
      // that drops either id breaks binding at once.
      view = finder.findRequiredView(source, R.id.rv_commonmanager_performance, "field 'commonManagerPerformanceRv'");
      target.commonManagerPerformanceRv = finder.castView(view, R.id.rv_commonmanager_performance, "field 'commonManagerPerformanceRv'");
      view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
      target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
      target.commonManagerPerformanceRv = null;
      target.swipeRefresh = null;
    }
}
