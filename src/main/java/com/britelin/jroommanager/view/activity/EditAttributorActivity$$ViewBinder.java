/*
 * Looks up four required views in the given source and stores each, cast to its field type, in the
 * target activity. Finding and casting take turns per view, so a missing or wrongly typed view is
 * reported with the quoted field name. The unbind method sets the same four fields back to null.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class EditAttributorActivity$$ViewBinder<T extends EditAttributorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the error raised when no view with this id exists in the
    // source.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  /**
   * Only the field references are cleared here; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
    target.etSearch = null;
  }
}
