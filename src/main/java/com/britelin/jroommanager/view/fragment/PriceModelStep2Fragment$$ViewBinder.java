/*
 * Binds the list and refresh views of PriceModelStep2Fragment from its layout and clears them on
 * unbind; each lookup throws with the quoted field name if the id is missing or the view has
 * another type.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class PriceModelStep2Fragment$$ViewBinder<T extends PriceModelStep2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Drops both references so the fragment keeps no views after unbinding.
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
  }
}
