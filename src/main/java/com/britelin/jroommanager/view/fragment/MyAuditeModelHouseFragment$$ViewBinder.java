/*
 * Copies the tab bar and the content frame from the inflated view into the fragment's fields. The
 * finder's required lookup fails if either id is absent or the view has the wrong type.
 */
package com.britelin.jroommanager.view.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.britelin.jroommanager.R;

public class MyAuditeModelHouseFragment$$ViewBinder<T extends MyAuditeModelHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  /**
   * Clears both references so the fragment holds no views once they are gone; the fields are null
   * until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.flContent = null;
  }
}
