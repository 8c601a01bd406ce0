/*
 * Binds ScanCodeActivity's navBar field to the view with id nav_bar in the given source hierarchy
 * when bind runs, and sets that field back to null in unbind.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ScanCodeActivity$$ViewBinder<T extends ScanCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
  }
}
