/*
 * Binds AddAppointmentActivity's navigation bar, time field and address field. Clicks on the time
 * and address views go to the activity's single onViewClicked, which tells them apart by view id.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class AddAppointmentActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.AddAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The same view is both stored in a field and given a click listener, so the missing-view
    // error uses the combined description.
    view = finder.findRequiredView(source, R.id.tv_appoint_time, "field 'tvAppointTime' and method 'onViewClicked'");
    target.tvAppointTime = finder.castView(view, R.id.tv_appoint_time, "field 'tvAppointTime'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap opens the picker or the permission request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_appointment_address, "field 'tvAppointmentAddress' and method 'onViewClicked'");
    target.tvAppointmentAddress = finder.castView(view, R.id.tv_appointment_address, "field 'tvAppointmentAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the click listeners stay on the views.
    target.navBar = null;
    target.tvAppointTime = null;
    target.tvAppointmentAddress = null;
  }
}
