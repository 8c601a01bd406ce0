/*
 * Connects SuperiorMaintainOrderActivity to its layout. bind finds the title spacer, tab strip,
 * add button, pager and back icon by id and stores them in the activity's fields. Clicks on both
 * the add button and the back icon go to the same onClick, which tells them apart by view id.
 * unbind nulls all five fields.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;

public class SuperiorMaintainOrderActivity$$ViewBinder<T extends SuperiorMaintainOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    // Debouncing listeners drop repeat clicks that arrive before the first one has been handled,
    // so a quick double tap on add is meant to open the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_workerorder, "field 'vpWorkerorder'");
    target.vpWorkerorder = finder.castView(view, R.id.vp_workerorder, "field 'vpWorkerorder'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titlebar = null;
    target.tabLayout = null;
    target.tvAdd = null;
    target.vpWorkerorder = null;
    target.ivBack = null;
  }
}
