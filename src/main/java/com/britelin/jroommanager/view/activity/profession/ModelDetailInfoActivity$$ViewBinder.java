/*
 * Binds the three views of ModelDetailInfoActivity's layout to its fields and clears them again.
 * bind finds each id in the source and casts it to the field's type. unbind sets the same fields
 * back to null, so it must come after bind, and the fields cannot be used once it has run.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ModelDetailInfoActivity$$ViewBinder<T extends ModelDetailInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when this id is absent from the
    // layout.
    View navBarView = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(navBarView, R.id.nav_bar, "field 'navBar'");
    View tabLayoutView = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(tabLayoutView, R.id.tab_layout, "field 'mTabLayout'");
    View viewPagerView = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(viewPagerView, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
