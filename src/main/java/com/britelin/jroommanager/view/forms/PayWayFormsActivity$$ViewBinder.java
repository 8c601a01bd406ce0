/*
 * Binds the seven view fields of PayWayFormsActivity by looking up each id in the source view,
 * casting it to the field's type and storing it on the target. The time label also gets a
 * debounced click listener that forwards to the activity's onClick. unbind clears the same seven
 * fields.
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

public class PayWayFormsActivity$$ViewBinder<T extends PayWayFormsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id fails at bind time; the quoted text names the field
   * in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The time label serves as both a bound field and the click source, so one lookup feeds the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // open the month picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_status, "field 'rvStatus'");
    target.rvStatus = finder.castView(view, R.id.rv_status, "field 'rvStatus'");
    view = finder.findRequiredView(source, R.id.apv_payway, "field 'apvPayway'");
    target.apvPayway = finder.castView(view, R.id.apv_payway, "field 'apvPayway'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_total_percent, "field 'tvTotalPercent'");
    target.tvTotalPercent = finder.castView(view, R.id.tv_total_percent, "field 'tvTotalPercent'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
  }

  /**
   * Nulling every field releases the target's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvTime = null;
    target.rvStatus = null;
    target.apvPayway = null;
    target.tvTotalNum = null;
    target.tvTotalPercent = null;
    target.contentContainer = null;
  }
}
