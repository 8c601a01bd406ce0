/*
 * Connects the activity's view fields to views in its layout. bind looks up each required view by
 * id in the source, casts it to the field's type and stores it on the target. It also gives the
 * time label a debounced click handler that forwards to the activity's OnClick. unbind clears the
 * same thirteen fields so the activity stops holding view references. bind has to run before any
 * of these fields is read, and ButterKnife.bind in the activity's onCreate is what starts it.
 */
package com.britelin.jroommanager.view.forms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.ProgressBarView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The bound T is OutHouseFormsActivity or a subclass, so every field assignment and the OnClick
 * call compile against that class's package-visible members.
 */
public class OutHouseFormsActivity$$ViewBinder<T extends OutHouseFormsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for every lookup. Each pair of lines is independent, so the
        // order of the pairs does not matter.
        View view;
        // findRequiredView throws, naming the quoted field, when the id is not in the layout.
        // castView reports a wrong view type the same way, so a renamed id or a changed widget
        // type fails here rather than as a later null or ClassCastException.
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        // The message names both the field and the method because this one view both fills tvTime
        // and triggers the OnClick handler.
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
        // month picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = (ProgressBarView) finder.castView(view, R.id.progress, "field 'progress'");
        view = (View) finder.findRequiredView(source, R.id.tv_target_num, "field 'tvTargetNum'");
        target.tvTargetNum = (TextView) finder.castView(view, R.id.tv_target_num, "field 'tvTargetNum'");

        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");

        view = (View) finder.findRequiredView(source, R.id.rv_status, "field 'rvStatus'");
        target.rvStatus = (TagFlowLayout) finder.castView(view, R.id.rv_status, "field 'rvStatus'");

        view = (View) finder.findRequiredView(source, R.id.apv_payway, "field 'apvPayway'");
        target.apvPayway = (AnimatedPieView) finder.castView(view, R.id.apv_payway, "field 'apvPayway'");



        view = (View) finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
        target.tvTotalNum = (TextView) finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_total_percent, "field 'tvTotalPercent'");
        target.tvTotalPercent = (TextView) finder.castView(view, R.id.tv_total_percent, "field 'tvTotalPercent'");

        view = (View) finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
        target.contentContainer = (LinearLayout) finder.castView(view, R.id.content_container, "field 'contentContainer'");
        view = (View) finder.findRequiredView(source, R.id.tv_target, "field 'tvTarget'");
        target.tvTarget = (TextView) finder.castView(view, R.id.tv_target, "field 'tvTarget'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");

        view = (View) finder.findRequiredView(source, R.id.tv_target_num_hv, "field 'tvTargetNumHv'");
        target.tvTargetNumHv = (TextView) finder.castView(view, R.id.tv_target_num_hv, "field 'tvTargetNumHv'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here; a field added to bind needs a matching
        // line.
        target.navBar = null;
        target.tvTime = null;
        target.progress = null;
        target.tvTargetNum = null;
        target.tvNum = null;
        target.rvStatus = null;

        target.apvPayway = null;
        target.tvTotalNum = null;
        target.tvTotalPercent = null;
        target.contentContainer = null;
        target.tvTarget = null;
        target.tvNumber = null;
        target.tvTargetNumHv = null;


    }
}
