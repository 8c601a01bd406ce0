/*
 * Connects the annotated fields of BackHouseFormsActivity to the views of its layout, and releases
 * them again. bind looks up each id through the Finder, casts the view to the field's type and
 * stores it on the target. It also routes clicks on the time label to the target's OnClick. unbind
 * sets the same ten fields back to null, so the activity no longer holds its view tree.
 */
package com.britelin.jroommanager.view.forms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.ProgressBarView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class BackHouseFormsActivity$$ViewBinder<T extends BackHouseFormsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not present in source, so every id here must exist in
    // the bound layout. The description string names the field in that error.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.<NavBar>castView(view, R.id.nav_bar, "field 'navBar'");
    // The description names both the field and the method because this one view feeds tvTime and
    // also the click handler.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls OnClick, so a quick
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.<ProgressBarView>castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.tv_target_num, "field 'tvTargetNum'");
    target.tvTargetNum = finder.<TextView>castView(view, R.id.tv_target_num, "field 'tvTargetNum'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.<TextView>castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rv_status, "field 'rvStatus'");
    target.rvStatus = finder.<TagFlowLayout>castView(view, R.id.rv_status, "field 'rvStatus'");
    view = finder.findRequiredView(source, R.id.apv_payway, "field 'apvPayway'");
    target.apvPayway = finder.<AnimatedPieView>castView(view, R.id.apv_payway, "field 'apvPayway'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = finder.<TextView>castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_total_percent, "field 'tvTotalPercent'");
    target.tvTotalPercent = finder.<TextView>castView(view, R.id.tv_total_percent, "field 'tvTotalPercent'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.<LinearLayout>castView(view, R.id.content_container, "field 'contentContainer'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listener stays on the view, which is discarded
    // along with the layout.
    target.navBar = null;
    target.tvTime = null;
    target.progress = null;
    target.tvTargetNum = null;
    target.tvNum = null;
    target.rvStatus = null;
    target.apvPayway = null;
    target.tvTotalNum = null;
    target.tvTotalPercent = null;
    target.contentContainer = null;
  }
}
