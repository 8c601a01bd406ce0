/*
 * Looks up each view of the contract detail screen in the given source by resource id, casts it to
 * the field's widget type and stores it on the target activity, so the activity's fields are only
 * usable after bind has run. Four of these views get a click listener that forwards to the
 * target's single onViewClicked, which tells them apart by view id: the property delivery row, the
 * next button, the signer text and the cotenant text. unbind clears every field that bind set, so
 * the target stops holding the views once it is torn down.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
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
 * The type parameter is bounded by the activity, so bind and unbind can write its package-visible
 * fields directly.
 */
public class SignPactDetailActivity$$ViewBinder<T extends SignPactDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup overwrites it before the cast and before
    // any listener is attached.
    View view;
    // findRequiredView throws when the id is absent instead of returning null, and the description
    // string only feeds that error message, so the layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView reports a view of the wrong widget type as an error that names the field, rather
    // than as a bare cast failure.
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
    target.tvContractNum = (TextView) finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
    view = finder.findRequiredView(source, R.id.tv_room_price, "field 'tvRoomPrice'");
    target.tvRoomPrice = (TextView) finder.castView(view, R.id.tv_room_price, "field 'tvRoomPrice'");
    view = finder.findRequiredView(source, R.id.tv_contract_type_name, "field 'tvContractTypeName'");
    target.tvContractTypeName = (TextView) finder.castView(view, R.id.tv_contract_type_name, "field 'tvContractTypeName'");
    view = finder.findRequiredView(source, R.id.tv_contractNumber, "field 'tvContractNumber'");
    target.tvContractNumber = (TextView) finder.castView(view, R.id.tv_contractNumber, "field 'tvContractNumber'");
    view = finder.findRequiredView(source, R.id.tv_contract_time, "field 'tvContractTime'");
    target.tvContractTime = (TextView) finder.castView(view, R.id.tv_contract_time, "field 'tvContractTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = (TextView) finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.tv_first_payment, "field 'tvFirstPayment'");
    target.tvFirstPayment = (TextView) finder.castView(view, R.id.tv_first_payment, "field 'tvFirstPayment'");
    view = finder.findRequiredView(source, R.id.ll_actualPay, "field 'llActualPay'");
    target.llActualPay = (LinearLayout) finder.castView(view, R.id.ll_actualPay, "field 'llActualPay'");
    view = finder.findRequiredView(source, R.id.tv_actualPay, "field 'tvActualPay'");
    target.tvActualPay = (TextView) finder.castView(view, R.id.tv_actualPay, "field 'tvActualPay'");
    // The description names both the field and the method because this view is both a bound field
    // and a click source.
    view = finder.findRequiredView(source, R.id.ll_property_delivery, "field 'llPropertyDelivery' and method 'onViewClicked'");
    target.llPropertyDelivery = (LinearLayout) finder.castView(view, R.id.ll_property_delivery, "field 'llPropertyDelivery'");
    // The listener goes on the same view that was just cast into the field;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the delivery row: the field is bound and its clicks are routed to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    // The signer text is both a field and a click source, routed to the same handler.
    view = finder.findRequiredView(source, R.id.tv_signer, "field 'tvSigner' and method 'onViewClicked'");
    target.tvSigner = (TextView) finder.castView(view, R.id.tv_signer, "field 'tvSigner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cotenant text is wired the same way; the activity may later disable it, and then its
    // clicks never reach this listener.
    view = finder.findRequiredView(source, R.id.tv_cotenant, "field 'tvCotenant' and method 'onViewClicked'");
    target.tvCotenant = (TextView) finder.castView(view, R.id.tv_cotenant, "field 'tvCotenant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_next, "field 'llNext'");
    target.llNext = (LinearLayout) finder.castView(view, R.id.ll_next, "field 'llNext'");
    view = finder.findRequiredView(source, R.id.tv_configuration_status, "field 'tvConfigurationStatus'");
    target.tvConfigurationStatus = (TextView) finder.castView(view, R.id.tv_configuration_status, "field 'tvConfigurationStatus'");
  }

  /**
   * Clears the fields bound above in the same order; the click listeners stay set on the views
   * themselves, and only the target's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.ivPic = null;
    target.tvAddress = null;
    target.tvContractNum = null;
    target.tvRoomPrice = null;
    target.tvContractTypeName = null;
    target.tvContractNumber = null;
    target.tvContractTime = null;
    target.tvPayMethod = null;
    target.tvFirstPayment = null;
    target.llActualPay = null;
    target.tvActualPay = null;
    target.llPropertyDelivery = null;
    target.btnNext = null;
    target.tvTip = null;
    target.mSwipeRefresh = null;
    target.tvSigner = null;
    target.tvCotenant = null;
    target.ivMore = null;
    target.llNext = null;
    target.tvConfigurationStatus = null;
  }
}
