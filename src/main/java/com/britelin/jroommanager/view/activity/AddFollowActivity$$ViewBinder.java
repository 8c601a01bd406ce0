/*
 * Connects the fields of AddFollowActivity to its layout views and sends their events to the
 * activity. The content and price fields get after-text watchers that call afterTextChange and
 * etPriceAfterTextChange. The clear icon and save button get debounced clicks to onViewClicked.
 * unbind sets all nine bound fields back to null.
 */
package com.britelin.jroommanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class AddFollowActivity$$ViewBinder<T extends AddFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The field name mRecycleView differs from its id, recycle_view.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    // Each edit of the content field calls afterTextChange with the final text, which refreshes
    // the character counter.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChange'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChange(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The tv_user view is bound into the field tvName, so the id and field name differ here.
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_user, "field 'tvName'");
    // The price watcher drives whether the clear icon is visible.
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'etPriceAfterTextChange'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPriceAfterTextChange(p0);
      }
    });
    // The clear icon and the save button share onViewClicked, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    // The debounced listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared, and the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.mRecycleView = null;
    target.etContent = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvName = null;
    target.etPrice = null;
    target.ivClear = null;
    target.btnSave = null;
  }
}
