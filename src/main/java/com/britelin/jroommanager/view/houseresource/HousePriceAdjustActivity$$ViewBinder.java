/*
 * Fills the activity's view fields from a source view tree: each field is looked up by resource
 * id, cast to its declared widget type and stored on the target. The submit button and the clear
 * icon also get click listeners that forward to the target's onClick. unbind sets the same twelve
 * fields back to null.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class HousePriceAdjustActivity$$ViewBinder<T extends HousePriceAdjustActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for a missing view; it fails instead. The description
    // string names the field in the error raised when the view is missing or castView finds the
    // wrong type.
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = (TextView) finder.castView(view, R.id.tv_room, "field 'tvRoom'");
    view = (View) finder.findRequiredView(source, R.id.tv_plan_num, "field 'tvPlanNum'");
    target.tvPlanNum = (TextView) finder.castView(view, R.id.tv_plan_num, "field 'tvPlanNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_reference_num, "field 'tvReferenceNum'");
    target.tvReferenceNum = (TextView) finder.castView(view, R.id.tv_reference_num, "field 'tvReferenceNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = (TextView) finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = (View) finder.findRequiredView(source, R.id.et_prise, "field 'etPrise'");
    target.etPrise = (EditText) finder.castView(view, R.id.et_prise, "field 'etPrise'");
    view = (View) finder.findRequiredView(source, R.id.tv_hit, "field 'tvHit'");
    target.tvHit = (TextView) finder.castView(view, R.id.tv_hit, "field 'tvHit'");
    view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = (View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = (EditText) finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // The description names both the field and the method because this view is stored and also
    // given a click listener.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, so one tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear icon shares the same onClick as the submit button, and onClick tells them apart by
    // view id.
    view = (View) finder.findRequiredView(source, R.id.iv_cannel, "field 'ivCannel' and method 'onClick'");
    target.ivCannel = (ImageView) finder.castView(view, R.id.iv_cannel, "field 'ivCannel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_pre_num, "field 'tvPreNum'");
    target.tvPreNum = (TextView) finder.castView(view, R.id.tv_pre_num, "field 'tvPreNum'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvRoom = null;
    target.tvPlanNum = null;
    target.tvReferenceNum = null;
    target.tvRoomNum = null;
    target.etPrise = null;
    target.tvHit = null;
    target.tvCount = null;
    target.etRemark = null;
    target.btnSubmit = null;
    target.ivCannel = null;
    target.tvPreNum = null;
  }
}
