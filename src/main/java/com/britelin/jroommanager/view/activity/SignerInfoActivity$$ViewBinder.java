/*
 * Looks up the nine views of the signer information screen by id, casts each one to its field's
 * type and stores it on the target activity; no click listeners are attached. unbind sets each of
 * those fields back to null. bind must run before the activity touches any of these fields.
 */
package com.britelin.jroommanager.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class SignerInfoActivity$$ViewBinder<T extends SignerInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so bind throws if any id is missing from the layout. This includes
    // the phone and card rows, which the activity hides for a cotenant but which the layout must
    // still contain.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_phone_num, "field 'llPhoneNum'");
    target.llPhoneNum = (LinearLayout) finder.castView(view, R.id.ll_phone_num, "field 'llPhoneNum'");
    view = finder.findRequiredView(source, R.id.ll_card, "field 'llCard'");
    target.llCard = (LinearLayout) finder.castView(view, R.id.ll_card, "field 'llCard'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = (TextView) finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = (TextView) finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.iv_pictureUrlFront, "field 'ivPictureUrlFront'");
    target.ivPictureUrlFront = (ImageView) finder.castView(view, R.id.iv_pictureUrlFront, "field 'ivPictureUrlFront'");
    view = finder.findRequiredView(source, R.id.iv_pictureUrlBehind, "field 'ivPictureUrlBehind'");
    target.ivPictureUrlBehind = (ImageView) finder.castView(view, R.id.iv_pictureUrlBehind, "field 'ivPictureUrlBehind'");
  }

  /**
   * Clears the same nine fields that bind set and leaves the views themselves untouched.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.llPhoneNum = null;
    target.llCard = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCard = null;
    target.tvPhoneNum = null;
    target.ivPictureUrlFront = null;
    target.ivPictureUrlBehind = null;
  }
}
