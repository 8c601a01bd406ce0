/*
 * Connects PriceCheckActivity to its layout. bind stores the tab strip, the ViewPager and the
 * status-bar spacer view in the target's fields, and routes back-icon clicks to onViewClicked.
 * unbind clears the three fields but leaves the back icon's listener in place.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;

public class PriceCheckActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.PriceCheckActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted field name if the id is not in the layout, so a
        // missing view is reported during bind.
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");

        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");

        view = finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = view;

        view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.mTabLayout=null;
        target.mViewPager=null;
        target.mView=null;
    }
}
