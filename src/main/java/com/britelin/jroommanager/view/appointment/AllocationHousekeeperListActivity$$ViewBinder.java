/*
 * Looks up each view the activity needs by resource id, casts it to its field's type and stores it
 * in the target, then routes taps on the bottom button to the target's OnClick. bind must run
 * after the layout is set so that the ids resolve. unbind nulls the same seven fields so the
 * activity stops holding the views.
 */
package com.britelin.jroommanager.view.appointment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class AllocationHousekeeperListActivity$$ViewBinder<T extends AllocationHousekeeperListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and castView throws on a type mismatch; the
    // quoted text names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = (Spinner) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp'");
    target.tvSp = (TextView) finder.castView(view, R.id.tv_sp, "field 'tvSp'");
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = (View) finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'OnClick'");
    target.btn1 = (Button) finder.castView(view, R.id.btn_1, "field 'btn1'");
    // The listener is a debouncing one, so rapid repeat taps collapse into one, and OnClick
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Reverses bind field for field; the click listener set on the button is left in place.
    target.navBar = null;
    target.tvSearch = null;
    target.tvSp = null;
    target.etSearch = null;
    target.recycleView = null;
    target.swipeRefresh = null;
    target.btn1 = null;
  }
}
