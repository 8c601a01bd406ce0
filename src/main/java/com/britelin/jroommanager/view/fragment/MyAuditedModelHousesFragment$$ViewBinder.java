/*
 * Binds the list, the pull-to-refresh container and the search box of the audited-list fragment to
 * its fields. The finder's required lookup fails if an id is missing or has the wrong view type.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class MyAuditedModelHousesFragment$$ViewBinder<T extends MyAuditedModelHousesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recyclerView, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  /**
   * Nulls all three view fields, which the fragment's onDestroyView triggers through
   * ButterKnife.unbind. The fragment's callbacks must not touch these views after that.
   */
  @Override
  public void unbind(T target) {
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
    target.etSearch = null;
  }
}
