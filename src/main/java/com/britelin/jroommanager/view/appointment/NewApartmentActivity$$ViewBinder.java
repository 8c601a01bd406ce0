/*
 * Looks up each required view of a NewApartmentActivity by resource id and stores it, cast to the
 * field's type, into the matching field of the target. Clicks on the time, address, premise,
 * building, unit, house-number, cancel and submit views all go to the target's single OnClick
 * method through debouncing listeners. bind needs a source that already holds the activity's
 * layout, because findRequiredView fails on any id it cannot find. unbind sets the same twelve
 * fields back to null so the target no longer holds the views.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class NewApartmentActivity$$ViewBinder<T extends com.britelin.jroommanager.view.appointment.NewApartmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view fetched just
    // before it, so moving a find call away from its setOnClickListener would wire the listener to
    // the wrong view.
    View view;
    // The quoted description is used only in the error message raised when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'OnClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The debouncing listener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a fast double tap cannot submit twice or open a picker twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view itself is passed on, so OnClick tells the eight clickable views apart
          // only by their id.
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    // llBottom, evRemark, nestedScrollview and navBar are only bound as fields; they get no click
    // listener.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'OnClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ev_remark, "field 'evRemark'");
    target.evRemark = finder.castView(view, R.id.ev_remark, "field 'evRemark'");
    view = finder.findRequiredView(source, R.id.tv_premise, "field 'tvPremise' and method 'OnClick'");
    target.tvPremise = finder.castView(view, R.id.tv_premise, "field 'tvPremise'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'OnClick'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'OnClick'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum' and method 'OnClick'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollview'");
    target.nestedScrollview = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollview'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned; the click listeners stay attached to the
    // views, and they still reference the target.
    target.navBar = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.llBottom = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.evRemark = null;
    target.tvPremise = null;
    target.tvBuilding = null;
    target.tvUnit = null;
    target.tvHouseNum = null;
    target.nestedScrollview = null;
  }
}
