/*
 * Wires the activity's three annotated view fields to views in an inflated layout and clears them
 * again. bind looks up each ID in source with findRequiredView, which fails right there when the
 * view is absent, then casts it to the field's declared type. unbind sets the same three fields to
 * null, so the activity stops holding those views.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class CleanKeeperOrderDetialActivity$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.CleanKeeperOrderDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.vp_order, "field 'vpOrder'");
    target.vpOrder = finder.castView(view, R.id.vp_order, "field 'vpOrder'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.tab = null;
    target.vpOrder = null;
  }
}
