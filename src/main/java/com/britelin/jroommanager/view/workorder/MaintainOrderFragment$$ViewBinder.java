/*
 * Binds the fragment's four annotated view fields from its layout and clears them on unbind, with
 * the same find-then-cast steps as the activity binder: each id must be present in source or the
 * lookup throws, and castView checks the field type.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.britelin.jroommanager.R;

public class MaintainOrderFragment$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.MaintainOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these drops the fragment's references to a destroyed layout, so any later use of the
    // views needs a fresh bind.
    target.tabLayout = null;
    target.recycleView = null;
    target.swipeRefresh = null;
    target.etSearch = null;
  }
}
