/*
 * Generated ButterKnife binder for ComplainWorkerorderDetialActivity. It looks up five views by
 * id, casts each into its field and attaches a click handler to the take-order button; unbind
 * nulls those fields. A missing view or a wrong view type makes findRequiredView or castView fail
 * with the quoted description.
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

public class ComplainWorkerorderDetialActivity$$ViewBinder<T extends ComplainWorkerorderDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_workerorder_detial, "field 'vpWorkerorderDetial'");
    target.vpWorkerorderDetial = (ViewPager) finder.castView(view, R.id.vp_workerorder_detial, "field 'vpWorkerorderDetial'");
    view = finder.findRequiredView(source, R.id.btn_take_order, "field 'btnTakeOrder' and method 'onClick'");
    target.btnTakeOrder = (Button) finder.castView(view, R.id.btn_take_order, "field 'btnTakeOrder'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run, so a rapid double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.tabLayout = null;
    target.vpWorkerorderDetial = null;
    target.btnTakeOrder = null;
    target.rlBottom = null;
  }
}
