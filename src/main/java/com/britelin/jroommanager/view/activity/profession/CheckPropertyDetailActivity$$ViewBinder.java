/*
 * Looks up the NavBar, SlidingTabLayout and ViewPager of CheckPropertyDetailActivity by id in bind
 * and casts each one into its field. unbind sets all three fields back to null.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class CheckPropertyDetailActivity$$ViewBinder<T extends CheckPropertyDetailActivity> implements ButterKnife.ViewBinder<T> {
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
        target.navBar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
