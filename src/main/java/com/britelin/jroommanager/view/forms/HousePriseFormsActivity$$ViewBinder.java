/*
 * Binds the activity's views by resource id and wires its two clickable labels. bind looks up each
 * required view in the source, casts it to the field's type and stores it on the activity. tv_time
 * and tv_check also get a debouncing click listener that forwards to the activity's OnClick.
 * unbind nulls the same ten fields that bind filled, so the activity drops its view references
 * once it is released.
 */
package com.britelin.jroommanager.view.forms;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class HousePriseFormsActivity$$ViewBinder<T extends HousePriseFormsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is cast and stored on the target
    // before the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The quoted description only feeds the error message that findRequiredView raises when the id
    // is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // DebouncingOnClickListener drops clicks that come in right after one it has already handled.
    // Both labels share target.OnClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'OnClick'");
    target.tvCheck = (TextView) finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_cru_week, "field 'rbCruWeek'");
    target.rbCruWeek = (RadioButton) finder.castView(view, R.id.rb_cru_week, "field 'rbCruWeek'");
    view = finder.findRequiredView(source, R.id.rb_pre_week, "field 'rbPreWeek'");
    target.rbPreWeek = (RadioButton) finder.castView(view, R.id.rb_pre_week, "field 'rbPreWeek'");
    view = finder.findRequiredView(source, R.id.rg_select, "field 'rgSelect'");
    target.rgSelect = (RadioGroup) finder.castView(view, R.id.rg_select, "field 'rgSelect'");
    view = finder.findRequiredView(source, R.id.hv_contain, "field 'hvContain'");
    target.hvContain = (LinearLayout) finder.castView(view, R.id.hv_contain, "field 'hvContain'");
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'");
    target.llChart = (LinearLayout) finder.castView(view, R.id.ll_chart, "field 'llChart'");
    view = finder.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.llNum = (LinearLayout) finder.castView(view, R.id.ll_num, "field 'llNum'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Each field is cleared in the same set that bind assigned, so no view outlives the binding.
    target.navBar = null;
    target.tvTime = null;
    target.tvCheck = null;
    target.rbCruWeek = null;
    target.rbPreWeek = null;
    target.rgSelect = null;
    target.hvContain = null;
    target.llChart = null;
    target.llNum = null;
    target.swipeRefresh = null;
  }
}
