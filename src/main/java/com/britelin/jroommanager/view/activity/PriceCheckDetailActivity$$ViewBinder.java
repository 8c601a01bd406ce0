/*
 * Finds each view of the price-check detail screen in the source by resource id, casts it to the
 * type of the matching field and stores it on the target activity. It also routes taps on the
 * refund and confirm buttons to target.onViewClicked. bind has to run before the activity reads
 * any of these fields. unbind sets the same fields back to null so the activity no longer holds
 * its views. findRequiredView throws when an id is absent from the layout, and the quoted text
 * names the field in that error.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * T is bounded to PriceCheckDetailActivity so this class can assign the activity's package-private
 * fields directly, which is why it lives in the same package.
 */
public class PriceCheckDetailActivity$$ViewBinder<T extends PriceCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched and then cast with the same id and description, so a layout change that
    // swaps a view's type fails here at bind time, not later when the field is used.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_room_sn, "field 'tvRoomSn'");
    target.tvRoomSn = finder.castView(view, R.id.tv_room_sn, "field 'tvRoomSn'");
    view = finder.findRequiredView(source, R.id.tv_house_sn, "field 'tvHouseSn'");
    target.tvHouseSn = finder.castView(view, R.id.tv_house_sn, "field 'tvHouseSn'");
    view = finder.findRequiredView(source, R.id.tv_reference_price, "field 'tvReferencePrice'");
    target.tvReferencePrice = finder.castView(view, R.id.tv_reference_price, "field 'tvReferencePrice'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'");
    target.tvNewPrice = finder.castView(view, R.id.tv_new_price, "field 'tvNewPrice'");
    view = finder.findRequiredView(source, R.id.tv_adjust_range, "field 'tvAdjustRange'");
    target.tvAdjustRange = finder.castView(view, R.id.tv_adjust_range, "field 'tvAdjustRange'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    // The description also names onViewClicked because this view both fills btnRefund and receives
    // the click listener.
    view = finder.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = finder.castView(view, R.id.btn_refund, "field 'btnRefund'");
    // The listener is set on the local view right after the cast, while it still refers to this
    // button. The next findRequiredView reuses the variable. DebouncingOnClickListener drops
    // repeated taps that arrive before the previous click is handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // Confirm goes to the same onViewClicked as refund, and the activity tells the two apart by
    // view id.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.tv_predict_price, "field 'tvPredictPrice'");
    target.tvPredictPrice = finder.castView(view, R.id.tv_predict_price, "field 'tvPredictPrice'");
    view = finder.findRequiredView(source, R.id.tv_pre_price, "field 'tvPrePrice'");
    target.tvPrePrice = finder.castView(view, R.id.tv_pre_price, "field 'tvPrePrice'");
  }

  /**
   * Clears every field that bind set, including both buttons. Their listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
    target.tvHouseName = null;
    target.tvStatus = null;
    target.tvOrderSn = null;

    target.tvRoomSn = null;
    target.tvHouseSn = null;
    target.tvReferencePrice = null;
    target.tvOldPrice = null;
    target.tvNewPrice = null;
    target.tvAdjustRange = null;
    target.tvRemark = null;
    target.ivStatus = null;
    target.btnRefund = null;
    target.btnConfirm = null;
    target.llBtn = null;
    target.tvPredictPrice = null;
    target.tvPrePrice = null;
  }
}
