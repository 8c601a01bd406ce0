/*
 * Binds the four views of BackHouseHouseholdapplianceFragment's layout to its fields by id in
 * bind, and unbind sets those same fields back to null.
 */
package com.britelin.jroommanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class BackHouseHouseholdapplianceFragment$$ViewBinder<T extends BackHouseHouseholdapplianceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView never returns null here, so the fragment relies on all four ids being
    // present in its layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    target.mReplenishRecycleView = finder.castView(view, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mRecycleView = null;
    target.mReplenishRecycleView = null;
    target.tvCost = null;
  }
}
