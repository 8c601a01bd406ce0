/*
 * Binds fifteen views of the delivery fragment's layout into the target's fields and routes clicks
 * on four of them to the target's onViewClicked, then clears those fields on unbind. bind fetches
 * each id with findRequiredView, which fails with the quoted description when the layout lacks
 * that view, and casts it to the field's declared type. unbind nulls the same fields once the view
 * is gone, so the fragment keeps no references into a discarded view tree.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class PropertyDeliveryFragment$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.PropertyDeliveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each field is assigned before the next lookup replaces
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
    target.tvContractNum = finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
    // viewStep1 is a plain View field, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_step_1, "field 'viewStep1'");
    target.viewStep1 = view;
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey' and method 'onViewClicked'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap on a tab or the next button runs the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_step_2, "field 'viewStep2'");
    target.viewStep2 = view;
    view = finder.findRequiredView(source, R.id.tv_living_cost, "field 'tvLivingCost' and method 'onViewClicked'");
    target.tvLivingCost = finder.castView(view, R.id.tv_living_cost, "field 'tvLivingCost'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_config, "field 'tvConfig' and method 'onViewClicked'");
    target.tvConfig = finder.castView(view, R.id.tv_config, "field 'tvConfig'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The layout id default_rv feeds the field config_rv; the two names differ, so search by
    // either when renaming.
    view = finder.findRequiredView(source, R.id.default_rv, "field 'config_rv'");
    target.config_rv = finder.castView(view, R.id.default_rv, "field 'config_rv'");
    view = finder.findRequiredView(source, R.id.key_rv, "field 'keyRv'");
    target.keyRv = finder.castView(view, R.id.key_rv, "field 'keyRv'");
    view = finder.findRequiredView(source, R.id.life_rv, "field 'lifeRv'");
    target.lifeRv = finder.castView(view, R.id.life_rv, "field 'lifeRv'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_config, "field 'llConfig'");
    target.llConfig = finder.castView(view, R.id.ll_config, "field 'llConfig'");
    view = finder.findRequiredView(source, R.id.rl_config_content, "field 'rlConfigContent'");
    target.rlConfigContent = finder.castView(view, R.id.rl_config_content, "field 'rlConfigContent'");
    view = finder.findRequiredView(source, R.id.ll_key_content, "field 'llKeyContent'");
    target.llKeyContent = finder.castView(view, R.id.ll_key_content, "field 'llKeyContent'");
    view = finder.findRequiredView(source, R.id.ll_life_content, "field 'llLifeContent'");
    target.llLifeContent = finder.castView(view, R.id.ll_life_content, "field 'llLifeContent'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the detached views and go away with
    // them.
    target.tvHouseName = null;
    target.tvContractNum = null;
    target.viewStep1 = null;
    target.tvKey = null;
    target.viewStep2 = null;
    target.tvLivingCost = null;
    target.tvConfig = null;
    target.config_rv = null;
    target.keyRv = null;
    target.lifeRv = null;
    target.btnNext = null;
    target.llConfig = null;
    target.rlConfigContent = null;
    target.llKeyContent = null;
    target.llLifeContent = null;
  }
}
