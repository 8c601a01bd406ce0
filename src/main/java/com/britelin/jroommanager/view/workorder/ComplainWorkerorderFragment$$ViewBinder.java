/*
 * Connects ComplainWorkerorderFragment's bound view fields to the inflated layout and clears them
 * again. bind looks up five IDs in source through the Finder and casts each view into its matching
 * field. It also adds a TextWatcher to the search box that forwards only afterTextChanged to the
 * fragment. unbind sets the same five fields back to null.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.britelin.jroommanager.R;

public class ComplainWorkerorderFragment$$ViewBinder<T extends ComplainWorkerorderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    // The description names both the field and the method, so a missing et_search view reports
    // both bindings in its error.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The view with ID tab goes into the field named layout, not into tabLayout, which holds the
    // tab_layout view.
    view = finder.findRequiredView(source, R.id.tab, "field 'layout'");
    target.layout = finder.castView(view, R.id.tab, "field 'layout'");
  }

  @Override
  public void unbind(T target) {
    target.swipeRefresh = null;
    target.tabLayout = null;
    target.recycleView = null;
    target.etSearch = null;
    target.layout = null;
  }
}
