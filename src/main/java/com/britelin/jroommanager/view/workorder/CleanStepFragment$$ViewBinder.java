/*
 * Wires CleanStepFragment's eight view fields to its inflated layout. bind looks up each id in
 * source through the Finder, casts the view to the field's declared type and stores it on the
 * target. unbind clears the same fields so the fragment stops holding views after teardown. bind
 * must run before the fragment touches any of these fields, and unbind after its last use of them.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CleanStepFragment$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.CleanStepFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field from the description string when
        // the id is absent, so every id here must exist in the layout passed as source.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime'");
        target.tvOvertime = finder.castView(view, R.id.tv_overtime, "field 'tvOvertime'");
        view = finder.findRequiredView(source, R.id.rb_recode, "field 'rbRecode'");
        target.rbRecode = finder.castView(view, R.id.rb_recode, "field 'rbRecode'");
        view = finder.findRequiredView(source, R.id.rb_log, "field 'rbLog'");
        target.rbLog = finder.castView(view, R.id.rb_log, "field 'rbLog'");
        view = finder.findRequiredView(source, R.id.rg_select, "field 'rgSelect'");
        target.rgSelect = finder.castView(view, R.id.rg_select, "field 'rgSelect'");
        view = finder.findRequiredView(source, R.id.rv_recycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rv_recycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind set, so a field added to bind needs a matching line
        // here.
        target.tvName = null;
        target.tvStatus = null;
        target.tvOvertime = null;
        target.rbRecode = null;
        target.rbLog = null;
        target.rgSelect = null;
        target.rvRecycler = null;
        target.tvBack = null;
    }
}
