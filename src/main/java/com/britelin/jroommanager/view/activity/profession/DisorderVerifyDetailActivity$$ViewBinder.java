/*
 * Connects DisorderVerifyDetailActivity's view fields to an inflated layout and clears them again.
 * bind looks up each required view by id in source through the finder, casts it to the field's
 * declared type and stores it on target. Four of those views also get a debounced click listener
 * that passes the clicked view to target.onViewClicked, where the view id selects the action.
 * unbind sets all twenty fields back to null, so the fields hold views only between a bind and the
 * matching unbind.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * The package-private fields of the activity can be assigned directly only because this class sits
 * in the same package and T is bounded by that activity.
 */
public class DisorderVerifyDetailActivity$$ViewBinder<T extends DisorderVerifyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is used by its cast and, where
    // present, its listener before the next lookup overwrites it.
    View view;
    // findRequiredView fails with an error quoting the description string when the id is missing
    // from source, and castView does the same when the view is not of the field's type, so every
    // id here must exist in the layout with a matching view class.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_title_state, "field 'tvTitleState'");
    target.tvTitleState = finder.castView(view, R.id.tv_title_state, "field 'tvTitleState'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.tv_xieyi_num, "field 'tvXieyiNum'");
    target.tvXieyiNum = finder.castView(view, R.id.tv_xieyi_num, "field 'tvXieyiNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_origin_rent_date, "field 'tvOriginRentDate'");
    target.tvOriginRentDate = finder.castView(view, R.id.tv_origin_rent_date, "field 'tvOriginRentDate'");
    view = finder.findRequiredView(source, R.id.tv_disorder_type, "field 'tvDisorderType'");
    target.tvDisorderType = finder.castView(view, R.id.tv_disorder_type, "field 'tvDisorderType'");
    view = finder.findRequiredView(source, R.id.tv_ask_disorder_date, "field 'tvAskDisorderDate'");
    target.tvAskDisorderDate = finder.castView(view, R.id.tv_ask_disorder_date, "field 'tvAskDisorderDate'");
    view = finder.findRequiredView(source, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    target.tvDisorderTime = finder.castView(view, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    view = finder.findRequiredView(source, R.id.tv_disorder_total_money, "field 'tvDisorderTotalMoney'");
    target.tvDisorderTotalMoney = finder.castView(view, R.id.tv_disorder_total_money, "field 'tvDisorderTotalMoney'");
    // The description names both the field and onViewClicked because this single lookup serves the
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.ll_property_delivery, "field 'llPropertyDelivery' and method 'onViewClicked'");
    target.llPropertyDelivery = finder.castView(view, R.id.ll_property_delivery, "field 'llPropertyDelivery'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable step posted by the
    // previous debounced click has run, so a quick double tap opens a screen or sends a request
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is forwarded so onViewClicked can pick its branch from the view's id;
        // all four listeners share that one method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_disorder_money, "field 'llDisorderMoney' and method 'onViewClicked'");
    target.llDisorderMoney = finder.castView(view, R.id.ll_disorder_money, "field 'llDisorderMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = finder.castView(view, R.id.ll_account, "field 'llAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    // rv and recycleView are separate lists: the activity fills rv with cancel reasons in a grid
    // and recycleView with photos in a horizontal row.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any read of these fields on target yields null until bind is called again.
    target.navBar = null;
    target.tvTitleState = null;
    target.tvTime = null;
    target.tvSubtitle = null;
    target.tvXieyiNum = null;
    target.tvAddress = null;
    target.tvRoomNum = null;
    target.tvOriginRentDate = null;
    target.tvDisorderType = null;
    target.tvAskDisorderDate = null;
    target.tvDisorderTime = null;
    target.tvDisorderTotalMoney = null;
    target.llPropertyDelivery = null;
    target.llDisorderMoney = null;
    target.llAccount = null;
    target.tvReason = null;
    target.recycleView = null;
    target.btn1 = null;
    target.llBtn = null;
    target.rv = null;
  }
}
