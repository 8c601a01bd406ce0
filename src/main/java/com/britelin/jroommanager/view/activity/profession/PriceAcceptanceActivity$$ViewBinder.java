/*
 * Connects PriceAcceptanceActivity to its layout. bind stores the status-bar spacer view, the tab
 * strip and the ViewPager in the target's fields, and hooks the back icon to onViewClicked. unbind
 * clears the three fields but leaves the click listener set on the back icon.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;

public class PriceAcceptanceActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.PriceAcceptanceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The spacer is kept as a plain View with no cast, since init only changes its height and
        // colour.
        view = finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = view;

        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");

        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");

        view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mView=null;
        target.mTabLayout=null;
        target.mViewPager=null;
    }
}
