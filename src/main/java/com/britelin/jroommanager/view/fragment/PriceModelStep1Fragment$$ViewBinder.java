/*
 * Looks up each required view of a PriceModelStep1Fragment layout by resource id and stores it in
 * the matching field of the target, then clears those fields again on unbind. bind must run after
 * the layout exists and before any code reads the fields. unbind is its counterpart and drops
 * every view reference. Each entry pairs a lookup with a typed cast, and the quoted description is
 * used only in the error message when a lookup or cast fails.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

/**
 * Typed on the fragment class so writes to the target's fields resolve at compile time, which
 * means those fields must not be private in the fragment.
 */
public class PriceModelStep1Fragment$$ViewBinder<T extends PriceModelStep1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so every view listed here must
    // exist in the inflated layout; the string names the field in that message.
    view = finder.findRequiredView(source, R.id.tv_premise_name, "field 'tvPremiseName'");
    // castView casts to the field's declared type, TextView here, and fails with the same
    // description if the layout declares another widget under this id.
    target.tvPremiseName = finder.castView(view, R.id.tv_premise_name, "field 'tvPremiseName'");
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.tv_unitof_build, "field 'tvUnitofBuild'");
    target.tvUnitofBuild = finder.castView(view, R.id.tv_unitof_build, "field 'tvUnitofBuild'");
    view = finder.findRequiredView(source, R.id.tv_unit_num, "field 'tvUnitNum'");
    target.tvUnitNum = finder.castView(view, R.id.tv_unit_num, "field 'tvUnitNum'");
    view = finder.findRequiredView(source, R.id.tv_storey, "field 'tvStorey'");
    target.tvStorey = finder.castView(view, R.id.tv_storey, "field 'tvStorey'");
    view = finder.findRequiredView(source, R.id.tv_topfloorflag, "field 'tvTopfloorflag'");
    target.tvTopfloorflag = finder.castView(view, R.id.tv_topfloorflag, "field 'tvTopfloorflag'");
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_house_orientation, "field 'tvHouseOrientation'");
    target.tvHouseOrientation = finder.castView(view, R.id.tv_house_orientation, "field 'tvHouseOrientation'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_transform_room_num, "field 'tvTransformRoomNum'");
    target.tvTransformRoomNum = finder.castView(view, R.id.tv_transform_room_num, "field 'tvTransformRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration'");
    target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    // The scroll and refresh containers go through the same lookup, cast to NestedScrollView and
    // SwipeRefreshLayout.
    view = finder.findRequiredView(source, R.id.ns_contain, "field 'nsContain'");
    target.nsContain = finder.castView(view, R.id.ns_contain, "field 'nsContain'");
    view = finder.findRequiredView(source, R.id.sr_contain, "field 'srContain'");
    target.srContain = finder.castView(view, R.id.sr_contain, "field 'srContain'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field releases the views; the fragment must not touch these fields after
    // this runs.
    target.tvPremiseName = null;
    target.tvAreaName = null;
    target.tvUnitofBuild = null;
    target.tvUnitNum = null;
    target.tvStorey = null;
    target.tvTopfloorflag = null;
    target.tvHouseNum = null;
    target.tvHouseArea = null;
    target.tvHouseOrientation = null;
    target.tvRoomNum = null;
    target.tvTransformRoomNum = null;
    target.tvDecoration = null;
    target.nsContain = null;
    target.srContain = null;
  }
}
