/*
 * Connects the CleanOrderDesignateDialog layout to its fields. bind looks up each required view by
 * id and stores the typed view in the target's field. Clicks on the remark field, both buttons and
 * the mask all go through a debouncing listener to the target's single OnClick handler. unbind
 * clears the three stored fields.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class CleanOrderDesignateDialog$$ViewBinder<T extends CleanOrderDesignateDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain et_remark; the
    // string names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'OnClick'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'OnClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The mask only gets a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.mask, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * The listeners stay attached to the views and still capture the target after these fields are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.etRemark = null;
    target.btnCancel = null;
    target.btnSubmit = null;
  }
}
