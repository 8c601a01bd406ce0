/*
 * Binding glue that fills the activity's thirteen view fields from the inflated layout and clears
 * them again later. Every lookup is required, so bind must run after the layout exists; a missing
 * id fails with the quoted field description rather than leaving a null field. unbind reverses
 * bind field by field, so the activity stops holding its views.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.view.widget.NavBar;

public class BackHouseManagerActivity$$ViewBinder<T extends BackHouseManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method because this one view serves both,
    // and any failure message for a missing id reuses this text.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a fast double tap
    // reaches the activity's onClick once and does not toggle the selector open and shut again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp'");
    target.tvSp = finder.castView(view, R.id.tv_sp, "field 'tvSp'");
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    // mask is declared as a plain View, so it is assigned directly without a cast.
    target.mask = view;
    view = finder.findRequiredView(source, R.id.rb_order_num, "field 'rbOrderNum'");
    target.rbOrderNum = finder.castView(view, R.id.rb_order_num, "field 'rbOrderNum'");
    view = finder.findRequiredView(source, R.id.rb_house_num, "field 'rbHouseNum'");
    target.rbHouseNum = finder.castView(view, R.id.rb_house_num, "field 'rbHouseNum'");
    view = finder.findRequiredView(source, R.id.rb_contract_num, "field 'rbContractNum'");
    target.rbContractNum = finder.castView(view, R.id.rb_contract_num, "field 'rbContractNum'");
    view = finder.findRequiredView(source, R.id.rb_attr, "field 'rbAttr'");
    target.rbAttr = finder.castView(view, R.id.rb_attr, "field 'rbAttr'");
    view = finder.findRequiredView(source, R.id.rb_manager_name, "field 'rbManagerName'");
    target.rbManagerName = finder.castView(view, R.id.rb_manager_name, "field 'rbManagerName'");
    view = finder.findRequiredView(source, R.id.rb_configuration_name, "field 'rbConfigurationName'");
    target.rbConfigurationName = finder.castView(view, R.id.rb_configuration_name, "field 'rbConfigurationName'");
    view = finder.findRequiredView(source, R.id.rg_select, "field 'rgSelect'");
    target.rgSelect = finder.castView(view, R.id.rg_select, "field 'rgSelect'");
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
  }

  @Override
  public void unbind(T target) {
    // Each null here mirrors one assignment in bind; a field added to bind needs a matching line
    // here, or the activity keeps a reference to that view.
    target.tvSearch = null;
    target.tvSp = null;
    target.mask = null;
    target.rbOrderNum = null;
    target.rbHouseNum = null;
    target.rbContractNum = null;
    target.rbAttr = null;
    target.rbManagerName = null;
    target.rbConfigurationName = null;
    target.rgSelect = null;
    target.navBar = null;
    target.etSearch = null;
    target.dropDownMenu = null;
  }
}
