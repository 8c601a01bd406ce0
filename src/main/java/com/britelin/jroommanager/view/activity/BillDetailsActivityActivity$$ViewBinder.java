/*
 * Binds each view field of BillDetailsActivityActivity to the view with the matching id in its
 * layout, and clears those fields on unbind. Each view is looked up by id, checked for presence
 * and type, then assigned to the target. The evaluate button and the phone icon also get click
 * listeners that forward the tapped view to the activity's OnClick, which tells them apart by id.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class BillDetailsActivityActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.BillDetailsActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the quoted field. castView
    // fails likewise when the view's class does not match the field's type, so a layout mismatch
    // surfaces as soon as the screen binds.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollview'");
    target.nestedScrollview = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollview'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_personname, "field 'tvPersonname'");
    target.tvPersonname = finder.castView(view, R.id.tv_personname, "field 'tvPersonname'");
    // The description names both the field and OnClick, because a missing button would break the
    // assignment and the click wiring alike.
    view = finder.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'OnClick'");
    target.btnEvaluate = finder.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this anonymous listener can reach it. p0 is the tapped view, and
        // OnClick switches on its id.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contractno, "field 'tvContractno'");
    target.tvContractno = finder.castView(view, R.id.tv_contractno, "field 'tvContractno'");
    view = finder.findRequiredView(source, R.id.tv_jrhouseid, "field 'tvJrhouseid'");
    target.tvJrhouseid = finder.castView(view, R.id.tv_jrhouseid, "field 'tvJrhouseid'");
    view = finder.findRequiredView(source, R.id.tv_openpersonname, "field 'tvOpenpersonname'");
    target.tvOpenpersonname = finder.castView(view, R.id.tv_openpersonname, "field 'tvOpenpersonname'");
    view = finder.findRequiredView(source, R.id.tv_openbankname, "field 'tvOpenbankname'");
    target.tvOpenbankname = finder.castView(view, R.id.tv_openbankname, "field 'tvOpenbankname'");
    view = finder.findRequiredView(source, R.id.tv_subbankname, "field 'tvSubbankname'");
    target.tvSubbankname = finder.castView(view, R.id.tv_subbankname, "field 'tvSubbankname'");
    view = finder.findRequiredView(source, R.id.tv_openbankarea, "field 'tvOpenbankarea'");
    target.tvOpenbankarea = finder.castView(view, R.id.tv_openbankarea, "field 'tvOpenbankarea'");
    view = finder.findRequiredView(source, R.id.tv_openbankno, "field 'tvOpenbankno'");
    target.tvOpenbankno = finder.castView(view, R.id.tv_openbankno, "field 'tvOpenbankno'");
    view = finder.findRequiredView(source, R.id.tv_contractstatus, "field 'tvContractstatus'");
    target.tvContractstatus = finder.castView(view, R.id.tv_contractstatus, "field 'tvContractstatus'");
    view = finder.findRequiredView(source, R.id.tv_fstatus, "field 'tvFstatus'");
    target.tvFstatus = finder.castView(view, R.id.tv_fstatus, "field 'tvFstatus'");
    view = finder.findRequiredView(source, R.id.tv_belong, "field 'tvBelong'");
    target.tvBelong = finder.castView(view, R.id.tv_belong, "field 'tvBelong'");
    // llKeepTell is bound but gets no listener here; among these views, only the evaluate button
    // and the phone icon handle taps.
    view = finder.findRequiredView(source, R.id.ll_keep_tell, "field 'llKeepTell'");
    target.llKeepTell = finder.castView(view, R.id.ll_keep_tell, "field 'llKeepTell'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'OnClick'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    // Same debouncing as the evaluate button; both listeners feed the single OnClick entry point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each bound field; the click listeners set in bind are not removed here.
    target.navBar = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
    target.nestedScrollview = null;
    target.tvHouseName = null;
    target.tvPayType = null;
    target.tvPersonname = null;
    target.btnEvaluate = null;
    target.tvContractno = null;
    target.tvJrhouseid = null;
    target.tvOpenpersonname = null;
    target.tvOpenbankname = null;
    target.tvSubbankname = null;
    target.tvOpenbankarea = null;
    target.tvOpenbankno = null;
    target.tvContractstatus = null;
    target.tvFstatus = null;
    target.tvBelong = null;
    target.llKeepTell = null;
    target.ivPhone = null;
  }
}
