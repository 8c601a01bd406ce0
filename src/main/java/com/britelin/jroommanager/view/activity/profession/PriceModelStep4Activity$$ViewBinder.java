/*
 * Connects PriceModelStep4Activity's layout to its fields and handlers. bind looks up each
 * required view by id in source through the ButterKnife finder, casts it to the target field's
 * type and stores it. It then attaches listeners that call straight back into the activity. Edits
 * to the remark box reach afterTextChange, edits to the anticipated-price box reach
 * antipateHousePriceChange, and taps on the next button and the information icon both reach
 * onClick. unbind clears the stored fields again.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class PriceModelStep4Activity$$ViewBinder<T extends PriceModelStep4Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method that needed this id, so a layout without it
    // fails with a message pointing at that member.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChange'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void afterTextChanged(Editable p0) {
        target.afterTextChange(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_standardHousePrice, "field 'tvStandardHousePrice'");
    target.tvStandardHousePrice = finder.castView(view, R.id.tv_standardHousePrice, "field 'tvStandardHousePrice'");
    // This view is bound both to a field and to the price-change handler, so it gets a field
    // assignment and a watcher.
    view = finder.findRequiredView(source, R.id.tv_antipateHousePrice, "field 'tvAntipateHousePrice' and method 'antipateHousePriceChange'");
    target.tvAntipateHousePrice = finder.castView(view, R.id.tv_antipateHousePrice, "field 'tvAntipateHousePrice'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void afterTextChanged(Editable p0) {
        target.antipateHousePriceChange(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_standardPremiunRate, "field 'tvStandardPremiunRate'");
    target.tvStandardPremiunRate = finder.castView(view, R.id.tv_standardPremiunRate, "field 'tvStandardPremiunRate'");
    view = finder.findRequiredView(source, R.id.tv_antipatePremiunRate, "field 'tvAntipatePremiunRate'");
    target.tvAntipatePremiunRate = finder.castView(view, R.id.tv_antipatePremiunRate, "field 'tvAntipatePremiunRate'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on next reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nv, "field 'nv'");
    target.nv = finder.castView(view, R.id.nv, "field 'nv'");
    // The information icon has only a click handler and no field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.iv_information, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view references are cleared; the watchers and click listeners set in bind stay
    // attached to the views.
    target.navBar = null;
    target.etContent = null;
    target.tvNum = null;
    target.tvStandardHousePrice = null;
    target.tvAntipateHousePrice = null;
    target.tvStandardPremiunRate = null;
    target.tvAntipatePremiunRate = null;
    target.btnNext = null;
    target.nv = null;
  }
}
