/*
 * Binds the eleven text views of the rework info panel by id and stores each one in its field on
 * the target. Three of them, the picture link, the cleaner name and the remake picture link, also
 * get debouncing click listeners. Each calls the target's single OnClick, which tells the views
 * apart by id. unbind nulls all eleven fields so the target drops its view references.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class CleanReworkInfoView$$ViewBinder<T extends CleanReworkInfoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout must declare all eleven ids, or bind fails on the
    // first one missing.
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_rework_reson, "field 'tvReworkReson'");
    target.tvReworkReson = finder.castView(view, R.id.tv_rework_reson, "field 'tvReworkReson'");
    // tv_pic is both stored and clickable, so its failure message names both the field and the
    // method.
    view = finder.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'OnClick'");
    target.tvPic = finder.castView(view, R.id.tv_pic, "field 'tvPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remake, "field 'tvRemake'");
    target.tvRemake = finder.castView(view, R.id.tv_remake, "field 'tvRemake'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_predict_time, "field 'tvPredictTime'");
    target.tvPredictTime = finder.castView(view, R.id.tv_predict_time, "field 'tvPredictTime'");
    view = finder.findRequiredView(source, R.id.tv_actual_time, "field 'tvActualTime'");
    target.tvActualTime = finder.castView(view, R.id.tv_actual_time, "field 'tvActualTime'");
    view = finder.findRequiredView(source, R.id.tv_complete_time, "field 'tvCompleteTime'");
    target.tvCompleteTime = finder.castView(view, R.id.tv_complete_time, "field 'tvCompleteTime'");
    view = finder.findRequiredView(source, R.id.tv_provider, "field 'tvProvider'");
    target.tvProvider = finder.castView(view, R.id.tv_provider, "field 'tvProvider'");
    // The name view doubles as the button for calling the cleaner.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'OnClick'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_remake_pic opens the image-group screen rather than the flat photo list.
    view = finder.findRequiredView(source, R.id.tv_remake_pic, "field 'tvRemakePic' and method 'OnClick'");
    target.tvRemakePic = finder.castView(view, R.id.tv_remake_pic, "field 'tvRemakePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvInfo = null;
    target.tvReworkReson = null;
    target.tvPic = null;
    target.tvRemake = null;
    target.tvTime = null;
    target.tvPredictTime = null;
    target.tvActualTime = null;
    target.tvCompleteTime = null;
    target.tvProvider = null;
    target.tvName = null;
    target.tvRemakePic = null;
  }
}
