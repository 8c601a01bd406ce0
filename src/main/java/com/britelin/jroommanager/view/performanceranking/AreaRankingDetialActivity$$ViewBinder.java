/*
 * Binds AreaRankingDetialActivity's list, nav bar and swipe-refresh views: bind finds each
 * required id in source and casts it into the matching field, failing with the quoted description
 * if the id is missing or the type is wrong. unbind nulls all three fields.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class AreaRankingDetialActivity$$ViewBinder<T extends AreaRankingDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_detial, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.rv_detial, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.navBar = null;
    target.swipeRefresh = null;
  }
}
