/*
 * Binds CleanPicView's recycler and title views by id and clears both references in unbind;
 * neither view gets a click listener, since item clicks go through the adapter.
 */
package com.britelin.jroommanager.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CleanPicView$$ViewBinder<T extends CleanPicView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so a layout missing either one fails at bind time.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.title = null;
  }
}
