/*
 * Looks up each bound view of an EmptyView by id and assigns it to the matching field;
 * findRequiredView fails with the quoted field description when a view is missing. The retry text
 * also gets a click listener that forwards to EmptyView.OnClick, and unbind sets every bound field
 * back to null.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class EmptyView$$ViewBinder<T extends EmptyView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_nostatus, "field 'ivNostatus'");
    target.ivNostatus = finder.castView(view, R.id.iv_nostatus, "field 'ivNostatus'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.iv_net_error, "field 'ivNetError'");
    target.ivNetError = finder.castView(view, R.id.iv_net_error, "field 'ivNetError'");
    view = finder.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError'");
    target.tvNetError = finder.castView(view, R.id.tv_net_error, "field 'tvNetError'");
    view = finder.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'OnClick'");
    target.tvRetry = finder.castView(view, R.id.tv_retry, "field 'tvRetry'");
    // DebouncingOnClickListener drops clicks that follow too closely on the previous one before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
  }

  /**
   * Clears each of the six fields assigned in bind so the views can be released.
   */
  @Override public void unbind(T target) {
    target.ivNostatus = null;
    target.rlEmpty = null;
    target.ivNetError = null;
    target.tvNetError = null;
    target.tvRetry = null;
    target.rlNetError = null;
  }
}
