/*
 * Connects LivingCostActivity to its layout. bind finds each required view by id in the source,
 * casts it into the matching field of the target, and makes both buttons forward clicks to
 * target.onViewClicked. unbind clears the same seven fields so the activity no longer holds its
 * views.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class LivingCostActivity$$ViewBinder<T extends LivingCostActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs when the activity calls ButterKnife.bind(this). The one view variable is reused for
     * every lookup, so each button's listener is attached before the next lookup overwrites it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description only shows up in the error raised when this id is not in the
        // layout.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.<NavBar>castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.btn_last, "field 'btnLast' and method 'onViewClicked'");
        target.btnLast = finder.<Button>castView(view, R.id.btn_last, "field 'btnLast'");
        // Both buttons go to the same onViewClicked, which tells them apart by view id. The
        // debouncing wrapper drops repeat clicks that arrive while one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = finder.<Button>castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
        target.sv = finder.<NestedScrollView>castView(view, R.id.sv, "field 'sv'");
        view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
        target.tvHouseName = finder.<TextView>castView(view, R.id.tv_house_name, "field 'tvHouseName'");
        view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
        target.tvContractNum = finder.<TextView>castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
        view = finder.findRequiredView(source, R.id.default_rv, "field 'defaultRv'");
        target.defaultRv = finder.<RecyclerView>castView(view, R.id.default_rv, "field 'defaultRv'");
    }

    /**
     * Nulls exactly the fields bind assigned. The click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.navBar = null;
        target.btnLast = null;
        target.btnCommit = null;
        target.sv = null;
        target.tvHouseName = null;
        target.tvContractNum = null;
        target.defaultRv = null;
    }
}
