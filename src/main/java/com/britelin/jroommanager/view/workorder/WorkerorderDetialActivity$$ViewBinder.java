/*
 * Connects WorkerorderDetialActivity to its layout. bind finds the navigation bar, tab strip,
 * pager, take-order button and bottom bar by id, casts each into the activity's field, and makes
 * the button call takeOrder. unbind nulls all five fields.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class WorkerorderDetialActivity$$ViewBinder<T extends WorkerorderDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_workerorder_detial, "field 'vpWorkerorderDetial'");
    target.vpWorkerorderDetial = finder.castView(view, R.id.vp_workerorder_detial, "field 'vpWorkerorderDetial'");
    view = finder.findRequiredView(source, R.id.btn_take_order, "field 'btnTakeOrder' and method 'takeOrder'");
    target.btnTakeOrder = finder.castView(view, R.id.btn_take_order, "field 'btnTakeOrder'");
    // takeOrder takes no arguments, so the clicked view passed to doClick is dropped; rapid repeat
    // taps are debounced before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeOrder();
      }
    });
    // The bottom bar is bound without a listener; the activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.tabLayout = null;
    target.vpWorkerorderDetial = null;
    target.btnTakeOrder = null;
    target.rlBottom = null;
  }
}
