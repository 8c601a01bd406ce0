/*
 * Binds the search box, contract list and swipe-to-refresh views by id into the fields of the
 * sign-contract fragment, and nulls those fields again on unbind.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class NewSignPactFragment$$ViewBinder<T extends NewSignPactFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if an id is absent, so the layout
    // must define all three ids.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

    @Override
    public void unbind(T target) {
    // Nulling the fields releases the fragment's references to the views of a destroyed view
    // hierarchy.
    target.etSearch = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
  }
}
