/*
 * Connects an AskDisorderApplyActivity to the views in its layout and later lets it go. bind looks
 * up each view by id in source, casts it to the type of the matching field and stores it on
 * target. Four of those views also get a click listener that forwards to target.onViewClicked.
 * unbind clears the same fields in the same order, so the activity holds no view references after
 * unbinding.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * The bound T lets one binder serve AskDisorderApplyActivity and any subclass, because it only
 * touches fields and the one method those classes declare.
 */
public class AskDisorderApplyActivity$$ViewBinder<T extends AskDisorderApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides where views are looked up, and source is the object searched. Each
   * findRequiredView call fails with the quoted description when its id is absent. A layout
   * without one of these ids therefore stops binding at that id rather than leaving a null field
   * behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. It carries the found view from findRequiredView to castView
    // and, for clickable ids, on to setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.et_disorder_reason, "field 'etDisorderReason'");
    target.etDisorderReason = finder.castView(view, R.id.et_disorder_reason, "field 'etDisorderReason'");
    view = finder.findRequiredView(source, R.id.tv_rent_name, "field 'tvRentName'");
    target.tvRentName = finder.castView(view, R.id.tv_rent_name, "field 'tvRentName'");
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_origin_contract_num, "field 'tvOriginContractNum'");
    target.tvOriginContractNum = finder.castView(view, R.id.tv_origin_contract_num, "field 'tvOriginContractNum'");
    view = finder.findRequiredView(source, R.id.tv_month_rent, "field 'tvMonthRent'");
    target.tvMonthRent = finder.castView(view, R.id.tv_month_rent, "field 'tvMonthRent'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.tv_rent_date, "field 'tvRentDate'");
    target.tvRentDate = finder.castView(view, R.id.tv_rent_date, "field 'tvRentDate'");
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_disorder_type, "field 'tvDisorderType'");
    target.tvDisorderType = finder.castView(view, R.id.tv_disorder_type, "field 'tvDisorderType'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    target.tvDisorderTime = finder.castView(view, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    view = finder.findRequiredView(source, R.id.tv_new_contract, "field 'tvNewContract'");
    target.tvNewContract = finder.castView(view, R.id.tv_new_contract, "field 'tvNewContract'");
    // The description names both the field and the method because this view is also a click
    // target. The listener below goes on view, the same object just stored in btnRenewContract.
    view = finder.findRequiredView(source, R.id.btn_renew_contract, "field 'btnRenewContract' and method 'onViewClicked'");
    target.btnRenewContract = finder.castView(view, R.id.btn_renew_contract, "field 'btnRenewContract'");
    // DebouncingOnClickListener filters repeated clicks before calling doClick, so a burst of fast
    // taps on the submit button is not all forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llType, llTime and llNewContract follow the same pattern. All four clickable views share the
    // one onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_new_contract, "field 'llNewContract' and method 'onViewClicked'");
    target.llNewContract = finder.castView(view, R.id.ll_new_contract, "field 'llNewContract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv is only bound and gets no listener.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  /**
   * Nulls the twenty fields set in bind, in the same order, so the activity stops referencing its
   * views. The click listeners set in bind are not touched here.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.etDisorderReason = null;
    target.tvRentName = null;
    target.tvHouseNum = null;
    target.tvRoomNum = null;
    target.tvAddress = null;
    target.tvOriginContractNum = null;
    target.tvMonthRent = null;
    target.tvPayMethod = null;
    target.tvRentDate = null;
    target.tvActivity = null;
    target.tvDisorderType = null;
    target.tvCurrentTime = null;
    target.tvDisorderTime = null;
    target.tvNewContract = null;
    target.btnRenewContract = null;
    target.llType = null;
    target.llTime = null;
    target.llNewContract = null;
    target.rv = null;
  }
}
