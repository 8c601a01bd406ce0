/*
 * Connects SuperiorCompainWorkerorderActivity to its layout. bind looks up the title spacer, tab
 * strip, pager and back icon by id, stores each in the activity's matching field, and sends
 * back-icon clicks to the activity's onClick. unbind sets those four fields back to null.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;

public class SuperiorCompainWorkerorderActivity$$ViewBinder<T extends SuperiorCompainWorkerorderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field description when the id is absent from the
    // layout, so a missing view stops binding at once.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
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
    target.vpWorkerorder = null;
    target.ivBack = null;
  }
}
