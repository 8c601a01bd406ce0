/*
 * Binds BackHouseDecorationFragment's title, main list, supplementary list and cost views from the
 * source view tree. Any missing id makes binding fail. unbind nulls the same four fields so the
 * fragment drops its view references.
 */
package com.britelin.jroommanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class BackHouseDecorationFragment$$ViewBinder<T extends BackHouseDecorationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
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
