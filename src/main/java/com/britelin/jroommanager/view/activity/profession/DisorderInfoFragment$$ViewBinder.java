/*
 * Connects DisorderInfoFragment to its inflated layout: bind looks up each view by resource id in
 * source, casts it to the field's type and stores it on the target, and unbind clears those same
 * fields. Four of the views (ll_type, ll_time, ll_new_contract and btn_renew_contract) also get a
 * click listener. Each of those listeners calls the one target.onViewClicked, which tells them
 * apart by view id. bind has to run once the layout exists and before the fragment reads any of
 * these fields.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class DisorderInfoFragment$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.DisorderInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from
   * source, so a layout missing any of these ids stops binding there rather than leaving a null
   * field behind. The single view local is reused for every lookup; only its latest value matters
   * to the listener attached right after it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The description names both the field and the method because this view serves both, and the
    // lookup fails before either is set if the id is missing.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap opens the picker only once. doClick passes the clicked view
    // on so onViewClicked can switch on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    target.tvDisorderTime = finder.castView(view, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_contract, "field 'tvNewContract'");
    target.tvNewContract = finder.castView(view, R.id.tv_new_contract, "field 'tvNewContract'");
    view = finder.findRequiredView(source, R.id.ll_new_contract, "field 'llNewContract' and method 'onViewClicked'");
    target.llNewContract = finder.castView(view, R.id.ll_new_contract, "field 'llNewContract'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv1, "field 'rv1'");
    target.rv1 = finder.castView(view, R.id.rv1, "field 'rv1'");
    // This button is the submit action, so debouncing here keeps a rapid double tap from sending
    // two payment requests.
    view = finder.findRequiredView(source, R.id.btn_renew_contract, "field 'btnRenewContract' and method 'onViewClicked'");
    target.btnRenewContract = finder.castView(view, R.id.btn_renew_contract, "field 'btnRenewContract'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_count, "field 'tvImgCount'");
    target.tvImgCount = finder.castView(view, R.id.tv_img_count, "field 'tvImgCount'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.iv_disorder_time, "field 'iv_disorder_time'");
    target.iv_disorder_time = finder.castView(view, R.id.iv_disorder_time, "field 'iv_disorder_time'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  /**
   * Sets the same fields that bind filled back to null, so the fragment no longer refers to views
   * that are being torn down; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
    target.llType = null;
    target.tvCurrentTime = null;
    target.tvDisorderTime = null;
    target.llTime = null;
    target.tvNewContract = null;
    target.llNewContract = null;
    target.rv1 = null;
    target.btnRenewContract = null;
    target.tvImgCount = null;
    target.tvReason = null;
    target.iv_disorder_time = null;
    target.rv = null;
  }
}
