/*
 * ButterKnife view binder for the order-manager fragment. bind looks up twenty views by id in the
 * given source and stores them in the fragment's fields. The two phone icons are also given click
 * listeners that forward to the fragment's OnClick, which tells them apart by view id. unbind
 * nulls every field it set, while the listeners stay on the views themselves.
 */
package com.britelin.jroommanager.view.houseresource;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;

public class BackHouseOrderManagerFragment$$ViewBinder<T extends com.britelin.jroommanager.view.houseresource.BackHouseOrderManagerFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * The target parameter is final because the anonymous listeners below capture it and call back
   * into it after bind returns.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // Each lookup follows the same pattern: findRequiredView fails with the quoted field
    // description if the id is not in the layout, and castView fails if the found view is not of
    // the field's type.
    target.tvAreaName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'"), R.id.tv_area_name, "field 'tvAreaName'"));
    target.tvStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'"));
    target.tvNum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'"));
    target.tvType = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'"));
    target.tvValuation = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_valuation, "field 'tvValuation'"), R.id.tv_valuation, "field 'tvValuation'"));
    target.tvMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'"));
    target.tvPreTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_pre_time, "field 'tvPreTime'"), R.id.tv_pre_time, "field 'tvPreTime'"));
    target.tvStatusTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status_time, "field 'tvStatusTime'"), R.id.tv_status_time, "field 'tvStatusTime'"));
    target.tvTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'"));
    target.tvPreFinishtime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_pre_finishtime, "field 'tvPreFinishtime'"), R.id.tv_pre_finishtime, "field 'tvPreFinishtime'"));
    target.tvFinishtime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_finishtime, "field 'tvFinishtime'"), R.id.tv_finishtime, "field 'tvFinishtime'"));
    target.ivPortrait = ((RoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'"), R.id.iv_portrait, "field 'ivPortrait'"));
    target.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'"));
    target.tvPost = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'"), R.id.tv_post, "field 'tvPost'"));
    target.ivManagerPortrait = ((RoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_manager_portrait, "field 'ivManagerPortrait'"), R.id.iv_manager_portrait, "field 'ivManagerPortrait'"));
    target.tvManagerName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_manager_name, "field 'tvManagerName'"), R.id.tv_manager_name, "field 'tvManagerName'"));
    target.tvManagerPost = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_manager_post, "field 'tvManagerPost'"), R.id.tv_manager_post, "field 'tvManagerPost'"));
    target.swipeRefresh = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'"));
    // The phone icons are looked up once into a local, so the same view both fills the field and
    // receives the listener; the description names both the field and the method for the error
    // message.
    View stewardPhoneView = (View)finder.findRequiredView(source, R.id.iv_steward_phone, "field 'ivStewardPhone' and method 'OnClick'");
    target.ivStewardPhone = ((ImageView)finder.castView(stewardPhoneView, R.id.iv_steward_phone, "field 'ivStewardPhone'"));
    // DebouncingOnClickListener drops further clicks until the main thread has run its queued
    // reset, so a rapid double tap reaches OnClick once.
    stewardPhoneView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.OnClick(view);
      }
    });
    // The deploy phone icon is wired exactly like the steward icon and reaches the same OnClick
    // method.
    View deployPhoneView = (View)finder.findRequiredView(source, R.id.iv_deploy_phone, "field 'ivDeployPhone' and method 'OnClick'");
    target.ivDeployPhone = ((ImageView)finder.castView(deployPhoneView, R.id.iv_deploy_phone, "field 'ivDeployPhone'"));
    deployPhoneView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.OnClick(view);
      }
    });
  }
  
  /**
   * unbind leaves the click listeners on the views; it only drops the fragment's references, so
   * the fragment no longer holds the destroyed view hierarchy.
   */
  public void unbind(T target)
  {
    target.tvAreaName = null;
    target.tvStatus = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvValuation = null;
    target.tvMoney = null;
    target.tvPreTime = null;
    target.tvStatusTime = null;
    target.tvTime = null;
    target.tvPreFinishtime = null;
    target.tvFinishtime = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvPost = null;
    target.ivManagerPortrait = null;
    target.tvManagerName = null;
    target.tvManagerPost = null;
    target.swipeRefresh = null;
    target.ivStewardPhone = null;
    target.ivDeployPhone = null;
  }
}
