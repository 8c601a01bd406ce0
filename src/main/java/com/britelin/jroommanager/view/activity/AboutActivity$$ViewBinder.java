/*
 * Wires AboutActivity's three view fields to their views in the layout when bound, and clears them
 * again when unbound.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class AboutActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the layout
    // must contain all three views.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.version, "field 'webVersion'");
    target.webVersion = finder.castView(view, R.id.version, "field 'webVersion'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views after unbinding.
    target.navBar = null;
    target.tvVersion = null;
    target.webVersion = null;
  }
}
