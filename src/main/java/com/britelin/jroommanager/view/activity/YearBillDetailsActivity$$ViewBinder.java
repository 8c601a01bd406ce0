/*
 * Binds the year-bill screen's nav bar, RecyclerView and SwipeRefreshLayout to the activity's
 * fields by id, and fails with the quoted field name if a view is missing or has the wrong type.
 * unbind clears the same three fields.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class YearBillDetailsActivity$$ViewBinder<T extends YearBillDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    /**
     * Drops the three view references so the activity no longer holds them.
     */
    @Override public void unbind(T target) {
        target.navBar = null;
        target.recyclerView = null;
        target.swipeRefresh = null;
    }
}
