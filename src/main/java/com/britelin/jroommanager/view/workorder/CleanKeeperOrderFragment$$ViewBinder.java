/*
 * Connects the fragment's search box, list and refresh layout fields to views found by ID in
 * source, and releases them. Each required lookup fails at once if its ID is missing, and castView
 * converts the found view to the field's type. unbind nulls all three fields, so the views can no
 * longer be reached through them after it runs.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CleanKeeperOrderFragment$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.CleanKeeperOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.etSearch = null;
    target.recycleView = null;
    target.swipeRefresh = null;
  }
}
