/*
 * Attaches the seven annotated fields of ContractFormsActivity to their views and detaches them
 * again. bind resolves each id with the Finder, casts the view to the field's type and routes
 * clicks on the time label to the target's onClick. unbind sets the same fields back to null.
 */
package com.britelin.jroommanager.view.forms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ContractFormsActivity$$ViewBinder<T extends ContractFormsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with its description if the id is missing from the layout that source
    // holds.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.<NavBar>castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
    // Clicks arrive through DebouncingOnClickListener, which suppresses quick repeats before it
    // calls onClick, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Nulling the fields lets the activity be released without keeping its view tree alive. The
    // listener itself stays on the view.
    target.navBar = null;
    target.tvTime = null;
    target.rvStatus = null;
    target.apvPayway = null;
    target.tvTotalNum = null;
    target.tvTotalPercent = null;
    target.contentContainer = null;
  }
}
