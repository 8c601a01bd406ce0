/*
 * Fills DoDisorderActivity's navBar, mTabLayout and mViewPager fields from the layout ids nav_bar,
 * tab_layout and view_pager. bind looks up each view in source, fails with the quoted field name
 * when the view is missing, and then casts it to the field's type.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.ViewPagerSlide;
import com.britelin.jroommanager.view.widget.NavBar;

public class DoDisorderActivity$$ViewBinder<T extends DoDisorderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPagerSlide) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the activity drop its view references once unbound, so any
        // later access sees null.
        target.navBar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
