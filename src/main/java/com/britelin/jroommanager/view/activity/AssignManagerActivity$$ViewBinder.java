/*
 * Connects AssignManagerActivity's view fields to views in its layout, then clears them again on
 * unbind. bind must run once the layout exists, and unbind drops the references so the views can
 * be released.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class AssignManagerActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.AssignManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout. castView fails the same way when the view's class does not match the field, so a
    // layout change surfaces as soon as the screen binds.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // After these nulls the activity must not touch the fields again.
    target.navBar = null;
    target.tvSearch = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
  }
}
