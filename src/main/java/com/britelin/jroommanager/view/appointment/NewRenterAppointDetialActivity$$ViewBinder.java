/*
 * Connects the activity's fields to views in its layout and routes clicks to one handler. bind
 * looks up each id in source through the finder, casts the view to the field's type and stores it
 * on target. Seven of the ids also get a click listener that forwards to target.onClick, so that
 * one method must tell the views apart by id. unbind clears every field that bind filled.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;

import com.britelin.jroommanager.R;

public class NewRenterAppointDetialActivity$$ViewBinder<T extends com.britelin.jroommanager.view.appointment.NewRenterAppointDetialActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in source, because findRequiredView fails rather than returning null. The
   * quoted text names the field or method that needed the view and appears in that failure.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for every lookup, so each listener is attached right after its
    // own lookup, before the next id overwrites it.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The description names both the field and onClick because this view serves both. The listener
    // below is what delivers taps to onClick.
    view = finder.findRequiredView(source, R.id.threell_bt1, "field 'threellBt1' and method 'onClick'");
    target.threellBt1 = finder.castView(view, R.id.threell_bt1, "field 'threellBt1'");
    // The debouncing listener lets a burst of rapid taps through only once, so a double tap on an
    // action button does not start its action twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Passes the tapped view itself, whose id is what the activity's switch keys on.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.threell_bt2, "field 'threellBt2' and method 'onClick'");
    target.threellBt2 = finder.castView(view, R.id.threell_bt2, "field 'threellBt2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.threell_bt3, "field 'threellBt3' and method 'onClick'");
    target.threellBt3 = finder.castView(view, R.id.threell_bt3, "field 'threellBt3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime'");
    target.tvOvertime = finder.castView(view, R.id.tv_overtime, "field 'tvOvertime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_overtime_status, "field 'tvOvertimeStatus'");
    target.tvOvertimeStatus = finder.castView(view, R.id.tv_overtime_status, "field 'tvOvertimeStatus'");
    // Tapping the customer row also reaches onClick, where it starts a call request rather than
    // opening a page.
    view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_remake, "field 'tvRemake'");
    target.tvRemake = finder.castView(view, R.id.tv_remake, "field 'tvRemake'");
    // The edit id is stored in tvEdit, so the field name and id differ; search by R.id.edit to
    // find where it is used.
    view = finder.findRequiredView(source, R.id.edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.edit, "field 'tvEdit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.iv_manager, "field 'ivManager' and method 'onClick'");
    target.ivManager = finder.castView(view, R.id.iv_manager, "field 'ivManager'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_housekeeper, "field 'llHousekeeper'");
    target.llHousekeeper = finder.castView(view, R.id.ll_housekeeper, "field 'llHousekeeper'");
    view = finder.findRequiredView(source, R.id.rv_cru_record, "field 'rvCruRecord'");
    target.rvCruRecord = finder.castView(view, R.id.rv_cru_record, "field 'rvCruRecord'");
    view = finder.findRequiredView(source, R.id.tl_tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tl_tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.action_num, "field 'actionNum'");
    target.actionNum = finder.castView(view, R.id.action_num, "field 'actionNum'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollview'");
    target.nestedScrollview = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollview'");
    // This fourth action button shares onClick with the other three, and the activity picks its
    // action from the button's label, not its id.
    view = finder.findRequiredView(source, R.id.threell_bt22, "field 'threellBt22' and method 'onClick'");
    target.threellBt22 = finder.castView(view, R.id.threell_bt22, "field 'threellBt22'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'");
    target.ivGender = finder.castView(view, R.id.iv_gender, "field 'ivGender'");
  }

  /**
   * Clears the same fields bind set, in the same order. Only the field references are dropped; the
   * click listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.threellBt1 = null;
    target.threellBt2 = null;
    target.threellBt3 = null;
    target.llBottom = null;
    target.tvOvertime = null;
    target.tvAddress = null;
    target.tvStatus = null;
    target.tvOvertimeStatus = null;
    target.tvCustomer = null;
    target.tvCustomerName = null;
    target.tvRemake = null;
    target.tvEdit = null;
    target.ivPortrait = null;
    target.tvPersonName = null;
    target.ivManager = null;
    target.llHousekeeper = null;
    target.rvCruRecord = null;
    target.tabLayout = null;
    target.actionNum = null;
    target.nestedScrollview = null;
    target.threellBt22 = null;
    target.ivGender = null;
  }
}
