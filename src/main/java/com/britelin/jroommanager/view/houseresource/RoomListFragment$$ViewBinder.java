/*
 * Connects RoomListFragment's drop-down menu field to the view with id dropDownMenu, and nulls it
 * on unbind so the fragment stops holding the view.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class RoomListFragment$$ViewBinder<T extends com.britelin.jroommanager.view.houseresource.RoomListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'mDropDownMenu'");
    target.mDropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'mDropDownMenu'");
  }

  @Override
  public void unbind(T target) {
    target.mDropDownMenu = null;
  }
}
