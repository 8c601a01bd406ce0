/*
 * Binds BackHouseCheckFragment's search box, list and refresh layout from the source view tree,
 * and routes every edit of the search box to the fragment's afterTextChanged. unbind clears the
 * same three fields, so the fragment keeps no view references once its view is gone.
 */
package com.britelin.jroommanager.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class BackHouseCheckFragment$$ViewBinder<T extends BackHouseCheckFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so et_search,
    // recycle_view and swipe_refresh must all exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // Only the after-change callback is forwarded, so the fragment sees the final text of each
    // edit.
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
  }
}
