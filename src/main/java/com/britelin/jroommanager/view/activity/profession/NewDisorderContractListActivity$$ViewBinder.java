/*
 * Wires the activity's views to its fields and listeners. bind looks up each required view by id
 * in source, casts it to the field's type and stores it on target. It also attaches a debounced
 * click handler to the filter label and a text watcher to the search box, both forwarding to the
 * activity's own methods. unbind clears the same six fields, and bind must run before the activity
 * reads any of them.
 */
package com.britelin.jroommanager.view.activity.profession;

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

public class NewDisorderContractListActivity$$ViewBinder<T extends NewDisorderContractListActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.navBar = ((NavBar)finder.castView((View)finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'"), R.id.nav_bar, "field 'navBar'"));
    // One lookup serves both the field and the click listener, so the description string names
    // both; findRequiredView uses that text in its error when the id is absent from source.
    View filterView = (View)finder.findRequiredView(source, R.id.tv_filter_type, "field 'tvFilterType' and method 'onViewClicked'");
    target.tvFilterType = ((TextView)finder.castView(filterView, R.id.tv_filter_type, "field 'tvFilterType'"));
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked.
    filterView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked();
      }
    });
    View searchView = (View)finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = ((EditText)finder.castView(searchView, R.id.et_search, "field 'etSearch'"));
    ((TextView)searchView).addTextChangedListener(new TextWatcher()
    {
      // Only the after-change callback forwards; the other two TextWatcher hooks are empty, so
      // every edit, including each keystroke, reaches afterTextChanged with the whole Editable.
      public void afterTextChanged(Editable s)
      {
        target.afterTextChanged(s);
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
    });
    target.llSearch = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'"));
    target.mRecycleView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'"), R.id.recycle_view, "field 'mRecycleView'"));
    target.mSwipeRefresh = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'"));
  }
  
  /**
   * Nulls only the field references set in bind; the listeners registered there are not removed
   * from the views.
   */
  public void unbind(T target)
  {
    target.navBar = null;
    target.tvFilterType = null;
    target.etSearch = null;
    target.llSearch = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
  }
}
