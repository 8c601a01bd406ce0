/*
 * Connects a SwitchNumView to the views of its inflated layout. bind looks up the minus button,
 * plus button and number text by id, stores them in the view's fields, and routes clicks on both
 * buttons to onViewClicked, which tells them apart by view id. unbind clears the three fields.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class SwitchNumView$$ViewBinder<T extends SwitchNumView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onViewClicked'");
    target.btnReduce = finder.castView(view, R.id.btn_reduce, "field 'btnReduce'");
    // The debouncing listener ignores clicks arriving in quick succession after one it has just
    // handled, so rapid taps are not counted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.btnReduce = null;
    target.btnAdd = null;
    target.tvNum = null;
  }
}
