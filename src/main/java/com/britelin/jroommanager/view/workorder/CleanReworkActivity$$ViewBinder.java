/*
 * Binds the activity's view fields to its layout and releases them. bind looks up each required
 * view by id, casts it into the matching target field, and adds a click listener to both buttons
 * and to the time and reason rows; every listener forwards to target.onViewClicked. unbind sets
 * every field that bind filled back to null. bind has to run before any of these fields is read,
 * and the activity's onCreate triggers it through ButterKnife.bind.
 */
package com.britelin.jroommanager.view.workorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * The type parameter lets the same binder serve subclasses of the activity, since it only touches
 * the fields and the method declared there.
 */
public class CleanReworkActivity$$ViewBinder<T extends CleanReworkActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error when the id is absent from the inflated layout, and
        // the quoted description names the field in that error, so a layout change that drops a
        // view breaks at bind time rather than later.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        // For clickable views, one lookup fills the field and also receives the listener. All four
        // listeners call the same method, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.threell_bt1, "field 'threellBt1' and method 'onViewClicked'");
        target.threellBt1 = finder.castView(view, R.id.threell_bt1, "field 'threellBt1'");
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // being dispatched, so a fast double tap on a button is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.threell_bt2, "field 'threellBt2' and method 'onViewClicked'");
        target.threellBt2 = finder.castView(view, R.id.threell_bt2, "field 'threellBt2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.tv_picnum, "field 'tv_picnum'");
        target.tv_picnum = finder.castView(view, R.id.tv_picnum, "field 'tv_picnum'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.tv_pic, "field 'tvPic'");
        target.tvPic = finder.castView(view, R.id.tv_pic, "field 'tvPic'");
        view = finder.findRequiredView(source, R.id.rv_contain, "field 'rvContain'");
        target.rvContain = finder.castView(view, R.id.rv_contain, "field 'rvContain'");
        view = finder.findRequiredView(source, R.id.time_ll, "field 'timeLl' and method 'onViewClicked'");
        target.timeLl = finder.castView(view, R.id.time_ll, "field 'timeLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.reason_ll, "field 'reasonLl' and method 'onViewClicked'");
        target.reasonLl = finder.castView(view, R.id.reason_ll, "field 'reasonLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remark field is cast to the activity's own editor widget type, so the layout must
        // declare that widget at this id.
        view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views, which are
        // released along with the layout.
        target.navBar = null;
        target.threellBt1 = null;
        target.threellBt2 = null;
        target.llBottom = null;
        target.tvInfo = null;
        target.tv_picnum = null;
        target.tvTime = null;
        target.tvReason = null;
        target.tvPic = null;
        target.rvContain = null;
        target.timeLl = null;
        target.reasonLl = null;
        target.etRemark = null;
    }

}
