/*
 * Attaches the views of the model detail screen to the matching fields of a ModelDetailActivity
 * and routes three of them to its click methods. bind looks up each view by resource id in source
 * through the Finder, casts it to the field's type and stores it on the target. The
 * tv_model_detail_info view also gets a listener that calls target.onViewClicked, and btn_1 and
 * btn_2 get listeners that call target.OnClick. unbind sets the same fields back to null, so bind
 * has to run before the activity reads any of them.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * T is bounded by ModelDetailActivity, so the binder can assign its package-private fields
 * directly; that works only because both classes sit in the same package.
 */
public class ModelDetailActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.ModelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below is attached right after its own
    // lookup and before the next lookup overwrites view.
    View view;
    // The quoted description names the field that wanted the view, and the Finder puts it in the
    // error it raises when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView turns the found View into the field's declared type (here NavBar), and the same id
    // and description go into its error if the cast fails.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.price_recycle_view, "field 'priceRecycleView'");
    target.priceRecycleView = finder.castView(view, R.id.price_recycle_view, "field 'priceRecycleView'");
    view = finder.findRequiredView(source, R.id.follow_recycle_view, "field 'followRecycleView'");
    target.followRecycleView = finder.castView(view, R.id.follow_recycle_view, "field 'followRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_steward_name, "field 'tvStewardName'");
    target.tvStewardName = finder.castView(view, R.id.tv_steward_name, "field 'tvStewardName'");
    view = finder.findRequiredView(source, R.id.tv_area_manager_name, "field 'tvAreaManagerName'");
    target.tvAreaManagerName = finder.castView(view, R.id.tv_area_manager_name, "field 'tvAreaManagerName'");
    view = finder.findRequiredView(source, R.id.tv_zone_manager_name, "field 'tvZoneManagerName'");
    target.tvZoneManagerName = finder.castView(view, R.id.tv_zone_manager_name, "field 'tvZoneManagerName'");
    view = finder.findRequiredView(source, R.id.tv_house_lease, "field 'tvHouseLease'");
    target.tvHouseLease = finder.castView(view, R.id.tv_house_lease, "field 'tvHouseLease'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration'");
    target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    view = finder.findRequiredView(source, R.id.tv_transformtoilet_num, "field 'tvTransformtoiletNum'");
    target.tvTransformtoiletNum = finder.castView(view, R.id.tv_transformtoilet_num, "field 'tvTransformtoiletNum'");
    view = finder.findRequiredView(source, R.id.tv_transform_room_num, "field 'tvTransformRoomNum'");
    target.tvTransformRoomNum = finder.castView(view, R.id.tv_transform_room_num, "field 'tvTransformRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_fixed_cost, "field 'tvFixedCost'");
    target.tvFixedCost = finder.castView(view, R.id.tv_fixed_cost, "field 'tvFixedCost'");
    view = finder.findRequiredView(source, R.id.tv_decoration_cost, "field 'tvDecorationCost'");
    target.tvDecorationCost = finder.castView(view, R.id.tv_decoration_cost, "field 'tvDecorationCost'");
    view = finder.findRequiredView(source, R.id.tv_boradband_cost, "field 'tvBoradbandCost'");
    target.tvBoradbandCost = finder.castView(view, R.id.tv_boradband_cost, "field 'tvBoradbandCost'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    // The description names both the field and the click method, because a missing view would
    // break both of them.
    view = finder.findRequiredView(source, R.id.tv_model_detail_info, "field 'tvModelDetailInfo' and method 'onViewClicked'");
    target.tvModelDetailInfo = finder.castView(view, R.id.tv_model_detail_info, "field 'tvModelDetailInfo'");
    // ButterKnife's DebouncingOnClickListener skips a click that comes too soon after one it has
    // just handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_1 and btn_2 both forward to the same OnClick method, which tells them apart by the
    // button's current text and not by its id.
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'OnClick'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'OnClick'");
    target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views are only stored in fields and get no listeners.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_standard_room_price, "field 'tvStandardRoomPrice'");
    target.tvStandardRoomPrice = finder.castView(view, R.id.tv_standard_room_price, "field 'tvStandardRoomPrice'");
    view = finder.findRequiredView(source, R.id.tv_antipate_room_price, "field 'tvAntipateRoomPrice'");
    target.tvAntipateRoomPrice = finder.castView(view, R.id.tv_antipate_room_price, "field 'tvAntipateRoomPrice'");
    view = finder.findRequiredView(source, R.id.tv_room_price_diffrate, "field 'tvRoomPriceDiffrate'");
    target.tvRoomPriceDiffrate = finder.castView(view, R.id.tv_room_price_diffrate, "field 'tvRoomPriceDiffrate'");
    view = finder.findRequiredView(source, R.id.tv_standard_room, "field 'tvStandardRoom'");
    target.tvStandardRoom = finder.castView(view, R.id.tv_standard_room, "field 'tvStandardRoom'");
    view = finder.findRequiredView(source, R.id.tv_antipate_room, "field 'tvAntipateRoom'");
    target.tvAntipateRoom = finder.castView(view, R.id.tv_antipate_room, "field 'tvAntipateRoom'");
  }

  /**
   * Clears exactly the fields that bind set. The click listeners stay on the views themselves, and
   * they still hold a reference to the target.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.priceRecycleView = null;
    target.followRecycleView = null;
    target.tvHouseName = null;
    target.tvStatus = null;
    target.tvStewardName = null;
    target.tvAreaManagerName = null;
    target.tvZoneManagerName = null;
    target.tvHouseLease = null;
    target.tvHouseArea = null;
    target.tvDecoration = null;
    target.tvTransformtoiletNum = null;
    target.tvTransformRoomNum = null;
    target.tvFixedCost = null;
    target.tvDecorationCost = null;
    target.tvBoradbandCost = null;
    target.tvExplain = null;
    target.tvModelDetailInfo = null;
    target.btn1 = null;
    target.btn2 = null;
    target.llBottom = null;
    target.tvRoomName = null;
    target.tvStandardRoomPrice = null;
    target.tvAntipateRoomPrice = null;
    target.tvRoomPriceDiffrate = null;
    target.tvStandardRoom = null;
    target.tvAntipateRoom = null;
  }
}
