/*
 * Binds XianYuActivity's views from its layout and wires up its two buttons. bind looks up each
 * required view id in source, casts it into the matching target field, and gives btn_submit and
 * btn_check_valid a listener that forwards the click to target.onClick. unbind sets every field
 * that bind filled back to null, so the activity keeps no references to the views.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class XianYuActivity$$ViewBinder<T extends XianYuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the error quotes the
    // description string. castView fails in the same way when the view's type does not match the
    // field's type.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    // The description names both the field and the onClick method, because this one view both
    // fills btnSubmit and gets the click listener below.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_check_valid, "field 'btnCheckValid' and method 'onClick'");
    target.btnCheckValid = finder.castView(view, R.id.btn_check_valid, "field 'btnCheckValid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The seven fields nulled here are the same seven that bind assigns.
    target.navBar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvNickname = null;
    target.btnSubmit = null;
    target.btnCheckValid = null;
  }
}
