/*
 * Binds the cost labels, refresh layout and help icon of PriceModelStep3Fragment, routes the
 * icon's clicks to the fragment's onClick, and clears the fields on unbind. Each lookup throws
 * with the quoted description if the id is missing or the view has another type.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class PriceModelStep3Fragment$$ViewBinder<T extends PriceModelStep3Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fixedcost, "field 'tvFixedcost'");
    target.tvFixedcost = finder.castView(view, R.id.tv_fixedcost, "field 'tvFixedcost'");
    view = finder.findRequiredView(source, R.id.tv_decoration_cost, "field 'tvDecorationCost'");
    target.tvDecorationCost = finder.castView(view, R.id.tv_decoration_cost, "field 'tvDecorationCost'");
    view = finder.findRequiredView(source, R.id.tv_boradband_cost, "field 'tvBoradbandCost'");
    target.tvBoradbandCost = finder.castView(view, R.id.tv_boradband_cost, "field 'tvBoradbandCost'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.tv_house_mantenfund, "field 'tvHouseMantenfund'");
    target.tvHouseMantenfund = finder.castView(view, R.id.tv_house_mantenfund, "field 'tvHouseMantenfund'");
    view = finder.findRequiredView(source, R.id.tv_house_lease, "field 'tvHouseLease'");
    target.tvHouseLease = finder.castView(view, R.id.tv_house_lease, "field 'tvHouseLease'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    // The description names the method too, because this one view fills a field and also gets the
    // click handler.
    view = finder.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onClick'");
    target.ivExplain = finder.castView(view, R.id.iv_explain, "field 'ivExplain'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one burst of
    // taps does not open the dialog repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to the fragment's onClick, so that method must stay accessible
        // and take a View.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvFixedcost = null;
    target.tvDecorationCost = null;
    target.tvBoradbandCost = null;
    target.tvPayMethod = null;
    target.tvHouseMantenfund = null;
    target.tvHouseLease = null;
    target.swipeRefresh = null;
    // Only field references are cleared; the click listener set in bind is not removed here.
    target.ivExplain = null;
  }
}
