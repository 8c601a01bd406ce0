/*
 * Connects PicAdapter1.ImgSelectHolder's two @Bind fields to views in its row. ButterKnife.bind on
 * the holder finds this binder by its class name; bind then looks up and casts each view, and
 * unbind clears the references.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class PicAdapter1$ImgSelectHolder$$ViewBinder<T extends PicAdapter1.ImgSelectHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the row has no such view, so the
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the row's views be released along with the holder.
    target.ivImg = null;
    target.ivDel = null;
  }
}
