/*
 * Connects the detail screen's view fields to the views in its layout and sends clicks on three of
 * those views to the screen's single click handler. bind looks up each view by id through the
 * Finder, casts it to the field's declared type and stores it on the target. unbind sets the same
 * 24 fields back to null. bind therefore has to run after the layout exists on the source. Any
 * code that uses these fields after unbind will hit null.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;

import com.britelin.jroommanager.R;

public class HouseDetialActivity$$ViewBinder<T extends com.britelin.jroommanager.view.houseresource.HouseDetialActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and its message uses the quoted
   * description, for example "field 'btnPassword' and method 'onClick'". castView then casts the
   * view to the field's type. The local view variable is reused for each id, so every listener
   * must be attached before the next lookup overwrites it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_password, "field 'btnPassword' and method 'onClick'");
    target.btnPassword = finder.castView(view, R.id.btn_password, "field 'btnPassword'");
    // btn_password, tv_adjust_price and rl_back all route through a debouncing listener to
    // target.onClick, which switches on the view's id. The debouncing drops a rapid second tap
    // instead of running the handler twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here to the next click route the views are bound as fields only. The activity attaches
    // its own listeners later to tv_share, tv_copy and tv_detail, once room data has arrived.
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.rv_cotain, "field 'rvCotain'");
    target.rvCotain = finder.castView(view, R.id.rv_cotain, "field 'rvCotain'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_bedroom, "field 'tvBedroom'");
    target.tvBedroom = finder.castView(view, R.id.tv_bedroom, "field 'tvBedroom'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection'");
    target.tvDirection = finder.castView(view, R.id.tv_direction, "field 'tvDirection'");
    view = finder.findRequiredView(source, R.id.manager_diractor, "field 'managerDiractor'");
    target.managerDiractor = finder.castView(view, R.id.manager_diractor, "field 'managerDiractor'");
    view = finder.findRequiredView(source, R.id.manager, "field 'manager'");
    target.manager = finder.castView(view, R.id.manager, "field 'manager'");
    view = finder.findRequiredView(source, R.id.ll_manager_contain, "field 'llManagerContain'");
    target.llManagerContain = finder.castView(view, R.id.ll_manager_contain, "field 'llManagerContain'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.mapview, "field 'mapview'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    // The price-adjust text is both a field and a click source, like the password button.
    view = finder.findRequiredView(source, R.id.tv_adjust_price, "field 'tvAdjustPrice' and method 'onClick'");
    target.tvAdjustPrice = finder.castView(view, R.id.tv_adjust_price, "field 'tvAdjustPrice'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
    target.rlToolbar = finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
    // titlebar needs no cast because its field is declared as a plain View. It is used as a spacer
    // whose height the activity sets to the status bar height.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = view;
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums'");
    target.tvNums = finder.castView(view, R.id.tv_nums, "field 'tvNums'");
    // rl_back is the last click route, and the activity's onClick handles it by finishing the
    // screen.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears each field that bind assigned so the target no longer holds references to the layout's
   * views. The click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnPassword = null;
    target.rlBottom = null;
    target.rvCotain = null;
    target.head = null;
    target.tvStatus = null;
    target.tvDay = null;
    target.tvRoomNum = null;
    target.tvCopy = null;
    target.tvMoney = null;
    target.tvBedroom = null;
    target.tvSize = null;
    target.tvDirection = null;
    target.managerDiractor = null;
    target.manager = null;
    target.llManagerContain = null;
    target.tvDetail = null;
    target.mapview = null;
    target.ivBack = null;
    target.tvShare = null;
    target.tvAdjustPrice = null;
    target.rlToolbar = null;
    target.titlebar = null;
    target.tvNums = null;
    target.rlBack = null;
  }
}
