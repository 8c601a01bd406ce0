/*
 * Attaches MineManagerFragment's two check icons, avatar, name and group views, and sends clicks
 * on the ll_mine and ll_mine_underling rows to target.onViewClicked(View), which tells them apart
 * by id. unbind clears the five stored views.
 */
package com.britelin.jroommanager.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class MineManagerFragment$$ViewBinder<T extends MineManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two check icons are stored because the fragment swaps their images each time a row is
    // chosen.
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'ivMine'");
    target.ivMine = finder.castView(view, R.id.iv_mine, "field 'ivMine'");
    view = finder.findRequiredView(source, R.id.iv_mine_underling, "field 'ivMineUnderling'");
    target.ivMineUnderling = finder.castView(view, R.id.iv_mine_underling, "field 'ivMineUnderling'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_group, "field 'tvGroup'");
    target.tvGroup = finder.castView(view, R.id.tv_group, "field 'tvGroup'");
    // The rows themselves take the clicks and are not stored; the debouncing listener drops a
    // quick second tap.
    view = finder.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_underling, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five fields are nulled; the listeners stay on the row views.
   */
  @Override public void unbind(T target) {
    target.ivMine = null;
    target.ivMineUnderling = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvGroup = null;
  }
}
