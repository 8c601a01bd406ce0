/*
 * Looks up the twelve views that BackHouseBaseInfoFragment declares and stores each one in the
 * matching field of that fragment, and on unbind sets those same twelve fields back to null. bind
 * has to run before the fragment reads any of these fields, and after unbind every one of them is
 * null again. Each lookup goes through findRequiredView, so a layout that lacks one of the ids
 * fails at bind time with a message that carries the quoted field description, instead of leaving
 * a null field behind.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

/**
 * T is any BackHouseBaseInfoFragment or subclass, so the same binder fills the inherited
 * package-visible fields of a subclass.
 */
public class BackHouseBaseInfoFragment$$ViewBinder<T extends com.britelin.jroommanager.view.fragment.BackHouseBaseInfoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and finder decides how that search is done.
   * The method itself only pairs each id with a field, always as a lookup followed by a cast.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused for every pair. castView then turns the found View into the field's declared
    // type, so a layout id that points at the wrong widget class fails here.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.provider_recycle_view, "field 'mProviderRecycleView'");
    target.mProviderRecycleView = finder.castView(view, R.id.provider_recycle_view, "field 'mProviderRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_house_number, "field 'tvHouseNumber'");
    target.tvHouseNumber = finder.castView(view, R.id.tv_house_number, "field 'tvHouseNumber'");
    view = finder.findRequiredView(source, R.id.tv_houseTypeName, "field 'tvHouseTypeName'");
    target.tvHouseTypeName = finder.castView(view, R.id.tv_houseTypeName, "field 'tvHouseTypeName'");
    view = finder.findRequiredView(source, R.id.tv_productRelease, "field 'tvProductRelease'");
    target.tvProductRelease = finder.castView(view, R.id.tv_productRelease, "field 'tvProductRelease'");
    view = finder.findRequiredView(source, R.id.tv_propertyAddress, "field 'tvPropertyAddress'");
    target.tvPropertyAddress = finder.castView(view, R.id.tv_propertyAddress, "field 'tvPropertyAddress'");
    view = finder.findRequiredView(source, R.id.tv_deployTypeName, "field 'tvDeployTypeName'");
    target.tvDeployTypeName = finder.castView(view, R.id.tv_deployTypeName, "field 'tvDeployTypeName'");
    view = finder.findRequiredView(source, R.id.tv_isInstall, "field 'tvIsInstall'");
    target.tvIsInstall = finder.castView(view, R.id.tv_isInstall, "field 'tvIsInstall'");
    view = finder.findRequiredView(source, R.id.tv_isUse, "field 'tvIsUse'");
    target.tvIsUse = finder.castView(view, R.id.tv_isUse, "field 'tvIsUse'");
    view = finder.findRequiredView(source, R.id.tv_isGas, "field 'tvIsGas'");
    target.tvIsGas = finder.castView(view, R.id.tv_isGas, "field 'tvIsGas'");
    view = finder.findRequiredView(source, R.id.tv_predictPeriod, "field 'tvPredictPeriod'");
    target.tvPredictPeriod = finder.castView(view, R.id.tv_predictPeriod, "field 'tvPredictPeriod'");
    view = finder.findRequiredView(source, R.id.tv_standardPeriod, "field 'tvStandardPeriod'");
    target.tvStandardPeriod = finder.castView(view, R.id.tv_standardPeriod, "field 'tvStandardPeriod'");
  }

  /**
   * Clears exactly the fields that bind set, so the fragment no longer holds views from a layout
   * that has been torn down. Reading any of these fields after this call gives null.
   */
  @Override public void unbind(T target) {
    target.mRecycleView = null;
    target.mProviderRecycleView = null;
    target.tvHouseNumber = null;
    target.tvHouseTypeName = null;
    target.tvProductRelease = null;
    target.tvPropertyAddress = null;
    target.tvDeployTypeName = null;
    target.tvIsInstall = null;
    target.tvIsUse = null;
    target.tvIsGas = null;
    target.tvPredictPeriod = null;
    target.tvStandardPeriod = null;
  }
}
