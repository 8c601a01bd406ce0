/*
 * Binds the remark dialog's views. The remark text box is only looked up and stored, while cancel
 * and submit are also wired to the target's OnClick through debouncing listeners that ignore rapid
 * repeat taps. unbind nulls all three fields.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class CleanOrderRemarkDialog$$ViewBinder<T extends CleanOrderRemarkDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Unlike the designate dialog, et_remark gets no click listener here, because the user types
    // into it directly.
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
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
  }

  @Override public void unbind(T target) {
    target.etRemark = null;
    target.btnCancel = null;
    target.btnSubmit = null;
  }
}
