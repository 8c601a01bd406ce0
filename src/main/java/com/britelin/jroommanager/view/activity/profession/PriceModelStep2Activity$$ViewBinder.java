/*
 * Binds the step-two price screen's four views by id into the activity's fields, and routes taps
 * on the next button to onViewClicked through a debouncing listener; unbind only clears those
 * field references. Each lookup uses findRequiredView, so a layout missing any of these ids fails
 * at bind time instead of leaving a null field.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class PriceModelStep2Activity$$ViewBinder<T extends PriceModelStep2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The debouncing listener drops repeat clicks that come in quick succession, so rapid taps do
    // not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = (View) finder.findRequiredView(source, R.id.nv, "field 'nv'");
    target.nv = (NestedScrollView) finder.castView(view, R.id.nv, "field 'nv'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.btnNext = null;
    target.llContainer = null;
    target.nv = null;
  }
}
