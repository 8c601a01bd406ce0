/*
 * Connects AcceptanceCheckDetailActivity to its layout. bind finds the nav bar, tab strip and
 * pager by id, casts them into the activity's fields and sends taps on the reject and pass buttons
 * to the activity's onClick through debouncing listeners. unbind nulls the three fields and leaves
 * the listeners in place. Unlike the approval screen's binder, there is no operate row.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class AcceptanceCheckDetailActivity$$ViewBinder<T extends AcceptanceCheckDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");

        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");

        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");

        // The button views are not stored: each is looked up only to attach its listener, and a
        // missing id makes findRequiredView fail the bind.
        view = finder.findRequiredView(source, R.id.btn_reject, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });

       view = finder.findRequiredView(source, R.id.btn_pass, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.navBar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
