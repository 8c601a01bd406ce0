/*
 * Binds the feedback activity's views to its fields and sends its clicks to one handler. bind
 * looks up each view by id in source, casts it to the field's type and stores it on target. Seven
 * of these views (btn1, ivPhone, tvTime, tvPremise, tvBuilding, tvUnit, tvHouseNum) also get a
 * click listener that forwards the clicked view to target.OnClick, which switches on the view's
 * id. unbind clears every field that bind set, so the activity stops holding the views.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class NewAppointFeedBackActivity$$ViewBinder<T extends com.britelin.jroommanager.view.appointment.NewAppointFeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message that ButterKnife raises when a required
    // id is not found in source.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView converts the found view to the declared field type. A view of another type fails
    // with a message naming the field.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The local view variable is reused for each lookup, so each listener below is attached to the
    // view that was found just before it.
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'OnClick'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap on the submit
    // button sends the request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The view is passed on so the shared OnClick handler can tell by its id which control was
        // tapped.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'OnClick'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_remake, "field 'tvRemake'");
    target.tvRemake = finder.castView(view, R.id.tv_remake, "field 'tvRemake'");
    view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'");
    target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sb_intent, "field 'sbIntent'");
    target.sbIntent = finder.castView(view, R.id.sb_intent, "field 'sbIntent'");
    view = finder.findRequiredView(source, R.id.rv_reason, "field 'rvReason'");
    target.rvReason = finder.castView(view, R.id.rv_reason, "field 'rvReason'");
    view = finder.findRequiredView(source, R.id.ev_remark, "field 'evRemark'");
    target.evRemark = finder.castView(view, R.id.ev_remark, "field 'evRemark'");
    view = finder.findRequiredView(source, R.id.ll_reson, "field 'llReson'");
    target.llReson = finder.castView(view, R.id.ll_reson, "field 'llReson'");
    view = finder.findRequiredView(source, R.id.tv_premise, "field 'tvPremise' and method 'OnClick'");
    target.tvPremise = finder.castView(view, R.id.tv_premise, "field 'tvPremise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'OnClick'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'OnClick'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum' and method 'OnClick'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_second, "field 'llSecond'");
    target.llSecond = finder.castView(view, R.id.ll_second, "field 'llSecond'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollview'");
    target.nestedScrollview = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollview'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  /**
   * unbind only nulls the fields. The click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.btn1 = null;
    target.llBottom = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.ivPhone = null;
    target.tvAddress = null;
    target.tvRemake = null;
    target.llFirst = null;
    target.tvTime = null;
    target.sbIntent = null;
    target.rvReason = null;
    target.evRemark = null;
    target.llReson = null;
    target.tvPremise = null;
    target.tvBuilding = null;
    target.tvUnit = null;
    target.tvHouseNum = null;
    target.llSecond = null;
    target.nestedScrollview = null;
    target.tvStatus = null;
  }
}
