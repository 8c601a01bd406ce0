/*
 * Generated ButterKnife binder that fills ComplainWorkerorderActivity's view fields from the
 * source by resource id and routes the search box's after-text-change event to the activity's
 * afterTextChanged method. bind looks each view up, casts it to its field type and assigns it;
 * unbind nulls the same six fields. findRequiredView and castView fail with the quoted description
 * when a view is absent or has the wrong type, so the layout must contain every id listed here.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ComplainWorkerorderActivity$$ViewBinder<T extends ComplainWorkerorderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (CommonTabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    // The one et_search view serves two purposes: it is cast into etSearch, and the raw view gets
    // a TextWatcher, which is why its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change callback is forwarded; the other two are empty. The activity then
        // stores the text as searchWord and refreshes, so every edit sends a first-page request.
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = (FrameLayout) finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  /**
   * Clears each field bind assigned, so the activity stops holding references to its views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.swipeRefresh = null;
    target.tabLayout = null;
    target.recycleView = null;
    target.etSearch = null;
    target.flContent = null;
  }
}
