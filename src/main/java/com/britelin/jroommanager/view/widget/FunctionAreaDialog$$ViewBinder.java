/*
 * Looks up the five bound views of a FunctionAreaDialog by id and casts each into its field;
 * findRequiredView fails with the quoted field description if any is missing. No click listeners
 * are set here, so the dialog wires its own buttons, and unbind sets all five fields back to null.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class FunctionAreaDialog$$ViewBinder<T extends FunctionAreaDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.rv_topbar, "field 'rvTopbar'");
    target.rvTopbar = finder.castView(view, R.id.rv_topbar, "field 'rvTopbar'");
    view = finder.findRequiredView(source, R.id.tf_from, "field 'tfFrom'");
    target.tfFrom = finder.castView(view, R.id.tf_from, "field 'tfFrom'");
  }

  @Override public void unbind(T target) {
    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.rvTopbar = null;
    target.tfFrom = null;
  }
}
