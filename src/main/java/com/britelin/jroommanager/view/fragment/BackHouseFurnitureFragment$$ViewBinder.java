/*
 * Binds the four views of BackHouseFurnitureFragment's layout to its fields by id in bind, and
 * unbind sets those same fields back to null.
 */
package com.britelin.jroommanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class BackHouseFurnitureFragment$$ViewBinder<T extends BackHouseFurnitureFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to its field's type; the quoted text
   * names the field in the error ButterKnife raises if the id is missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so the fragment can use these fields
    // without null checks once bind has run.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    target.mReplenishRecycleView = finder.castView(view, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Clearing the fields means the fragment holds no view references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mRecycleView = null;
    target.mReplenishRecycleView = null;
    target.tvCost = null;
    target.tvTitle = null;
  }
}
