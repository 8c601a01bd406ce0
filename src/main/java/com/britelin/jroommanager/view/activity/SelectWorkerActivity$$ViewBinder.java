/*
 * Binds the nav bar, the tab strip and the view pager of the SelectWorkerActivity layout to its
 * fields; each required view must exist, or bind throws. unbind nulls the same three fields.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class SelectWorkerActivity$$ViewBinder<T extends SelectWorkerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the three references set in bind; no listeners were attached.
    target.navBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
