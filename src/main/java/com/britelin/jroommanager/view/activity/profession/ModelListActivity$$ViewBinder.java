/*
 * Connects ModelListActivity's nav bar, list, pull-to-refresh container and search box to the
 * layout views with matching ids, casting each to its field type. unbind nulls the same four
 * fields, so the activity must not touch them after it runs.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ModelListActivity$$ViewBinder<T extends ModelListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View navBarView = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(navBarView, R.id.nav_bar, "field 'navBar'");
    // Each findRequiredView call fails with its quoted field description if that id is absent, so
    // the layout must contain all four views.
    View recycleView = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(recycleView, R.id.recycle_view, "field 'mRecycleView'");
    View swipeRefreshView = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(swipeRefreshView, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    View searchView = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(searchView, R.id.et_search, "field 'etSearch'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
    target.etSearch = null;
  }
}
