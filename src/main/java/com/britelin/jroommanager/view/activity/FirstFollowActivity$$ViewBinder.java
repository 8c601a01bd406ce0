/*
 * Connects the views of the first-follow screen to the fields of a FirstFollowActivity and sends
 * their events back to it. bind looks up each id in the layout and casts it into the matching
 * field. The content box forwards finished edits to afterTextChange. The follow-mode,
 * customer-intention and renew-time labels and the commit button all forward clicks to the one
 * onViewClicked method, which tells them apart by id. unbind clears the fields that bind filled.
 */
package com.britelin.jroommanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class FirstFollowActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.FirstFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error quoting its description when the id is absent, so the layout
    // must contain every id used below.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChange'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChange(s);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_follow_mode, "field 'tvFollowMode' and method 'onViewClicked'");
    target.tvFollowMode = finder.castView(view, R.id.tv_follow_mode, "field 'tvFollowMode'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This label and the follow-mode label share onViewClicked. The activity uses the clicked
    // view's id to decide which list the shared picker shows.
    view = finder.findRequiredView(source, R.id.tv_customer_intention, "field 'tvCustomerIntention' and method 'onViewClicked'");
    target.tvCustomerIntention = finder.castView(view, R.id.tv_customer_intention, "field 'tvCustomerIntention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_renew_time, "field 'tvRenewTime' and method 'onViewClicked'");
    target.tvRenewTime = finder.castView(view, R.id.tv_renew_time, "field 'tvRenewTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is stored but gets no listener. The activity toggles its visibility to show or hide
    // the renew-time field.
    view = finder.findRequiredView(source, R.id.ll_renew_time, "field 'llRenewTime'");
    target.llRenewTime = finder.castView(view, R.id.ll_renew_time, "field 'llRenewTime'");
    view = finder.findRequiredView(source, R.id.tv_rent_time_type, "field 'tvRentTimeType'");
    target.tvRentTimeType = finder.castView(view, R.id.tv_rent_time_type, "field 'tvRentTimeType'");
    // The commit button is not stored, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here. The listeners attached in bind stay on the views.
    target.navBar = null;
    target.tvCurrentTime = null;
    target.etContent = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvFollowMode = null;
    target.tvCustomerIntention = null;
    target.tvRenewTime = null;
    target.llRenewTime = null;
    target.tvRentTimeType = null;
  }
}
