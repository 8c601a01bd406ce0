/*
 * Connects SearchCommissionedBuildingActivity's five view fields to views found by id in a source
 * hierarchy. It also routes clicks on the back icon and the search label to the activity's
 * onViewClicked, which tells the two apart by view id. bind must run before the activity touches
 * these fields, and unbind sets the five fields back to null.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class SearchCommissionedBuildingActivity$$ViewBinder<T extends SearchCommissionedBuildingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.viewStatus = view;
    view = finder.findRequiredView(source, R.id.history_recycle_view, "field 'historyRecycleView'");
    target.historyRecycleView = finder.castView(view, R.id.history_recycle_view, "field 'historyRecycleView'");
    view = finder.findRequiredView(source, R.id.ll_history_search, "field 'llHistorySearch'");
    target.llHistorySearch = finder.castView(view, R.id.ll_history_search, "field 'llHistorySearch'");
    view = finder.findRequiredView(source, R.id.result_recycle_view, "field 'resultRecycleView'");
    target.resultRecycleView = finder.castView(view, R.id.result_recycle_view, "field 'resultRecycleView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The back icon, like tv_search below, is looked up only to attach its click handler and is
    // not kept in a field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not start two searches or two finishes.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay attached to their views after unbind.
    target.viewStatus = null;
    target.historyRecycleView = null;
    target.llHistorySearch = null;
    target.resultRecycleView = null;
    target.etSearch = null;
  }
}
