/*
 * Wires the activity's four view fields to views looked up by id in the source, and sends clicks
 * on the time and check labels to the activity's single OnClick handler. unbind clears the same
 * four fields, so the activity keeps no view references after it.
 */
package com.britelin.jroommanager.view.forms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.MyCharView;

public class HousePriceFormsFullScreenActivity$$ViewBinder<T extends HousePriceFormsFullScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife puts in the error it raises when the id is
    // missing. The same view object is cast into the field and then gets the listener.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The debouncing listener ignores further clicks until the current one has gone through, so a
    // quick double tap gives one OnClick and opens one picker or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'OnClick'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The chart and the table container are bound as fields only; they get no click handler.
    view = finder.findRequiredView(source, R.id.my_char_view, "field 'myCharView'");
    target.myCharView = finder.castView(view, R.id.my_char_view, "field 'myCharView'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
  }

  /**
   * This clears exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvCheck = null;
    target.myCharView = null;
    target.llContainer = null;
  }
}
