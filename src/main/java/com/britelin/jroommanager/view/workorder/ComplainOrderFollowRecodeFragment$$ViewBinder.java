/*
 * Binds the fragment's seven view fields from the given source by resource id, and clears them
 * again on unbind. Each lookup goes through the ButterKnife finder: a required lookup fails when
 * the id is missing, and the cast turns the view into the field's declared type. The quoted text
 * names the field in any error. bind must run before the fragment touches these fields, and unbind
 * drops every reference so destroyed views are not kept.
 */
package com.britelin.jroommanager.view.workorder;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class ComplainOrderFollowRecodeFragment$$ViewBinder<T extends ComplainOrderFollowRecodeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of the pairs does not matter, since each field gets its own find-and-cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollview'");
    target.nestedScrollview = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
  }

  /**
   * Nulls exactly the fields that bind set, so nothing keeps the old view tree alive.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvState = null;
    target.recyclerView = null;
    target.nestedScrollview = null;
    target.swipeRefresh = null;
    target.rlEmpty = null;
  }
}
