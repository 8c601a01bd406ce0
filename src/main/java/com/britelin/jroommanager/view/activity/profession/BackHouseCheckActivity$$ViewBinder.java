/*
 * Connects BackHouseCheckActivity's bound fields to the views of its layout and wires its return
 * icon. bind looks up each id with findRequiredView, casts the view for fields with a specific
 * type, and stores it on the target. unbind clears the three view fields again.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;

public class BackHouseCheckActivity$$ViewBinder<T extends BackHouseCheckActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        // DebouncingOnClickListener filters out taps that arrive in quick succession, so a rapid
        // double tap on iv_return leads to a single onViewClicked call and thus a single finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
