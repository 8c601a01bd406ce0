/*
 * Connects the search screen's layout to the fields of a CleanAddressSearchActivity: bind looks up
 * each view by its resource id, casts it to the field's type and stores it, and wires the search
 * toggle and the second history row to the activity's OnSearchClick; unbind clears the same ten
 * fields.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.DropRankingView;
import com.britelin.jroommanager.view.widget.NavBar;

public class CleanAddressSearchActivity$$ViewBinder<T extends CleanAddressSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here rather
   * than leaving a null field; the quoted strings name the field and method for that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnSearchClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, then forwards the view to OnSearchClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp'");
    target.tvSp = finder.castView(view, R.id.tv_sp, "field 'tvSp'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ll_history_search, "field 'llHistorySearch'");
    target.llHistorySearch = finder.castView(view, R.id.ll_history_search, "field 'llHistorySearch'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_history_search2, "field 'llHistorySearch2' and method 'OnSearchClick'");
    target.llHistorySearch2 = finder.castView(view, R.id.ll_history_search2, "field 'llHistorySearch2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    // mask is a plain View, so it is stored without a cast.
    target.mask = view;
    view = finder.findRequiredView(source, R.id.dd_search, "field 'ddSearch'");
    target.ddSearch = finder.castView(view, R.id.dd_search, "field 'ddSearch'");
    view = finder.findRequiredView(source, R.id.history_recycle_view, "field 'resultRecycleView'");
    target.resultRecycleView = finder.castView(view, R.id.history_recycle_view, "field 'resultRecycleView'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvSearch = null;
    target.tvSp = null;
    target.etSearch = null;
    target.llHistorySearch = null;
    target.tvName = null;
    target.llHistorySearch2 = null;
    target.mask = null;
    target.ddSearch = null;
    target.resultRecycleView = null;
  }
}
