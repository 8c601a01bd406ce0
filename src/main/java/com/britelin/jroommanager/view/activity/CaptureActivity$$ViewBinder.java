/*
 * Wires CaptureActivity's scanner view and gallery label for ButterKnife. bind finds each required
 * view in source, casts it into the target's field and routes debounced taps on the label to
 * onViewClicked. unbind clears both fields so the activity holds no views afterwards.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class CaptureActivity$$ViewBinder<T extends CaptureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zxingview, "field 'mZXingView'");
    target.mZXingView = finder.castView(view, R.id.zxingview, "field 'mZXingView'");
    // The description string names the field and method in the error ButterKnife raises when the
    // layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv_from_gallery, "field 'mTvFromGallery' and method 'onViewClicked'");
    target.mTvFromGallery = finder.castView(view, R.id.tv_from_gallery, "field 'mTvFromGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mZXingView = null;
    target.mTvFromGallery = null;
  }
}
