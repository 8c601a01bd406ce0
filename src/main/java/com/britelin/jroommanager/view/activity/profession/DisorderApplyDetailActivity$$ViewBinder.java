/*
 * Copies views out of a finder source into the fields of a DisorderApplyDetailActivity, one
 * required view per field, and clears those fields again on unbind. ButterKnife calls bind once
 * the layout is in place and calls unbind when the owner releases its views. Each field is looked
 * up by its resource id and then cast to the field's declared type. The string passed with each id
 * names the field, so an error points to the field that could not be filled.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class DisorderApplyDetailActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.DisorderApplyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills all 25 view fields in one pass, reusing the single local view for every lookup. The
   * finder decides what source is, such as an activity or a view, and how ids are resolved within
   * it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the id is not found in source.
    // The layout must therefore contain every id below, or binding stops at the first one missing.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView converts the plain View to the declared field type, here NavBar, failing with the
    // field name if the view in the layout is of another class.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_title_state, "field 'tvTitleState'");
    target.tvTitleState = finder.castView(view, R.id.tv_title_state, "field 'tvTitleState'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.tv_rent_name, "field 'tvRentName'");
    target.tvRentName = finder.castView(view, R.id.tv_rent_name, "field 'tvRentName'");
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_origin_contract_num, "field 'tvOriginContractNum'");
    target.tvOriginContractNum = finder.castView(view, R.id.tv_origin_contract_num, "field 'tvOriginContractNum'");
    view = finder.findRequiredView(source, R.id.tv_month_rent, "field 'tvMonthRent'");
    target.tvMonthRent = finder.castView(view, R.id.tv_month_rent, "field 'tvMonthRent'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_rent_date, "field 'tvRentDate'");
    target.tvRentDate = finder.castView(view, R.id.tv_rent_date, "field 'tvRentDate'");
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_disorder_type, "field 'tvDisorderType'");
    target.tvDisorderType = finder.castView(view, R.id.tv_disorder_type, "field 'tvDisorderType'");
    // llType, llTime and llNewContract are rows that hold the labels above them. The activity
    // later changes only llNewContract's visibility.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    target.tvDisorderTime = finder.castView(view, R.id.tv_disorder_time, "field 'tvDisorderTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_new_contract, "field 'tvNewContract'");
    target.tvNewContract = finder.castView(view, R.id.tv_new_contract, "field 'tvNewContract'");
    view = finder.findRequiredView(source, R.id.ll_new_contract, "field 'llNewContract'");
    target.llNewContract = finder.castView(view, R.id.ll_new_contract, "field 'llNewContract'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    // The RecyclerView is the last lookup, so a layout missing only rv still fills every other
    // field before failing.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  /**
   * Nulls every field set in bind so the target stops holding on to its views. After this any use
   * of these fields by the activity would find null.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.tvTitleState = null;
    target.tvTime = null;
    target.tvSubtitle = null;
    target.tvRentName = null;
    target.tvHouseNum = null;
    target.tvRoomNum = null;
    target.tvAddress = null;
    target.tvOriginContractNum = null;
    target.tvMonthRent = null;
    target.tvPayMethod = null;
    target.tvReason = null;
    target.tvRentDate = null;
    target.tvActivity = null;
    target.tvDisorderType = null;
    target.llType = null;
    target.tvCurrentTime = null;
    target.tvDisorderTime = null;
    target.llTime = null;
    target.tvNewContract = null;
    target.llNewContract = null;
    target.btn1 = null;
    target.btn2 = null;
    target.llBtn = null;
    target.rv = null;
  }
}
