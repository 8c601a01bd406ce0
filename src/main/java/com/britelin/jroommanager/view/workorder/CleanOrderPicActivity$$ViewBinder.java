/*
 * Binds the navigation bar and the content container of the cleaning-picture screen into the
 * target activity's fields. Neither view gets a click listener, and unbind clears both fields.
 */
package com.britelin.jroommanager.view.workorder;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CleanOrderPicActivity$$ViewBinder<T extends CleanOrderPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.contentContainer = null;
  }
}
