/*
 * Finds each view of the order search screen by id in the source, casts it to the type of the
 * matching field on the activity and stores it there. It also wires two click listeners and one
 * text watcher to methods on the activity. The activity calls this through ButterKnife.bind in
 * onCreate. bind runs once per binding and sets every field. unbind clears the same fields so the
 * activity stops holding the views. The text passed with each lookup names the field, and the
 * handler method where there is one, and is used in the finder's error message when a required
 * view is missing.
 */
package com.britelin.jroommanager.view.workorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class OrderSearchActivity$$ViewBinder<T extends OrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * tv_search and ll_history_search2 both route to OnSearchClick, which tells them apart by view
   * id. The mask field is stored as a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnSearchClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // dispatched, so a fast double tap does not toggle the dropdown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp'");
    target.tvSp = finder.castView(view, R.id.tv_sp, "field 'tvSp'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(finder.<Editable>castParam(p0, "onTextChanged", 0, "onTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.history_recycle_view, "field 'resultRecycleView'");
    target.resultRecycleView = finder.castView(view, R.id.history_recycle_view, "field 'resultRecycleView'");
    // mask is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    target.mask = view;
    view = finder.findRequiredView(source, R.id.dd_search, "field 'ddSearch'");
    target.ddSearch = finder.castView(view, R.id.dd_search, "field 'ddSearch'");
    view = finder.findRequiredView(source, R.id.ll_history_search, "field 'llHistorySearch'");
    target.llHistorySearch = finder.castView(view, R.id.ll_history_search, "field 'llHistorySearch'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_history_search2, "field 'llHistorySearch2' and method 'OnSearchClick'");
    target.llHistorySearch2 = finder.castView(view, R.id.ll_history_search2, "field 'llHistorySearch2'");
    // This is the same handler as tv_search; OnSearchClick opens the new work order screen for the
    // found house.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnSearchClick(p0);
      }
    });
  }

  /**
   * Nulls the ten fields set in bind. The listeners attached to the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvSearch = null;
    target.tvSp = null;
    target.etSearch = null;
    target.resultRecycleView = null;
    target.mask = null;
    target.ddSearch = null;
    target.llHistorySearch = null;
    target.tvName = null;
    target.llHistorySearch2 = null;
  }
}
