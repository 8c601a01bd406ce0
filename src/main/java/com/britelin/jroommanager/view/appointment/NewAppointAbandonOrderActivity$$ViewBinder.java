/*
 * Puts the abandon-order screen's views into the activity's fields and sends its submit button's
 * clicks to the activity's onClick. bind must run before the activity reads any of these fields,
 * and unbind clears them again. ButterKnife's findRequiredView throws if an id is absent from the
 * layout, so each listed view must exist in it.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewAppointAbandonOrderActivity$$ViewBinder<T extends NewAppointAbandonOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    // ButterKnife's debouncing listener ignores a click that comes in while an earlier one is
    // still pending, so a quick double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rv_reason, "field 'rvReason'");
    target.rvReason = finder.castView(view, R.id.rv_reason, "field 'rvReason'");
    view = finder.findRequiredView(source, R.id.ev_remark, "field 'evRemark'");
    target.evRemark = finder.castView(view, R.id.ev_remark, "field 'evRemark'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is set back to null so the activity stops holding the views; the
    // activity must not use them after this.
    target.navBar = null;
    target.btn1 = null;
    target.llBottom = null;
    target.rvReason = null;
    target.evRemark = null;
  }
}
