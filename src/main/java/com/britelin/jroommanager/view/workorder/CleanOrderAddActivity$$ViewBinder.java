/*
 * Finds each view of the add-cleaning-order screen by resource id in the given source and stores
 * it in the matching field of the target activity. It also wires taps on six of those views to the
 * target's single onClick method. bind has to run before the activity reads any of these fields.
 * unbind clears the same fourteen fields so the activity stops holding the views.
 */
package com.britelin.jroommanager.view.workorder;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CleanOrderAddActivity$$ViewBinder<T extends CleanOrderAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when no view with this id exists, and the description
    // string names the field in that error message.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView converts the found view to the field's declared type, and a view of the wrong type
    // raises an error naming the field.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.threell_bt1, "field 'threellBt1' and method 'onClick'");
    target.threellBt1 = finder.castView(view, R.id.threell_bt1, "field 'threellBt1'");
    // The debouncing listener swallows further taps that arrive before the current one has been
    // handled, so quick double taps run onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The tapped view is passed through unchanged, because onClick tells the six views apart
          // by their ids.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.threell_bt2, "field 'threellBt2' and method 'onClick'");
    target.threellBt2 = finder.castView(view, R.id.threell_bt2, "field 'threellBt2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_clean_info, "field 'tvCleanInfo'");
    target.tvCleanInfo = finder.castView(view, R.id.tv_clean_info, "field 'tvCleanInfo'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_provider, "field 'tvProvider' and method 'onClick'");
    target.tvProvider = finder.castView(view, R.id.tv_provider, "field 'tvProvider'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // etNum gets no listener, because its text is only read when the submit button is tapped.
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
  }

  /**
   * unbind nulls every field that bind set, but it leaves the click listeners attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.threellBt1 = null;
    target.threellBt2 = null;
    target.llBottom = null;
    target.tvInfo = null;
    target.tvAddress = null;
    target.tvNum = null;
    target.tvHouseNum = null;
    target.tvCleanInfo = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvTime = null;
    target.tvProvider = null;
    target.etNum = null;
  }
}
