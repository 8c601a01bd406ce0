/*
 * Binds the fifteen annotated views of RealityExploreActivity's layout into its fields, and sends
 * clicks from eleven of them to the activity's single onViewClicked handler. bind resolves each
 * view from source by id and casts it into the matching field. Where the field also has a click
 * handler, it attaches a listener that forwards the clicked view. unbind nulls the same fifteen
 * fields, so a field added to bind must also be cleared there.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * T only has to extend RealityExploreActivity, so a subclass of the activity binds through the
 * same code and reaches its package-private fields directly.
 */
public class RealityExploreActivity$$ViewBinder<T extends RealityExploreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView and before view is reassigned.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted text names the field (and method) in that failure message; castView does the same for
    // a wrong view type.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_house_state, "field 'tvHouseState' and method 'onViewClicked'");
    target.tvHouseState = finder.castView(view, R.id.tv_house_state, "field 'tvHouseState'");
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a fast double tap opens one picker or one save dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the activity tells the
        // source apart only by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fitment_type, "field 'tvFitmentType' and method 'onViewClicked'");
    target.tvFitmentType = finder.castView(view, R.id.tv_fitment_type, "field 'tvFitmentType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wash_room_num, "field 'tvWashRoomNum' and method 'onViewClicked'");
    target.tvWashRoomNum = finder.castView(view, R.id.tv_wash_room_num, "field 'tvWashRoomNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_time, "field 'tvRentTime' and method 'onViewClicked'");
    target.tvRentTime = finder.castView(view, R.id.tv_rent_time, "field 'tvRentTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_fix_money, "field 'tvEditFixMoney' and method 'onViewClicked'");
    target.tvEditFixMoney = finder.castView(view, R.id.tv_edit_fix_money, "field 'tvEditFixMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fix-money input gets no listener; it is only read and written as text by the activity.
    view = finder.findRequiredView(source, R.id.et_fix_money, "field 'etFixMoney'");
    target.etFixMoney = finder.castView(view, R.id.et_fix_money, "field 'etFixMoney'");
    view = finder.findRequiredView(source, R.id.tv_to_photo, "field 'tvToPhoto' and method 'onViewClicked'");
    target.tvToPhoto = finder.castView(view, R.id.tv_to_photo, "field 'tvToPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The house-size input is bound as a field only, with no click routing.
    view = finder.findRequiredView(source, R.id.et_house_size, "field 'etHouseSize'");
    target.etHouseSize = finder.castView(view, R.id.et_house_size, "field 'etHouseSize'");
    view = finder.findRequiredView(source, R.id.tv_change_before, "field 'tvChangeBefore' and method 'onViewClicked'");
    target.tvChangeBefore = finder.castView(view, R.id.tv_change_before, "field 'tvChangeBefore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_after, "field 'tvChangeAfter' and method 'onViewClicked'");
    target.tvChangeAfter = finder.castView(view, R.id.tv_change_after, "field 'tvChangeAfter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address label is display-only and gets no listener.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  /**
   * Nulling the fields releases the view references so the activity no longer holds on to the
   * layout; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.tvHouseState = null;
    target.tvFitmentType = null;
    target.tvWashRoomNum = null;
    target.tvRentTime = null;
    target.tvPayType = null;
    target.ivClear = null;
    target.tvEditFixMoney = null;
    target.etFixMoney = null;
    target.tvToPhoto = null;
    target.btnSave = null;
    target.etHouseSize = null;
    target.tvChangeBefore = null;
    target.tvChangeAfter = null;
    target.tvAddress = null;
  }
}
