/*
 * Finds the title bar, tab layout, add button, pager and back button of the rent work order screen
 * by id and stores them in the activity's fields, casting each except titlebar. The back and add
 * buttons both route through debounced listeners to the activity's onClick, which branches on view
 * id. unbind nulls all five fields. The labels passed to each lookup name the field and method for
 * the finder's error message when a required view is missing.
 */
package com.britelin.jroommanager.view.workorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class RentworkorderActivity$$ViewBinder<T extends RentworkorderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_workerorder, "field 'vpWorkerorder'");
    target.vpWorkerorder = finder.castView(view, R.id.vp_workerorder, "field 'vpWorkerorder'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.titlebar = null;
    target.tabLayout = null;
    target.tvAdd = null;
    target.vpWorkerorder = null;
    target.ivBack = null;
  }
}
