/*
 * Connects the fields of AddConfigurationsActivity to the views in its layout and sends those
 * views' events to the activity's handlers. bind finds each required view by id, casts it into the
 * matching field, and attaches listeners. The area, category and confirm views get debounced
 * clicks that go to onViewClicked. The area, category and name views get after-text watchers that
 * go to the activity's recheck methods. The fields stay null until bind runs, and unbind sets them
 * back to null.
 */
package com.britelin.jroommanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class AddConfigurationsActivity$$ViewBinder<T extends AddConfigurationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent from source, and the description
    // string names the bindings for that error message.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The area view gets both a click listener and a text watcher, so the same view reference is
    // used for both before view is reassigned for the next id.
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea', method 'onViewClicked', and method 'areaAfterTextChanged'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.areaAfterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_good_classify, "field 'tvGoodClassify', method 'onViewClicked', and method 'classifyAfterTextChanged'");
    target.tvGoodClassify = finder.castView(view, R.id.tv_good_classify, "field 'tvGoodClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.classifyAfterTextChanged(p0);
      }
    });
    // The name field has only a text watcher, with no click listener.
    view = finder.findRequiredView(source, R.id.et_good_name, "field 'etGoodName' and method 'nameAfterTextChanged'");
    target.etGoodName = finder.castView(view, R.id.et_good_name, "field 'etGoodName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nameAfterTextChanged(p0);
      }
    });
    // The count view is bound as a field only and gets no listeners.
    view = finder.findRequiredView(source, R.id.sn_num, "field 'snNum'");
    target.snNum = finder.castView(view, R.id.sn_num, "field 'snNum'");
    view = finder.findRequiredView(source, R.id.btn_confirm_add, "field 'btnConfirmAdd' and method 'onViewClicked'");
    target.btnConfirmAdd = finder.castView(view, R.id.btn_confirm_add, "field 'btnConfirmAdd'");
    // The confirm button shares onViewClicked with the two picker views, and that method tells
    // them apart by id.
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
    target.tvArea = null;
    target.tvGoodClassify = null;
    target.etGoodName = null;
    target.snNum = null;
    target.btnConfirmAdd = null;
  }
}
