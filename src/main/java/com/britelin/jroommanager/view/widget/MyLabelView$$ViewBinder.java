/*
 * Binds MyLabelView's marker view and text view: bind finds both required ids under source and
 * stores them in the target's fields, with findRequiredView failing when an id is missing; unbind
 * nulls both.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class MyLabelView$$ViewBinder<T extends com.britelin.jroommanager.view.widget.MyLabelView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.viewIndicate = (View) finder.findRequiredView(source, R.id.view_indicate, "field 'viewIndicate'");
    target.tvIndicate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_indicate, "field 'tvIndicate'"), R.id.tv_indicate, "field 'tvIndicate'");
  }

  @Override
  public void unbind(T target) {
    target.viewIndicate = null;
    target.tvIndicate = null;
  }
}
