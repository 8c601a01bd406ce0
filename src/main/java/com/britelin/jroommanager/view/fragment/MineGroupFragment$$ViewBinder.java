/*
 * Attaches MineGroupFragment's list and its selected-groups label, and sends clicks on btn_confirm
 * to the no-argument target.onViewClicked(); unbind clears the two stored views.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class MineGroupFragment$$ViewBinder<T extends MineGroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_selected, "field 'tvSelected'");
    target.tvSelected = finder.castView(view, R.id.tv_selected, "field 'tvSelected'");
    // The confirm button is only clicked, never stored, so unbind has no field for it.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    // Debouncing stops a quick double tap from starting the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecycleView = null;
    target.tvSelected = null;
  }
}
