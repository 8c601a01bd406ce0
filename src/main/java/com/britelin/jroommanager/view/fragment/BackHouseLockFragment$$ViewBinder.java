/*
 * Binds the four views of BackHouseLockFragment's layout to its fields by id in bind, and unbind
 * sets those same fields back to null.
 */
package com.britelin.jroommanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class BackHouseLockFragment$$ViewBinder<T extends BackHouseLockFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and cast to its field's type; the quoted text names the
   * field in the error raised on a missing id or a wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups fail at once instead of handing the fragment a null view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    target.mReplenishRecycleView = finder.castView(view, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the fragment's view references after unbinding.
    target.tvTitle = null;
    target.mRecycleView = null;
    target.mReplenishRecycleView = null;
    target.tvCost = null;
  }
}
