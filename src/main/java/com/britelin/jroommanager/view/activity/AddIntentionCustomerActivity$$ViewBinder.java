/*
 * Wires AddIntentionCustomerActivity to its layout for ButterKnife. bind looks up each view by id
 * in source and stores it in the matching field of target. It also attaches listeners that forward
 * text edits to afterTextChange and clicks to onViewClicked. unbind clears the same twelve fields
 * afterwards. bind must run once the layout is in place, since every lookup is required and fails
 * when an id is absent.
 */
package com.britelin.jroommanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

public class AddIntentionCustomerActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.AddIntentionCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each castView must take the value before the
    // next findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted description names
    // the field in that error; castView likewise fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChange'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {

      // Only afterTextChanged forwards to the captured final target; the before and on callbacks
      // stay empty because the activity listens only for the after stage.
      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChange(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType' and method 'onViewClicked'");
    target.tvCustomerType = finder.castView(view, R.id.tv_customer_type, "field 'tvCustomerType'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap runs onViewClicked once. All five clickable views share that one
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum' and method 'onViewClicked'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.sb_sex, "field 'sbSex'");
    target.sbSex = finder.castView(view, R.id.sb_sex, "field 'sbSex'");
    view = finder.findRequiredView(source, R.id.tv_regional_business_circle, "field 'tvRegionalBusinessCircle' and method 'onViewClicked'");
    target.tvRegionalBusinessCircle = finder.castView(view, R.id.tv_regional_business_circle, "field 'tvRegionalBusinessCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commissioned_the_building, "field 'tvCommissionedTheBuilding' and method 'onViewClicked'");
    target.tvCommissionedTheBuilding = finder.castView(view, R.id.tv_commissioned_the_building, "field 'tvCommissionedTheBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_number_of_the_guest, "field 'llNumberOfTheGuest'");
    target.llNumberOfTheGuest = finder.castView(view, R.id.ll_number_of_the_guest, "field 'llNumberOfTheGuest'");
  }

  /**
   * Sets every field bound above back to null so the activity keeps no view references after
   * unbinding; the listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.etContent = null;
    target.tvNum = null;
    target.tvCustomerType = null;
    target.tvRoomNum = null;
    target.etName = null;
    target.etPhone = null;
    target.sbSex = null;
    target.tvRegionalBusinessCircle = null;
    target.tvCommissionedTheBuilding = null;
    target.btnSubmit = null;
    target.llNumberOfTheGuest = null;
  }
}
