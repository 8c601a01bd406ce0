/*
 * Binds the activity's views by resource id into its package-visible fields, wires their click
 * handlers, and clears those fields again on unbind. bind looks up each view with
 * findRequiredView, which throws if the id is absent from the inflated layout, using the quoted
 * description in the message. castView then casts the view to the field's type. Four views
 * (bt_contact_customer, btn_1, btn_2 and iv_call_manager) get a DebouncingOnClickListener that
 * forwards to onViewClicked, so one handler serves all four and tells them apart by view id.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * The type parameter lets this binder serve ContractFollowDetailActivity or any subclass, since it
 * only writes the fields and calls the method declared there.
 */
public class ContractFollowDetailActivity$$ViewBinder<T extends ContractFollowDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each field needs its view found before the cast, and a
    // listener is attached to that same found view before the next lookup overwrites it.
    View view;
    // The description string is only used in the error message when the id is missing. Every
    // binding here is required, so a layout lacking any of these ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_surplus_days, "field 'tvSurplusDays'");
    target.tvSurplusDays = finder.castView(view, R.id.tv_surplus_days, "field 'tvSurplusDays'");
    view = finder.findRequiredView(source, R.id.tv_proprietor_name, "field 'tvProprietorName'");
    target.tvProprietorName = finder.castView(view, R.id.tv_proprietor_name, "field 'tvProprietorName'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    // This description names both the field and the method, because this view is both assigned to
    // a field and given a click handler; a missing id reports both.
    view = finder.findRequiredView(source, R.id.bt_contact_customer, "field 'btContactCustomer' and method 'onViewClicked'");
    target.btContactCustomer = finder.castView(view, R.id.bt_contact_customer, "field 'btContactCustomer'");
    // The debouncing listener suppresses rapid repeat clicks and shares that suppression across
    // debounced listeners, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType'");
    target.tvCustomerType = finder.castView(view, R.id.tv_customer_type, "field 'tvCustomerType'");
    view = finder.findRequiredView(source, R.id.tv_follow_remark, "field 'tvFollowRemark'");
    target.tvFollowRemark = finder.castView(view, R.id.tv_follow_remark, "field 'tvFollowRemark'");
    view = finder.findRequiredView(source, R.id.riv_housekeep_portrit, "field 'rivHousekeepPortrit'");
    target.rivHousekeepPortrit = finder.castView(view, R.id.riv_housekeep_portrit, "field 'rivHousekeepPortrit'");
    view = finder.findRequiredView(source, R.id.tv_housekeep_name, "field 'tvHousekeepName'");
    target.tvHousekeepName = finder.castView(view, R.id.tv_housekeep_name, "field 'tvHousekeepName'");
    view = finder.findRequiredView(source, R.id.ll_contact_housekeep, "field 'llContactHousekeep'");
    target.llContactHousekeep = finder.castView(view, R.id.ll_contact_housekeep, "field 'llContactHousekeep'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    // btn_1 and btn_2 follow the same pattern as the contact button: store the field, then route
    // clicks to the shared onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three plain labels have no listeners; the activity fills their text at runtime.
    view = finder.findRequiredView(source, R.id.tv_text_1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text_1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.tv_text_2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tv_text_2, "field 'tvText2'");
    view = finder.findRequiredView(source, R.id.tv_text_3, "field 'tvText3'");
    target.tvText3 = finder.castView(view, R.id.tv_text_3, "field 'tvText3'");
    view = finder.findRequiredView(source, R.id.ll_operate, "field 'llOperate'");
    target.llOperate = finder.castView(view, R.id.ll_operate, "field 'llOperate'");
    // iv_call_manager is bound for its click only. There is no field for it, so nothing is
    // assigned here and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_call_manager, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind releases the activity's references to the views. It leaves the click listeners on the
   * views and does not clear them.
   */
  @Override
  public void unbind(T target) {
    // The fields are nulled in the same order they were bound, covering every field assignment
    // made in bind.
    target.navBar = null;
    target.tvHouseName = null;
    target.tvStatus = null;
    target.tvSurplusDays = null;
    target.tvProprietorName = null;
    target.ivSex = null;
    target.btContactCustomer = null;
    target.tvCustomerType = null;
    target.tvFollowRemark = null;
    target.rivHousekeepPortrit = null;
    target.tvHousekeepName = null;
    target.llContactHousekeep = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.llOperate = null;
  }
}
