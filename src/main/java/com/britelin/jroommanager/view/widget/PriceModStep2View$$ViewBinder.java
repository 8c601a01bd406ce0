/*
 * Looks up each of PriceModStep2View's ten bound views by id in the given source and casts it into
 * the matching field. It also attaches the text watchers and debounced click listeners that
 * forward to the view's handler methods. bind must run before any handler can fire, and unbind
 * only clears the fields again.
 */
package com.britelin.jroommanager.view.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class PriceModStep2View$$ViewBinder<T extends PriceModStep2View> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description when the id is
    // absent, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onAreaTextChange'");
    target.etArea = finder.castView(view, R.id.et_area, "field 'etArea'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAreaTextChange(
            finder.<Editable>castParam(s, "onTextChanged", 0, "onAreaTextChange", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_orientation, "field 'tvOrientation' and method 'onClick'");
    target.tvOrientation = finder.castView(view, R.id.tv_orientation, "field 'tvOrientation'");
    // The debouncing listener drops clicks that arrive before the previous one has been reset on
    // the main thread, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two switches get no listener here; the toilet switch is wired in the view's own
    // constructor.
    view = finder.findRequiredView(source, R.id.sb_hasToilet, "field 'sbHasToilet'");
    target.sbHasToilet = finder.castView(view, R.id.sb_hasToilet, "field 'sbHasToilet'");
    view = finder.findRequiredView(source, R.id.sb_hasBalcony, "field 'sbHasBalcony'");
    target.sbHasBalcony = finder.castView(view, R.id.sb_hasBalcony, "field 'sbHasBalcony'");
    view = finder.findRequiredView(source, R.id.tv_standardRoomPrice, "field 'tvStandardRoomPrice'");
    target.tvStandardRoomPrice = finder.castView(view, R.id.tv_standardRoomPrice, "field 'tvStandardRoomPrice'");
    view = finder.findRequiredView(source, R.id.et_antipateRoomPrice, "field 'etAntipateRoomPrice' and method 'onAntipateRoomPriceTextChange'");
    target.etAntipateRoomPrice = finder.castView(view, R.id.et_antipateRoomPrice, "field 'etAntipateRoomPrice'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAntipateRoomPriceTextChange(
            finder.<Editable>castParam(s, "onTextChanged", 0, "onAntipateRoomPriceTextChange", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_roomPriceDiffRate, "field 'tvRoomPriceDiffRate'");
    target.tvRoomPriceDiffRate = finder.castView(view, R.id.tv_roomPriceDiffRate, "field 'tvRoomPriceDiffRate'");
    view = finder.findRequiredView(source, R.id.iv_explain, "field 'ivExplain'");
    target.ivExplain = finder.castView(view, R.id.iv_explain, "field 'ivExplain'");
    view = finder.findRequiredView(source, R.id.tv_balconyType, "field 'tvBalconyType' and method 'onClick'");
    target.tvBalconyType = finder.castView(view, R.id.tv_balconyType, "field 'tvBalconyType'");
    // Both clickable text views share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.etArea = null;
    target.tvOrientation = null;
    target.sbHasToilet = null;
    target.sbHasBalcony = null;
    target.tvStandardRoomPrice = null;
    target.etAntipateRoomPrice = null;
    target.tvRoomPriceDiffRate = null;
    target.ivExplain = null;
    target.tvBalconyType = null;
  }
}
