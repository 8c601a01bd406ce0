/*
 * Binds six views of NewRenewContractListActivity to its fields and wires two listeners. A click
 * on the filter label calls onViewClicked, and each change to the search box text calls
 * afterTextChanged. Both listeners reach the activity through target. unbind clears only the six
 * fields.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class NewRenewContractListActivity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.NewRenewContractListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    // The description names both the field and the method, so the error for a missing view points
    // at both.
    view = finder.findRequiredView(source, R.id.tv_filter_type, "field 'tvFilterType' and method 'onViewClicked'");
    target.tvFilterType = finder.castView(view, R.id.tv_filter_type, "field 'tvFilterType'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback is forwarded. Every edit, including text set from code,
        // reaches afterTextChanged and therefore refresh.
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Sets each bound field back to null so the activity no longer refers to its views.
    target.navBar = null;
    target.llSearch = null;
    target.tvFilterType = null;
    target.etSearch = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
  }
}
