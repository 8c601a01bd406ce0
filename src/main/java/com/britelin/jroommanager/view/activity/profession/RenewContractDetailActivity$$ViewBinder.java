/*
 * Binds the views of a RenewContractDetailActivity and routes some of their clicks back to it.
 * bind finds each view by resource id in source through the Finder, casts it to the field's
 * declared type and stores it on target. Five views also get a DebouncingOnClickListener that
 * forwards to target.onClick. unbind nulls the same 28 fields that bind fills, so it only makes
 * sense after bind on the same target, and it leaves the click listeners on the views.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * T may be the activity or any subclass of it. The binder writes the fields directly, so those
 * fields must not be private, and the binder must stay in the activity's package.
 */
public class RenewContractDetailActivity$$ViewBinder<T extends RenewContractDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when source has no view with the id. So a
   * layout missing any of these ids fails here, at bind time. The quoted description is what that
   * error message names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it. That is why a listener
    // is attached right after its own lookup and before the next assignment.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView checks the found view against the field's type. A layout that uses a different
    // widget class for this id fails at bind time, not later when the field is used.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
    target.tvContractNum = finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
    view = finder.findRequiredView(source, R.id.tv_room_price, "field 'tvRoomPrice'");
    target.tvRoomPrice = finder.castView(view, R.id.tv_room_price, "field 'tvRoomPrice'");
    view = finder.findRequiredView(source, R.id.tv_contract_type_name, "field 'tvContractTypeName'");
    target.tvContractTypeName = finder.castView(view, R.id.tv_contract_type_name, "field 'tvContractTypeName'");
    view = finder.findRequiredView(source, R.id.tv_contract_number, "field 'tvContractNumber'");
    target.tvContractNumber = finder.castView(view, R.id.tv_contract_number, "field 'tvContractNumber'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_month_rent, "field 'tvMonthRent'");
    target.tvMonthRent = finder.castView(view, R.id.tv_month_rent, "field 'tvMonthRent'");
    view = finder.findRequiredView(source, R.id.ll_month_rent, "field 'llMonthRent'");
    target.llMonthRent = finder.castView(view, R.id.ll_month_rent, "field 'llMonthRent'");
    view = finder.findRequiredView(source, R.id.tv_contract_time, "field 'tvContractTime'");
    target.tvContractTime = finder.castView(view, R.id.tv_contract_time, "field 'tvContractTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.tv_second_text, "field 'tvSecondText'");
    target.tvSecondText = finder.castView(view, R.id.tv_second_text, "field 'tvSecondText'");
    view = finder.findRequiredView(source, R.id.tv_renew_contract_num, "field 'tvRenewContractNum'");
    target.tvRenewContractNum = finder.castView(view, R.id.tv_renew_contract_num, "field 'tvRenewContractNum'");
    view = finder.findRequiredView(source, R.id.tv_contract_end_days, "field 'tvContractEndDays'");
    target.tvContractEndDays = finder.castView(view, R.id.tv_contract_end_days, "field 'tvContractEndDays'");
    view = finder.findRequiredView(source, R.id.ll_room_num, "field 'llRoomNum'");
    target.llRoomNum = finder.castView(view, R.id.ll_room_num, "field 'llRoomNum'");
    view = finder.findRequiredView(source, R.id.ll_house_number, "field 'llHouseNumber'");
    target.llHouseNumber = finder.castView(view, R.id.ll_house_number, "field 'llHouseNumber'");
    view = finder.findRequiredView(source, R.id.tv_house_number, "field 'tvHouseNumber'");
    target.tvHouseNumber = finder.castView(view, R.id.tv_house_number, "field 'tvHouseNumber'");
    // The description names both the field and the click method because this one view is stored
    // and also listened to. The same pattern recurs for btn_next and tv_cotenant.
    view = finder.findRequiredView(source, R.id.btn_contract_customer, "field 'btnContractCustomer' and method 'onClick'");
    target.btnContractCustomer = finder.castView(view, R.id.btn_contract_customer, "field 'btnContractCustomer'");
    // DebouncingOnClickListener suppresses a rapid repeat click shared across all such listeners,
    // so a double tap does not run onClick twice. Subclasses put their work in doClick rather than
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged, so the activity can tell the five sources
        // apart by switching on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_last_text, "field 'tvLastText'");
    target.tvLastText = finder.castView(view, R.id.tv_last_text, "field 'tvLastText'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_next, "field 'llNext'");
    target.llNext = finder.castView(view, R.id.ll_next, "field 'llNext'");
    view = finder.findRequiredView(source, R.id.ll_contract_detail, "field 'llContractDetail'");
    target.llContractDetail = finder.castView(view, R.id.ll_contract_detail, "field 'llContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_configuration_status, "field 'tvConfigurationStatus'");
    target.tvConfigurationStatus = finder.castView(view, R.id.tv_configuration_status, "field 'tvConfigurationStatus'");
    view = finder.findRequiredView(source, R.id.tv_cotenant, "field 'tvCotenant' and method 'onClick'");
    target.tvCotenant = finder.castView(view, R.id.tv_cotenant, "field 'tvCotenant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // ivMore gets no listener; only tv_cotenant next to it is clickable, and the activity shows or
    // hides ivMore based on whether a co-tenant exists.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.ll_property_delivery, "field 'llPropertyDelivery'");
    target.llPropertyDelivery = finder.castView(view, R.id.ll_property_delivery, "field 'llPropertyDelivery'");
    // tv_configuration_detail and tv_sign_info get a listener but no field. The activity can only
    // reach them through onClick's view argument, and unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_configuration_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the references on target are cleared. Code that touches any of these fields after unbind
   * gets a NullPointerException. The views themselves keep the listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.ivPic = null;
    target.tvAddress = null;
    target.tvContractNum = null;
    target.tvRoomPrice = null;
    target.tvContractTypeName = null;
    target.tvContractNumber = null;
    target.tvRoomNum = null;
    target.tvMonthRent = null;
    target.llMonthRent = null;
    target.tvContractTime = null;
    target.tvPayMethod = null;
    target.tvSecondText = null;
    target.tvRenewContractNum = null;
    target.tvContractEndDays = null;
    target.llRoomNum = null;
    target.llHouseNumber = null;
    target.tvHouseNumber = null;
    target.btnContractCustomer = null;
    target.tvLastText = null;
    target.btnNext = null;
    target.llNext = null;
    target.llContractDetail = null;
    target.tvConfigurationStatus = null;
    target.tvCotenant = null;
    target.ivMore = null;
    target.tvActivity = null;
    target.llPropertyDelivery = null;
  }
}
