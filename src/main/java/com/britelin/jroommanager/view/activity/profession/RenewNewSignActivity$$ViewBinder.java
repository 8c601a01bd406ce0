/*
 * Wires the two views of a RenewNewSignActivity into its fields. bind looks up nav_bar and
 * ll_contain in the source, requires each one and casts it to its field's type, and unbind sets
 * both fields back to null.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class RenewNewSignActivity$$ViewBinder<T extends RenewNewSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so a renamed layout
    // id shows up at bind time.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_contain, "field 'llContain'");
    target.llContain = finder.castView(view, R.id.ll_contain, "field 'llContain'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.llContain = null;
  }
}
