/*
 * ButterKnife binder that fills the views of a RankingItemView from an inflated layout and clears
 * them again. bind looks up each required view by id in the source, casts it to the field's type
 * and assigns it to the matching package-private field; the quoted field description is what the
 * lookup reports if the id is absent. unbind sets all nine fields back to null so the target no
 * longer holds those views.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class RankingItemView$$ViewBinder<T extends RankingItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each find-then-cast pair reuses one local, so the pairs can be in any order.
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.tv_percent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore'");
    target.tvSeeMore = finder.castView(view, R.id.tv_see_more, "field 'tvSeeMore'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view = finder.findRequiredView(source, R.id.ll_keeper, "field 'llKeeper'");
    target.llKeeper = finder.castView(view, R.id.ll_keeper, "field 'llKeeper'");
    view = finder.findRequiredView(source, R.id.tv_unfold, "field 'tvUnfold'");
    target.tvUnfold = finder.castView(view, R.id.tv_unfold, "field 'tvUnfold'");
    view = finder.findRequiredView(source, R.id.iv_unfold, "field 'ivUnfold'");
    target.ivUnfold = finder.castView(view, R.id.iv_unfold, "field 'ivUnfold'");
  }

  /**
   * Nulls exactly the fields bind set, one per bound id.
   */
  @Override public void unbind(T target) {
    target.tvArea = null;
    target.tvNum = null;
    target.tvPercent = null;
    target.llContainer = null;
    target.tvSeeMore = null;
    target.llArea = null;
    target.llKeeper = null;
    target.tvUnfold = null;
    target.ivUnfold = null;
  }
}
