/*
 * Puts the add-intent-client form's views into the activity's fields and sends clicks on the
 * submit button and on the four picker fields to the single OnClick method. bind must run before
 * the activity reads these fields, and unbind clears them. findRequiredView throws if any listed
 * id is missing from the layout.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

public class NewAppointAddIntentClientActivity$$ViewBinder<T extends NewAppointAddIntentClientActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The submit button and the picker fields below all share one debounced listener that forwards
    // to OnClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'OnClick'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The source, budget, time and area fields are text views used as buttons. Tapping one opens a
    // picker instead of taking typed input, so each also gets the click forwarding.
    view = finder.findRequiredView(source, R.id.et_from, "field 'etFrom' and method 'OnClick'");
    target.etFrom = finder.castView(view, R.id.et_from, "field 'etFrom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'OnClick'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The occupant count, name, phone and remark fields are bound with no listener because their
    // values are only read when the form is submitted.
    view = finder.findRequiredView(source, R.id.et_people, "field 'etPeople'");
    target.etPeople = finder.castView(view, R.id.et_people, "field 'etPeople'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'OnClick'");
    target.etTime = finder.castView(view, R.id.et_time, "field 'etTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'OnClick'");
    target.etArea = finder.castView(view, R.id.et_area, "field 'etArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ev_remark, "field 'evRemark'");
    target.evRemark = finder.castView(view, R.id.ev_remark, "field 'evRemark'");
    // The sex switch is bound without a click listener; the activity attaches its own switch
    // callback after binding.
    view = finder.findRequiredView(source, R.id.sb_sex, "field 'sbSex'");
    target.sbSex = finder.castView(view, R.id.sb_sex, "field 'sbSex'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind set, so no view is referenced once the activity is gone.
    target.navBar = null;
    target.btn1 = null;
    target.llBottom = null;
    target.etName = null;
    target.etPhone = null;
    target.etFrom = null;
    target.etMoney = null;
    target.etPeople = null;
    target.etTime = null;
    target.etArea = null;
    target.evRemark = null;
    target.sbSex = null;
  }
}
