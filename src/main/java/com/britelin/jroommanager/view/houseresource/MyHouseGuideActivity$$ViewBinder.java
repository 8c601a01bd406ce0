/*
 * Connects MyHouseGuideActivity's navBar, etSearch and flContain fields to views found by id in
 * the given source, and clears them on unbind.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class MyHouseGuideActivity$$ViewBinder<T extends com.britelin.jroommanager.view.houseresource.MyHouseGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required and is cast to the field's declared type; the quoted field name
    // labels the error when the id is missing.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.fl_contain, "field 'flContain'");
    target.flContain = finder.castView(view, R.id.fl_contain, "field 'flContain'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's references to the bound views.
    target.navBar = null;
    target.etSearch = null;
    target.flContain = null;
  }
}
