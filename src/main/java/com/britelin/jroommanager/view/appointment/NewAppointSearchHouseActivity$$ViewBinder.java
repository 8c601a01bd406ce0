/*
 * Connects a NewAppointSearchHouseActivity to its views. bind looks up each required view in
 * source by resource id, casts it to the field's type and stores it on the target, and unbind
 * clears those same seven fields. The search box also gets a TextWatcher whose only active
 * callback forwards the changed text to the target's onTextChanged, so typing is what drives the
 * activity's search. bind has to run before the activity touches any of these fields, and after
 * unbind they are all null.
 */
package com.britelin.jroommanager.view.appointment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class NewAppointSearchHouseActivity$$ViewBinder<T extends NewAppointSearchHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.viewStatus = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names both the field and the method, so if et_search is missing from the
    // layout the failure message reports both.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // TextWatcher supplies a CharSequence, which is cast to Editable to match the target
        // method's parameter; the name and index arguments only label the error if that cast
        // fails.
        target.onTextChanged(finder.<Editable>castParam(p0, "onTextChanged", 0, "onTextChanged", 0));
      }

      // Before-change and after-change events are ignored, so only the in-progress change reaches
      // the activity.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.history_recycle_view, "field 'historyRecycleView'");
    target.historyRecycleView = finder.castView(view, R.id.history_recycle_view, "field 'historyRecycleView'");
    view = finder.findRequiredView(source, R.id.ll_history_search, "field 'llHistorySearch'");
    target.llHistorySearch = finder.castView(view, R.id.ll_history_search, "field 'llHistorySearch'");
    view = finder.findRequiredView(source, R.id.result_recycle_view, "field 'resultRecycleView'");
    target.resultRecycleView = finder.castView(view, R.id.result_recycle_view, "field 'resultRecycleView'");
  }

  /**
   * Only the view fields are cleared; the TextWatcher stays attached to the EditText.
   */
  @Override public void unbind(T target) {
    target.viewStatus = null;
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.historyRecycleView = null;
    target.llHistorySearch = null;
    target.resultRecycleView = null;
  }
}
