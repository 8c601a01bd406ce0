/*
 * Connects a CalendarDialog's view fields and click handling to an inflated view. bind looks up
 * each id through the finder, casts the view into the matching field of the dialog, and sends taps
 * on the two buttons and both arrow images to the dialog's onClickListener. unbind clears the same
 * seven fields.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.haibin.calendarview.CalendarView;
import com.britelin.jroommanager.R;

/**
 * T is bounded by CalendarDialog and lives in the same package, so bind and unbind can write the
 * dialog's package-private fields directly.
 */
public class CalendarDialog$$ViewBinder<T extends CalendarDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because every view is stored in its field right after
    // it is found.
    View view;
    // findRequiredView fails when the id is missing from source, and the text passed here names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClickListener'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // The debouncing listener filters rapid repeated clicks before forwarding. All four click
    // targets share the one onClickListener, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // The title and the month label get no click listener, only a field.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickListener'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClickListener'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_left, "field 'ivMoreLeft' and method 'onClickListener'");
    target.ivMoreLeft = finder.castView(view, R.id.iv_more_left, "field 'ivMoreLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  /**
   * Only the seven fields are cleared here, so the dialog stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.calendarView = null;
    target.tvTime = null;
    target.ivMore = null;
    target.ivMoreLeft = null;
  }
}
