/*
 * Binds the views of the SelectTimeActivity layout to the activity's fields and routes its clicks,
 * then releases those references. bind looks up each id in source through the Finder, which throws
 * when a required view is absent, casts the view to the field's type and stores it. Four views
 * also get a debouncing listener that forwards the click to the activity's single onViewClicked.
 * unbind is meant to run after bind, once the views are no longer needed, and nulls each field
 * that bind set.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class SelectTimeActivity$$ViewBinder<T extends SelectTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each field must be assigned from it before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_time_picker, "field 'timePicker'");
    target.timePicker = finder.castView(view, R.id.ll_time_picker, "field 'timePicker'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on the start text calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.day, "field 'wtDay'");
    target.wtDay = finder.castView(view, R.id.day, "field 'wtDay'");
    view = finder.findRequiredView(source, R.id.btn_change_time, "field 'btnChangeTime' and method 'onViewClicked'");
    target.btnChangeTime = finder.castView(view, R.id.btn_change_time, "field 'btnChangeTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_start_line, "field 'mViewStartLine'");
    // Stored without castView because the field is declared as a plain View.
    target.mViewStartLine = view;
    view = finder.findRequiredView(source, R.id.view_end_line, "field 'mViewEndLine'");
    target.mViewEndLine = view;
    view = finder.findRequiredView(source, R.id.tv_and, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.tv_and, "field 'tvEnd'");
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views, which still
    // hold the target.
    target.navBar = null;
    target.timePicker = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.wtDay = null;
    target.btnChangeTime = null;
    target.tvClear = null;
    target.mViewStartLine = null;
    target.mViewEndLine = null;
    target.tvEnd = null;
    target.llEndTime = null;
  }
}
