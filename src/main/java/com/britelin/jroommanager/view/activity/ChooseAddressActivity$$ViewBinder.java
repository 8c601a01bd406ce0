/*
 * Looks up the five views of ChooseAddressActivity by resource id, casts each to the type of its
 * field and stores it on the activity. It also sends clicks on the locate image to the activity's
 * onViewClicked. unbind clears the same five fields so the activity no longer refers to the views.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        View view1 = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view1, R.id.et_search, "field 'etSearch'");
        View view2 = (View) finder.findRequiredView(source, R.id.rv_contain, "field 'rvContain'");
        target.rvContain = (RecyclerView) finder.castView(view2, R.id.rv_contain, "field 'rvContain'");
        View view3 = (View) finder.findRequiredView(source, R.id.mapview, "field 'bmapView'");
        target.bmapView = (MapView) finder.castView(view3, R.id.mapview, "field 'bmapView'");
        // The description passed for this lookup names both the field and the click method, so a
        // failed lookup reports both uses of the view.
        View view4 = (View) finder.findRequiredView(source, R.id.iv_locate,
                "field 'iv_locate' and method 'onViewClicked'");
        target.iv_locate = (ImageView) finder.castView(view4, R.id.iv_locate, "field 'iv_locate'");
        // DebouncingOnClickListener drops clicks that come in rapid succession and hands the
        // clicked view to onViewClicked. target is final so the anonymous listener can capture it.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays on the view.
        target.navBar = null;
        target.etSearch = null;
        target.rvContain = null;
        target.bmapView = null;
        target.iv_locate = null;
    }
}
