/*
 * ButterKnife binder that looks up the filter list by id in the popup's layout, assigns it to
 * mRecycleView, and nulls the field again on unbind.
 */
package com.britelin.jroommanager.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class SearchFilterPop$$ViewBinder<T extends SearchFilterPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.filter_recycle_view, "field 'mRecycleView'");
  }

  @Override public void unbind(T target) {
    target.mRecycleView = null;
  }
}
