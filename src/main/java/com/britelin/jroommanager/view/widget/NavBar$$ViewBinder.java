/*
 * Binds the eleven NavBar views by id: bind finds each required view under source, casts it to the
 * field's type and stores it on the target, and unbind nulls the same fields. findRequiredView
 * fails when an id is absent from the inflated layout, so every id here must exist there; castView
 * fails when a view's class does not match its field.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class NavBar$$ViewBinder<T extends com.britelin.jroommanager.view.widget.NavBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each call passes the id and a field description, which appears in the error message when
    // lookup or cast fails.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
    target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.ivRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
    target.tvSecondRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_second_right, "field 'tvSecondRight'"), R.id.tv_second_right, "field 'tvSecondRight'");
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.tv_edit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'"), R.id.tv_edit, "field 'tv_edit'");
    target.tv_send = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_send, "field 'tv_send'"), R.id.tv_send, "field 'tv_send'");
    target.ll_collection = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_collection, "field 'll_collection'"), R.id.ll_collection, "field 'll_collection'");
    target.cb_collect = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_collect, "field 'cb_collect'"), R.id.cb_collect, "field 'cb_collect'");
    // ivSecondRight is public on NavBar while the other fields are package-visible, which this
    // binder reaches by sharing the package.
    target.ivSecondRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_second_right, "field 'ivSecondRight'"), R.id.iv_second_right, "field 'ivSecondRight'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the view references the target holds.
    target.tvTitle = null;
    target.ivLogo = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvSecondRight = null;
    target.tvRight = null;
    target.tv_edit = null;
    target.tv_send = null;
    target.ll_collection = null;
    target.cb_collect = null;
    target.ivSecondRight = null;
  }
}
