/*
 * Binds KeyTokenActivity's nav bar, key list and two text views by id, and forwards clicks on the
 * next button to onViewClicked. unbind nulls those four fields, but the click listener stays on
 * its view.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class KeyTokenActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.KeyTokenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.default_rv, "field 'defaultRv'");
    target.defaultRv = finder.castView(view, R.id.default_rv, "field 'defaultRv'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
    target.tvContractNum = finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
    // The next button is only wired for clicks, not stored; the debouncing listener drops a repeat
    // click arriving before the first is handled.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.defaultRv = null;
    target.tvHouseName = null;
    target.tvContractNum = null;
  }
}
