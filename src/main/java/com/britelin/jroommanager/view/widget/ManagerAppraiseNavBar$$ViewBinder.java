/*
 * Binds ManagerAppraiseNavBar's back icon and tab layout by resource id and clears both fields on
 * unbind.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;

public class ManagerAppraiseNavBar$$ViewBinder<T extends ManagerAppraiseNavBar> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field when the id is absent, and
        // castView checks the view's type before assignment.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tl_tab, "field 'tabLayout'");
        target.tabLayout = (SlidingTabLayout) finder.castView(view, R.id.tl_tab, "field 'tabLayout'");
    }

    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tabLayout = null;
    }
}
