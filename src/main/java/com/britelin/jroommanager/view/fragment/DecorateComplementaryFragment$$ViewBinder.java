/*
 * Looks up the title, the cost text and both lists in a DecorateComplementaryFragment's layout by
 * id, casts each to its field's type and assigns it. unbind sets those same four fields back to
 * null.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class DecorateComplementaryFragment$$ViewBinder<T extends DecorateComplementaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a layout lacking the id fails here, naming the field in the
    // message, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    // The second list is bound up front even though the fragment only attaches an adapter to it
    // once the response carries second-list data.
    view = finder.findRequiredView(source, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    target.mReplenishRecycleView = finder.castView(view, R.id.replenish_recycle_view, "field 'mReplenishRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbind keeps no references to views of the old layout.
    target.tvTitle = null;
    target.mRecycleView = null;
    target.mReplenishRecycleView = null;
    target.tvCost = null;
  }
}
