/*
 * Connects CleanOrderActivity's annotated fields and its click handler to the views in its layout,
 * using ButterKnife's ViewBinder contract. bind looks up each view by id, casts it and stores it
 * in the target's field, and unbind clears those same fields.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class CleanOrderActivity$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.CleanOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a missing id makes ButterKnife fail here, and the quoted description
   * names the field in that error. The single local "view" is reused for each lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast goes to the declared type of the target field, which here is NavBar.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tl_tab, "field 'tlTab'");
    target.tlTab = finder.castView(view, R.id.tl_tab, "field 'tlTab'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    // The description mentions both the field and 'OnClick' because this one view feeds a field
    // and also a click handler.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'OnClick'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // The debouncing listener drops clicks that come right after a handled click. It then forwards
    // the view to the target's OnClick, which tells tv_select and tv_search apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
  }

  /**
   * Nulls the same eight fields that bind set, so the activity no longer holds its views. The
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tlTab = null;
    target.etSearch = null;
    target.recycleView = null;
    target.swipeRefresh = null;
    target.tvSelect = null;
    target.tvSearch = null;
    target.rlSearch = null;
  }
}
