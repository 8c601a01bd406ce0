/*
 * Connects MyHouseResourceActivity's titlebar, back icon and search box to views found by id in
 * the source, and nulls them on unbind.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class MyHouseResourceActivity$$ViewBinder<T extends com.britelin.jroommanager.view.houseresource.MyHouseResourceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    // titlebar is declared as a plain View, so the found view is assigned without a cast.
    target.titlebar = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override
  public void unbind(T target) {
    target.titlebar = null;
    target.ivBack = null;
    target.etSearch = null;
  }
}
