/*
 * Connects a ConfigurationActivity to its layout: bind finds nine views by id, casts them and
 * stores them in the activity's fields. It also routes clicks on five views to the single
 * onViewClicked method, which tells them apart by view id. btn_add_config and btn_cancel get a
 * click listener but no field. unbind clears the nine fields only, and the click listeners stay on
 * the views.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ConfigurationActivity$$ViewBinder<T extends ConfigurationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.tv_edit_config, "field 'tvEditConfig' and method 'onViewClicked'");
        target.tvEditConfig = finder.castView(view, R.id.tv_edit_config, "field 'tvEditConfig'");
        // ButterKnife's debouncing listener drops any further debounced click until the main
        // thread has finished with the current one, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two RecyclerViews hold the editable list and the default list; their layout
        // managers and adapters are set by the activity, not here.
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        view = finder.findRequiredView(source, R.id.default_rv, "field 'default_rv'");
        target.default_rv = finder.castView(view, R.id.default_rv, "field 'default_rv'");
        // btn_next and btn_delete are kept as fields because the activity changes Next's
        // visibility and the delete button's text in edit mode; the same lookup serves both the
        // field and the listener.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
        target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
        target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
        view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
        target.tvContractNum = finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
        // No field is kept for this button or for btn_cancel, so their views are only used here to
        // attach the listener.
        view = finder.findRequiredView(source, R.id.btn_add_config, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After these references are cleared, the views keep their click listeners, which still
        // hold target.
        target.navBar = null;
        target.tvEditConfig = null;
        target.mRecycleView = null;
        target.default_rv = null;
        target.btnNext = null;
        target.llEdit = null;
        target.btnDelete = null;
        target.tvHouseName = null;
        target.tvContractNum = null;
    }
}
