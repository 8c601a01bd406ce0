/*
 * Looks up each view field of AppointTransferManagerActivity by resource id and assigns it, and
 * unbind clears the same six fields. The fields stay null until bind has run, so the activity must
 * not touch them before that.
 */
package com.britelin.jroommanager.view.appointment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class AppointTransferManagerActivity$$ViewBinder<T extends AppointTransferManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout, so a missing view shows up at bind time rather than as a later null. castView
        // then converts it to the field's declared type.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        // The Spinner field spSearch comes from the view with id tv_search, so castView relies on
        // that view really being a Spinner.
        view = finder.findRequiredView(source, R.id.tv_search, "field 'spSearch'");
        target.spSearch = finder.castView(view, R.id.tv_search, "field 'spSearch'");
        view = finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp'");
        target.tvSp = finder.castView(view, R.id.tv_sp, "field 'tvSp'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field back to null drops the activity's references to its views.
        target.navBar = null;
        target.etSearch = null;
        target.recycleView = null;
        target.swipeRefresh = null;
        target.spSearch = null;
        target.tvSp = null;
    }
}
