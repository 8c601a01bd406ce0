/*
 * Fills the widget fields of a CountMoneyActivity from its layout, and clears them again later. A
 * call to ButterKnife.bind on the activity reaches bind, which finds each view by resource id and
 * casts it to the type of the field that receives it. Every field uses the same two steps, sharing
 * one local variable. unbind sets the same 41 fields to null, so the activity stops holding its
 * views. Both methods must list exactly the @Bind fields declared in the activity, or a view is
 * left unbound or left referenced.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

/**
 * The bound type is T rather than CountMoneyActivity, so subclasses of the activity bind through
 * this class too. The fields are package-private, and this class is in the same package, so it can
 * assign them directly.
 */
public class CountMoneyActivity$$ViewBinder<T extends CountMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup; each value is stored in a field straight after the
    // cast, so nothing depends on it staying the same.
    View view;
    // findRequiredView throws an IllegalStateException when the id is missing from the layout, and
    // the quoted description names the field in the message. Binding stops at the first missing
    // view, so the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.rent_title, "field 'rentTitle'");
    // castView infers the target type from the assignment, here TextView. A view of another class
    // fails with an error that quotes the same field description.
    target.rentTitle = finder.castView(view, R.id.rent_title, "field 'rentTitle'");
    view = finder.findRequiredView(source, R.id.tv_rent_money, "field 'tvRentMoney'");
    target.tvRentMoney = finder.castView(view, R.id.tv_rent_money, "field 'tvRentMoney'");
    view = finder.findRequiredView(source, R.id.deposit_title, "field 'depositTitle'");
    target.depositTitle = finder.castView(view, R.id.deposit_title, "field 'depositTitle'");
    view = finder.findRequiredView(source, R.id.tv_deposit_money, "field 'tvDepositMoney'");
    target.tvDepositMoney = finder.castView(view, R.id.tv_deposit_money, "field 'tvDepositMoney'");
    view = finder.findRequiredView(source, R.id.service_title, "field 'serviceTitle'");
    target.serviceTitle = finder.castView(view, R.id.service_title, "field 'serviceTitle'");
    view = finder.findRequiredView(source, R.id.tv_service_money, "field 'tvServiceMoney'");
    target.tvServiceMoney = finder.castView(view, R.id.tv_service_money, "field 'tvServiceMoney'");
    view = finder.findRequiredView(source, R.id.door_title, "field 'doorTitle'");
    target.doorTitle = finder.castView(view, R.id.door_title, "field 'doorTitle'");
    view = finder.findRequiredView(source, R.id.tv_door_money, "field 'tvDoorMoney'");
    target.tvDoorMoney = finder.castView(view, R.id.tv_door_money, "field 'tvDoorMoney'");
    view = finder.findRequiredView(source, R.id.weiyue_title, "field 'weiyueTitle'");
    target.weiyueTitle = finder.castView(view, R.id.weiyue_title, "field 'weiyueTitle'");
    view = finder.findRequiredView(source, R.id.tv_weiyue_money, "field 'tvWeiyueMoney'");
    target.tvWeiyueMoney = finder.castView(view, R.id.tv_weiyue_money, "field 'tvWeiyueMoney'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_money, "field 'tvItemMoney'");
    target.tvItemMoney = finder.castView(view, R.id.tv_item_money, "field 'tvItemMoney'");
    // The cast goes to ImageView here, since ivItem is declared with that type; the layout must
    // use an ImageView for this id.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.iv_item, "field 'ivItem'");
    // The row containers such as rl_item must be RelativeLayout views in the layout, or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.water_title, "field 'waterTitle'");
    target.waterTitle = finder.castView(view, R.id.water_title, "field 'waterTitle'");
    view = finder.findRequiredView(source, R.id.tv_water_money, "field 'tvWaterMoney'");
    target.tvWaterMoney = finder.castView(view, R.id.tv_water_money, "field 'tvWaterMoney'");
    view = finder.findRequiredView(source, R.id.iv_water, "field 'ivWater'");
    target.ivWater = finder.castView(view, R.id.iv_water, "field 'ivWater'");
    view = finder.findRequiredView(source, R.id.rl_water_fee, "field 'rlWaterFee'");
    target.rlWaterFee = finder.castView(view, R.id.rl_water_fee, "field 'rlWaterFee'");
    view = finder.findRequiredView(source, R.id.electric_title, "field 'electricTitle'");
    target.electricTitle = finder.castView(view, R.id.electric_title, "field 'electricTitle'");
    view = finder.findRequiredView(source, R.id.tv_electric_money, "field 'tvElectricMoney'");
    target.tvElectricMoney = finder.castView(view, R.id.tv_electric_money, "field 'tvElectricMoney'");
    view = finder.findRequiredView(source, R.id.iv_electric, "field 'ivElectric'");
    target.ivElectric = finder.castView(view, R.id.iv_electric, "field 'ivElectric'");
    view = finder.findRequiredView(source, R.id.rl_electric, "field 'rlElectric'");
    target.rlElectric = finder.castView(view, R.id.rl_electric, "field 'rlElectric'");
    view = finder.findRequiredView(source, R.id.gas_title, "field 'gasTitle'");
    target.gasTitle = finder.castView(view, R.id.gas_title, "field 'gasTitle'");
    view = finder.findRequiredView(source, R.id.tv_gas_money, "field 'tvGasMoney'");
    target.tvGasMoney = finder.castView(view, R.id.tv_gas_money, "field 'tvGasMoney'");
    view = finder.findRequiredView(source, R.id.iv_gas, "field 'ivGas'");
    target.ivGas = finder.castView(view, R.id.iv_gas, "field 'ivGas'");
    view = finder.findRequiredView(source, R.id.rl_gas, "field 'rlGas'");
    target.rlGas = finder.castView(view, R.id.rl_gas, "field 'rlGas'");
    view = finder.findRequiredView(source, R.id.zhinajin_title, "field 'zhinajinTitle'");
    target.zhinajinTitle = finder.castView(view, R.id.zhinajin_title, "field 'zhinajinTitle'");
    view = finder.findRequiredView(source, R.id.tv_zhinajin_money, "field 'tvZhinajinMoney'");
    target.tvZhinajinMoney = finder.castView(view, R.id.tv_zhinajin_money, "field 'tvZhinajinMoney'");
    view = finder.findRequiredView(source, R.id.iv_zhinajin, "field 'ivZhinajin'");
    target.ivZhinajin = finder.castView(view, R.id.iv_zhinajin, "field 'ivZhinajin'");
    view = finder.findRequiredView(source, R.id.rl_zhinajin, "field 'rlZhinajin'");
    target.rlZhinajin = finder.castView(view, R.id.rl_zhinajin, "field 'rlZhinajin'");
    view = finder.findRequiredView(source, R.id.water_pre_title, "field 'waterPreTitle'");
    target.waterPreTitle = finder.castView(view, R.id.water_pre_title, "field 'waterPreTitle'");
    view = finder.findRequiredView(source, R.id.tv_water_pre_money, "field 'tvWaterPreMoney'");
    target.tvWaterPreMoney = finder.castView(view, R.id.tv_water_pre_money, "field 'tvWaterPreMoney'");
    view = finder.findRequiredView(source, R.id.water_pre_tui_title, "field 'waterPreTuiTitle'");
    target.waterPreTuiTitle = finder.castView(view, R.id.water_pre_tui_title, "field 'waterPreTuiTitle'");
    view = finder.findRequiredView(source, R.id.tv_water_pre_tui_money, "field 'tvWaterPreTuiMoney'");
    target.tvWaterPreTuiMoney = finder.castView(view, R.id.tv_water_pre_tui_money, "field 'tvWaterPreTuiMoney'");
    // tvTotal receives the settlement total that the activity writes after it reads the intent
    // data.
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    // navBar is cast to the app's NavBar widget, so the layout must declare that class for nav_bar
    // and not a plain view.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The last five lookups cover the contract header and the promotion row. They follow the same
    // required-then-cast rule as the fee rows above.
    view = finder.findRequiredView(source, R.id.tv_origin_rent_date, "field 'tvOriginRentDate'");
    target.tvOriginRentDate = finder.castView(view, R.id.tv_origin_rent_date, "field 'tvOriginRentDate'");
    view = finder.findRequiredView(source, R.id.tv_disorder_type, "field 'tvDisorderType'");
    target.tvDisorderType = finder.castView(view, R.id.tv_disorder_type, "field 'tvDisorderType'");
    view = finder.findRequiredView(source, R.id.tv_deadline_date, "field 'tvDeadlineDate'");
    target.tvDeadlineDate = finder.castView(view, R.id.tv_deadline_date, "field 'tvDeadlineDate'");
    view = finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
    target.tvActivityType = finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
    view = finder.findRequiredView(source, R.id.tv_activity_money, "field 'tvActivityMoney'");
    target.tvActivityMoney = finder.castView(view, R.id.tv_activity_money, "field 'tvActivityMoney'");
  }

  /**
   * Clears every field that bind set, in the same order. After this call the activity's widget
   * fields are null, so code that touches them afterwards gets a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    // Nulling is unconditional, so unbind works even if bind stopped early on a missing view.
    target.rentTitle = null;
    target.tvRentMoney = null;
    target.depositTitle = null;
    target.tvDepositMoney = null;
    target.serviceTitle = null;
    target.tvServiceMoney = null;
    target.doorTitle = null;
    target.tvDoorMoney = null;
    target.weiyueTitle = null;
    target.tvWeiyueMoney = null;
    target.itemTitle = null;
    target.tvItemMoney = null;
    target.ivItem = null;
    target.rlItem = null;
    target.waterTitle = null;
    target.tvWaterMoney = null;
    target.ivWater = null;
    target.rlWaterFee = null;
    target.electricTitle = null;
    target.tvElectricMoney = null;
    target.ivElectric = null;
    target.rlElectric = null;
    target.gasTitle = null;
    target.tvGasMoney = null;
    target.ivGas = null;
    target.rlGas = null;
    target.zhinajinTitle = null;
    target.tvZhinajinMoney = null;
    target.ivZhinajin = null;
    target.rlZhinajin = null;
    target.waterPreTitle = null;
    target.tvWaterPreMoney = null;
    target.waterPreTuiTitle = null;
    target.tvWaterPreTuiMoney = null;
    target.tvTotal = null;
    target.navBar = null;
    target.tvOriginRentDate = null;
    target.tvDisorderType = null;
    target.tvDeadlineDate = null;
    target.tvActivityType = null;
    target.tvActivityMoney = null;
  }
}
