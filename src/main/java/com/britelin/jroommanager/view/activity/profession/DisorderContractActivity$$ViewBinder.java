/*
 * Connects the activity's layout views to its fields and clears them again. bind looks up six
 * views by id, casts each to its field's type and stores it on the activity, and gives the
 * filter-type label a click listener that calls onViewClicked. unbind sets the same six fields
 * back to null.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class DisorderContractActivity$$ViewBinder<T extends DisorderContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text is used in that
    // error message.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_filter_type, "field 'tvFilterType' and method 'onViewClicked'");
    target.tvFilterType = finder.castView(view, R.id.tv_filter_type, "field 'tvFilterType'");
    // The debouncing listener ignores repeat clicks that come in quickly, so the filter popup is
    // not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once the binding ends.
    target.navBar = null;
    target.tvFilterType = null;
    target.etSearch = null;
    target.llSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
