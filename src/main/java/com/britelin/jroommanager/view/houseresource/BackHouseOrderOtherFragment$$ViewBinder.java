/*
 * Connects the fragment's layout views to its fields and later clears them. bind looks up each
 * view id inside the given source through the Finder, casts the view to the field's type and
 * stores it on the target. unbind sets the same fields back to null, so the fragment stops holding
 * the old view tree. The two methods cover the same fields in the same order, and bind must run
 * before the fragment reads any of them.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

/**
 * The type parameter lets the binder accept the fragment or any subclass. Because it writes the
 * fields directly, they must stay visible to this package and must not be private.
 */
public class BackHouseOrderOtherFragment$$ViewBinder<T extends BackHouseOrderOtherFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup and only carries a view from its find to the
    // matching cast.
    View view;
    // source is the object the fragment passed to ButterKnife.bind, which is the root view from
    // onCreateView, so every id is searched inside that view tree.
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'tvContract'");
    target.tvContract = finder.castView(view, R.id.tv_contract, "field 'tvContract'");
    view = finder.findRequiredView(source, R.id.tv_contract_time, "field 'tvContractTime'");
    target.tvContractTime = finder.castView(view, R.id.tv_contract_time, "field 'tvContractTime'");
    view = finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct'");
    target.tvProduct = finder.castView(view, R.id.tv_product, "field 'tvProduct'");
    view = finder.findRequiredView(source, R.id.tv_product_version, "field 'tvProductVersion'");
    target.tvProductVersion = finder.castView(view, R.id.tv_product_version, "field 'tvProductVersion'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_pre_type, "field 'tvPreType'");
    target.tvPreType = finder.castView(view, R.id.tv_pre_type, "field 'tvPreType'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_back_manager, "field 'tvBackManager'");
    target.tvBackManager = finder.castView(view, R.id.tv_back_manager, "field 'tvBackManager'");
    view = finder.findRequiredView(source, R.id.tv_back_aremanager, "field 'tvBackAremanager'");
    target.tvBackAremanager = finder.castView(view, R.id.tv_back_aremanager, "field 'tvBackAremanager'");
    view = finder.findRequiredView(source, R.id.tv_director, "field 'tvDirector'");
    target.tvDirector = finder.castView(view, R.id.tv_director, "field 'tvDirector'");
    view = finder.findRequiredView(source, R.id.tv_sellingmanager, "field 'tvSellingmanager'");
    target.tvSellingmanager = finder.castView(view, R.id.tv_sellingmanager, "field 'tvSellingmanager'");
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager'");
    target.tvManager = finder.castView(view, R.id.tv_manager, "field 'tvManager'");
    view = finder.findRequiredView(source, R.id.tv_belong_manager, "field 'tvBelongManager'");
    target.tvBelongManager = finder.castView(view, R.id.tv_belong_manager, "field 'tvBelongManager'");
    view = finder.findRequiredView(source, R.id.tv_belong_director, "field 'tvBelongDirector'");
    target.tvBelongDirector = finder.castView(view, R.id.tv_belong_director, "field 'tvBelongDirector'");
    view = finder.findRequiredView(source, R.id.tv_back_configuration, "field 'tvBackConfiguration'");
    target.tvBackConfiguration = finder.castView(view, R.id.tv_back_configuration, "field 'tvBackConfiguration'");
    view = finder.findRequiredView(source, R.id.tv_back_configuration_leader, "field 'tvBackConfigurationLeader'");
    target.tvBackConfigurationLeader = finder.castView(view, R.id.tv_back_configuration_leader, "field 'tvBackConfigurationLeader'");
    view = finder.findRequiredView(source, R.id.tv_belong_configuration, "field 'tvBelongConfiguration'");
    target.tvBelongConfiguration = finder.castView(view, R.id.tv_belong_configuration, "field 'tvBelongConfiguration'");
    view = finder.findRequiredView(source, R.id.tv_belong_configuration_leader, "field 'tvBelongConfigurationLeader'");
    target.tvBelongConfigurationLeader = finder.castView(view, R.id.tv_belong_configuration_leader, "field 'tvBelongConfigurationLeader'");
    view = finder.findRequiredView(source, R.id.tv_backhouse_configuration, "field 'tvBackhouseConfiguration'");
    target.tvBackhouseConfiguration = finder.castView(view, R.id.tv_backhouse_configuration, "field 'tvBackhouseConfiguration'");
    view = finder.findRequiredView(source, R.id.tv_backhouse_configuration_leader, "field 'tvBackhouseConfigurationLeader'");
    target.tvBackhouseConfigurationLeader = finder.castView(view, R.id.tv_backhouse_configuration_leader, "field 'tvBackhouseConfigurationLeader'");
    view = finder.findRequiredView(source, R.id.tv_sta, "field 'tvSta'");
    target.tvSta = finder.castView(view, R.id.tv_sta, "field 'tvSta'");
    // This is the only binding that is not a TextView. castView takes its result type from the
    // assignment, so swipeRefresh receives a SwipeRefreshLayout through the same call used for the
    // text fields.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.tvAreaName = null;
    target.tvContract = null;
    target.tvContractTime = null;
    target.tvProduct = null;
    target.tvProductVersion = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvHouseNum = null;
    target.tvArea = null;
    target.tvPreType = null;
    target.tvType = null;
    target.tvSize = null;
    target.tvBackManager = null;
    target.tvBackAremanager = null;
    target.tvDirector = null;
    target.tvSellingmanager = null;
    target.tvManager = null;
    target.tvBelongManager = null;
    target.tvBelongDirector = null;
    target.tvBackConfiguration = null;
    target.tvBackConfigurationLeader = null;
    target.tvBelongConfiguration = null;
    target.tvBelongConfigurationLeader = null;
    target.tvBackhouseConfiguration = null;
    target.tvBackhouseConfigurationLeader = null;
    target.tvSta = null;
    // The field list mirrors bind exactly, which makes it easy to see when a binding is added to
    // one method but not the other.
    target.swipeRefresh = null;
  }
}
