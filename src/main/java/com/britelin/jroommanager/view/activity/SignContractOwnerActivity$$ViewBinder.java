/*
 * Binds the SignContractOwnerActivity layout's views to its fields and sends clicks on the name
 * text and the commit button to onViewClicked. Each lookup throws if the view is missing. unbind
 * nulls the fields that bind set.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class SignContractOwnerActivity$$ViewBinder<T extends SignContractOwnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The name text is both a bound field and a click target; in the activity a tap on it opens
    // the call dialog.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.et_contract, "field 'etContract'");
    target.etContract = finder.castView(view, R.id.et_contract, "field 'etContract'");
    view = finder.findRequiredView(source, R.id.ll_commit, "field 'llCommit'");
    target.llCommit = finder.castView(view, R.id.ll_commit, "field 'llCommit'");
    // The commit button is looked up only to attach its listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners on the name text and the commit button remain on those views after unbind.
    target.navBar = null;
    target.tvName = null;
    target.tvAddress = null;
    target.etContract = null;
    target.llCommit = null;
  }
}
