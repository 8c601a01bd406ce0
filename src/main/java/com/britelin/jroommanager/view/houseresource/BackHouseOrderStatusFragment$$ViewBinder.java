/*
 * Looks up each of the fragment's five annotated views in its inflated layout by resource id,
 * casts it to the field's type and stores it on the target. unbind nulls the same five fields, so
 * the fragment no longer holds its views once its view is torn down.
 * BackHouseOrderStatusFragment.onCreateView triggers bind through ButterKnife.bind(this,
 * rootView), and the fragment may only touch these fields between bind and unbind.
 */
package com.britelin.jroommanager.view.houseresource;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class BackHouseOrderStatusFragment$$ViewBinder<T extends BackHouseOrderStatusFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description names the field in that error, so a layout missing any of these ids fails
        // here at bind time instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");

        target.tvAreaName = (TextView) finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
        view = (View) finder.findRequiredView(source, R.id.rv_contain, "field 'rvContain'");

        target.rvContain = (RecyclerView) finder.castView(view, R.id.rv_contain, "field 'rvContain'");
        view = (View) finder.findRequiredView(source, R.id.rv_step, "field 'rvStep'");

        target.rvStep = (RecyclerView) finder.castView(view, R.id.rv_step, "field 'rvStep'");
        view = (View) finder.findRequiredView(source, R.id.tv_sta, "field 'tvSta'");

        target.tvSta = (TextView) finder.castView(view, R.id.tv_sta, "field 'tvSta'");
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");

        target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {

        // Called through ButterKnife.unbind in onDestroyView; after it runs, all five view fields
        // are null.
        target.tvAreaName = null;
        target.rvContain = null;
        target.rvStep = null;
        target.tvSta = null;
        target.swipeRefresh = null;
    }
}
