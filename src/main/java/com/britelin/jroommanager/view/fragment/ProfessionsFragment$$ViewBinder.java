/*
 * Connects ProfessionsFragment's layout to its fields and click handler. bind finds each required
 * view by id in the source, casts it to the field's type and assigns it. Clicks on tv_msg and
 * iv_operation both go to the same onViewClicked method, which tells them apart by view id. unbind
 * nulls the four fields but leaves the click listeners on the views.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class ProfessionsFragment$$ViewBinder<T extends ProfessionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    // mViewStatus is a plain View, so it is assigned without a castView call.
    target.mViewStatus = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    // The listener is ButterKnife's DebouncingOnClickListener, which forwards an accepted click to
    // doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_operation has no field, only a click listener, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_operation, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.llRoot = null;
    target.mViewStatus = null;
    target.mRecycleView = null;
    target.tvMsg = null;
  }
}
