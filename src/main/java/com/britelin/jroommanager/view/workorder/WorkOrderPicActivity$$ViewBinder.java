/*
 * Finds WorkOrderPicActivity's navigation bar and image RecyclerView by id and casts each into the
 * activity's field, then clears both fields on unbind; no click handlers are attached here.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class WorkOrderPicActivity$$ViewBinder<T extends WorkOrderPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recyclerView, "field 'mRecycleView'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.mRecycleView = null;
  }
}
