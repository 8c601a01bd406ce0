/*
 * Wires FollowDetailActivity's view fields and click handling to the inflated layout. bind looks
 * up each id in the given source through the Finder, casts the view to the field's type and stores
 * it on the target, and attaches debouncing listeners that all forward to the target's single
 * onClick(View). unbind later clears the same fields so the target stops holding the views. bind
 * has to run before the target touches any of these fields. Every lookup is a required one, which
 * in ButterKnife throws when the id is absent from the layout, so a missing view fails here rather
 * than later.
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

public class FollowDetailActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.FollowDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to whichever view was
    // found just before it.
    View view;
    // The last string argument only describes the binding for the error message raised when lookup
    // or cast fails.
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_proprietorName, "field 'tvProprietorName'");
    target.tvProprietorName = finder.castView(view, R.id.tv_proprietorName, "field 'tvProprietorName'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_follow_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_follow_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.iv_orderToImgUrl, "field 'ivOrderToImgUrl'");
    target.ivOrderToImgUrl = finder.castView(view, R.id.iv_orderToImgUrl, "field 'ivOrderToImgUrl'");
    view = finder.findRequiredView(source, R.id.tv_orderTo, "field 'tvOrderTo'");
    target.tvOrderTo = finder.castView(view, R.id.tv_orderTo, "field 'tvOrderTo'");
    view = finder.findRequiredView(source, R.id.tv_time_status, "field 'tvTimeStatus'");
    target.tvTimeStatus = finder.castView(view, R.id.tv_time_status, "field 'tvTimeStatus'");
    view = finder.findRequiredView(source, R.id.ll_operation, "field 'llOperation'");
    target.llOperation = finder.castView(view, R.id.ll_operation, "field 'llOperation'");
    // The description names both the field and onClick because this one view gets both; its
    // listener is attached before the local is reassigned to the next view.
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onClick'");
    target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onClick'");
    target.btn3 = finder.castView(view, R.id.btn_3, "field 'btn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    // This view and iv_call_manager have no field on the target, only a listener, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.bt_contact_customer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call_manager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; listeners set in bind stay on the views themselves.
    target.tvHouseName = null;
    target.tvStatus = null;
    target.tvProprietorName = null;
    target.ivSex = null;
    target.tvRemark = null;
    target.ivOrderToImgUrl = null;
    target.tvOrderTo = null;
    target.tvTimeStatus = null;
    target.llOperation = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.navBar = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
  }
}
