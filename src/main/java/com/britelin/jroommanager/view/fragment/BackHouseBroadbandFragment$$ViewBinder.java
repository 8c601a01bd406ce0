/*
 * Looks up the twenty-one views of BackHouseBroadbandFragment, nineteen TextViews and two
 * ImageViews, and writes each into the field of the same role. unbind nulls those same fields
 * again. Each lookup goes through findRequiredView, so a missing id fails during bind with a
 * message naming the field, and castView makes sure the found view fits the field's type. The
 * fragment may touch these fields only between bind and unbind.
 */
package com.britelin.jroommanager.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

/**
 * T is bounded by BackHouseBroadbandFragment, so a subclass is bound through the fields it
 * inherits.
 */
public class BackHouseBroadbandFragment$$ViewBinder<T extends com.britelin.jroommanager.view.fragment.BackHouseBroadbandFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every field is filled in two steps, lookup then cast, with the same id and description string
   * passed to both. That way either failure reports the same field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view only carries the result of the lookup into the cast, and the next pair overwrites it.
    view = finder.findRequiredView(source, R.id.tv_typeName, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_typeName, "field 'tvTypeName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_supplierName, "field 'tvSupplierName'");
    target.tvSupplierName = finder.castView(view, R.id.tv_supplierName, "field 'tvSupplierName'");
    view = finder.findRequiredView(source, R.id.tv_isInstall, "field 'tvIsInstall'");
    target.tvIsInstall = finder.castView(view, R.id.tv_isInstall, "field 'tvIsInstall'");
    view = finder.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_startDate, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_endDate, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.tv_bandwidthSize, "field 'tvBandwidthSize'");
    target.tvBandwidthSize = finder.castView(view, R.id.tv_bandwidthSize, "field 'tvBandwidthSize'");
    view = finder.findRequiredView(source, R.id.tv_isType, "field 'tvIsType'");
    target.tvIsType = finder.castView(view, R.id.tv_isType, "field 'tvIsType'");
    view = finder.findRequiredView(source, R.id.tv_bandwidthAccount, "field 'tvBandwidthAccount'");
    target.tvBandwidthAccount = finder.castView(view, R.id.tv_bandwidthAccount, "field 'tvBandwidthAccount'");
    view = finder.findRequiredView(source, R.id.tv_bandwidthPwd, "field 'tvBandwidthPwd'");
    target.tvBandwidthPwd = finder.castView(view, R.id.tv_bandwidthPwd, "field 'tvBandwidthPwd'");
    view = finder.findRequiredView(source, R.id.tv_routerAccount, "field 'tvRouterAccount'");
    target.tvRouterAccount = finder.castView(view, R.id.tv_routerAccount, "field 'tvRouterAccount'");
    view = finder.findRequiredView(source, R.id.tv_routerPwd, "field 'tvRouterPwd'");
    target.tvRouterPwd = finder.castView(view, R.id.tv_routerPwd, "field 'tvRouterPwd'");
    // The four price fields are plain TextViews as well. The unit suffix is added by the fragment,
    // not here.
    view = finder.findRequiredView(source, R.id.tv_initialPrice, "field 'tvInitialPrice'");
    target.tvInitialPrice = finder.castView(view, R.id.tv_initialPrice, "field 'tvInitialPrice'");
    view = finder.findRequiredView(source, R.id.tv_bandwidthPrice, "field 'tvBandwidthPrice'");
    target.tvBandwidthPrice = finder.castView(view, R.id.tv_bandwidthPrice, "field 'tvBandwidthPrice'");
    view = finder.findRequiredView(source, R.id.tv_pledge, "field 'tvPledge'");
    target.tvPledge = finder.castView(view, R.id.tv_pledge, "field 'tvPledge'");
    view = finder.findRequiredView(source, R.id.tv_allPrice, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_allPrice, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_supplierPhone, "field 'tvSupplierPhone'");
    target.tvSupplierPhone = finder.castView(view, R.id.tv_supplierPhone, "field 'tvSupplierPhone'");
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'tvTelephone'");
    target.tvTelephone = finder.castView(view, R.id.tv_telephone, "field 'tvTelephone'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    // The id iv_front fills the field ivFont. The quoted description uses the field name, so an
    // error message names ivFont rather than the id.
    view = finder.findRequiredView(source, R.id.iv_front, "field 'ivFont'");
    target.ivFont = finder.castView(view, R.id.iv_front, "field 'ivFont'");
    // With this last pair all twenty-one fields are set. A failure on any pair stops bind, and
    // fields after it stay unset.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  /**
   * Nulls the same twenty-one fields that bind assigned, in the same order, so no view of a
   * discarded layout stays reachable through the fragment.
   */
  @Override public void unbind(T target) {
    target.tvTypeName = null;
    target.tvName = null;
    target.tvSupplierName = null;
    target.tvIsInstall = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvBandwidthSize = null;
    target.tvIsType = null;
    target.tvBandwidthAccount = null;
    target.tvBandwidthPwd = null;
    target.tvRouterAccount = null;
    target.tvRouterPwd = null;
    target.tvInitialPrice = null;
    target.tvBandwidthPrice = null;
    target.tvPledge = null;
    target.tvAllPrice = null;
    target.tvSupplierPhone = null;
    target.tvTelephone = null;
    target.tvAccountName = null;
    target.ivFont = null;
    target.ivBack = null;
  }
}
