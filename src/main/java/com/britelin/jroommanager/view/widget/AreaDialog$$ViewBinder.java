/*
 * Binds AreaDialog's seven annotated view fields by resource id from a root view and clears them
 * again in unbind. AreaDialog runs this binding through ButterKnife.bind(this, view) right after
 * inflating its layout, which is why those fields cannot be private.
 */
package com.britelin.jroommanager.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class AreaDialog$$ViewBinder<T extends com.britelin.jroommanager.view.widget.AreaDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as required, so a missing view fails immediately; the field name string
   * is used in that failure's message.
   */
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
    view = finder.findRequiredView(source, R.id.rv_contain, "field 'rvContain'");
    target.rvContain = finder.castView(view, R.id.rv_contain, "field 'rvContain'");
    view = finder.findRequiredView(source, R.id.rv_contain1, "field 'rvContain1'");
    target.rvContain1 = finder.castView(view, R.id.rv_contain1, "field 'rvContain1'");
    view = finder.findRequiredView(source, R.id.optionspicker, "field 'optionspicker'");
    target.optionspicker = finder.castView(view, R.id.optionspicker, "field 'optionspicker'");
  }

  /**
   * Releases every bound view reference so the target no longer holds the view tree.
   */
  @Override public void unbind(T target) {
    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.rvTopbar = null;
    target.rvContain = null;
    target.rvContain1 = null;
    target.optionspicker = null;
  }
}
