/*
 * Wires NewAppointFollowRemarkActivity's layout to its fields and its click handler. bind looks up
 * each required view by id in source, casts it into the matching field on target, and gives the
 * cancel, submit, number, address and search views a debouncing listener that forwards to
 * target.OnClick. unbind clears every field that bind set. bind must run after the layout is
 * inflated, since each lookup requires the view to exist.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class NewAppointFollowRemarkActivity$$ViewBinder<T extends NewAppointFollowRemarkActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only to name the field in the error raised when this id
        // is missing from the layout.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'OnClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        // All five clickable views share one OnClick method, which tells them apart by view id;
        // the debouncing wrapper drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.submit, "field 'btnSubmit' and method 'OnClick'");
        target.btnSubmit = finder.castView(view, R.id.submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // castView only checks that the found view fits the field's declared custom widget type.
        view = finder.findRequiredView(source, R.id.sb_sex, "field 'sbSex'");
        target.sbSex = finder.castView(view, R.id.sb_sex, "field 'sbSex'");
        view = finder.findRequiredView(source, R.id.et_num, "field 'etNum' and method 'OnClick'");
        target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'OnClick'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'OnClick'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ev_remark, "field 'evRemark'");
        target.evRemark = finder.castView(view, R.id.ev_remark, "field 'evRemark'");
    }

    /**
     * Only the field references are cleared; the click listeners installed in bind stay on the
     * views themselves.
     */
    @Override public void unbind(T target) {
        target.navBar = null;
        target.btnCancel = null;
        target.btnSubmit = null;
        target.llBottom = null;
        target.sbSex = null;
        target.etNum = null;
        target.etAddress = null;
        target.etSearch = null;
        target.evRemark = null;
    }
}
