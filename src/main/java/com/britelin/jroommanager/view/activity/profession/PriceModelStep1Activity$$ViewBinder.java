/*
 * Binds the activity's annotated view fields and handlers for the price-model step 1 screen.
 * bind() finds each view by id in source through the Finder, casts it into the matching field on
 * target, and attaches listeners that forward to the activity. Clicks on tv_presises, tv_tenement,
 * tv_unit_num, tv_storey, tv_house, tv_orientation, tv_change_before, tv_change_after and tv_type
 * all go to one onClick(View). btn_next goes to onViewClicked(), and text edits in tv_area go to
 * onTextChange. unbind() clears every field that bind() set, so bind must run before the activity
 * touches any of these fields.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * T is bounded by the activity type, so every field and handler assigned here must exist on
 * PriceModelStep1Activity with package-level or wider access.
 */
public class PriceModelStep1Activity$$ViewBinder<T extends com.britelin.jroommanager.view.activity.profession.PriceModelStep1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is absent from source, and the
    // description string is quoted in that error. A layout missing any id here stops binding at
    // that point.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The debounced listener drops extra clicks that arrive before the previous click has been
    // dispatched, so a quick double tap on Next does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_step_1, "field 'viewStep1'");
    // viewStep1 is declared as a plain View, so it is assigned directly without castView.
    target.viewStep1 = view;
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    view = finder.findRequiredView(source, R.id.view_step_2, "field 'viewStep2'");
    target.viewStep2 = view;
    view = finder.findRequiredView(source, R.id.tv_living_cost, "field 'tvLivingCost'");
    target.tvLivingCost = finder.castView(view, R.id.tv_living_cost, "field 'tvLivingCost'");
    view = finder.findRequiredView(source, R.id.tv_presises, "field 'tvPresises' and method 'onClick'");
    target.tvPresises = finder.castView(view, R.id.tv_presises, "field 'tvPresises'");
    // Every picker field shares this forwarding pattern. The activity tells them apart by the id
    // of p0 inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.tv_tenement, "field 'tvTenement' and method 'onClick'");
    target.tvTenement = finder.castView(view, R.id.tv_tenement, "field 'tvTenement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unit_num, "field 'tvUnitNum' and method 'onClick'");
    target.tvUnitNum = finder.castView(view, R.id.tv_unit_num, "field 'tvUnitNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_storey, "field 'tvStorey' and method 'onClick'");
    target.tvStorey = finder.castView(view, R.id.tv_storey, "field 'tvStorey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = finder.castView(view, R.id.tv_house, "field 'tvHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onTextChange'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam casts the CharSequence to Editable for onTextChange. The zeros are parameter
        // positions used only in its error message. This runs on every change, including
        // programmatic setText calls.
        target.onTextChange(finder.<Editable>castParam(p0, "onTextChanged", 0, "onTextChange", 0));
      }

      // Left empty because only the TEXT_CHANGED callback is requested on the handler.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_orientation, "field 'tvOrientation' and method 'onClick'");
    target.tvOrientation = finder.castView(view, R.id.tv_orientation, "field 'tvOrientation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_before, "field 'tvChangeBefore' and method 'onClick'");
    target.tvChangeBefore = finder.castView(view, R.id.tv_change_before, "field 'tvChangeBefore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_after, "field 'tvChangeAfter' and method 'onClick'");
    target.tvChangeAfter = finder.castView(view, R.id.tv_change_after, "field 'tvChangeAfter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sb_top, "field 'sbTop'");
    target.sbTop = finder.castView(view, R.id.sb_top, "field 'sbTop'");
    view = finder.findRequiredView(source, R.id.nv, "field 'nv'");
    target.nv = finder.castView(view, R.id.nv, "field 'nv'");
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the click and text listeners added in bind stay
    // attached to the views.
    target.navBar = null;
    target.btnNext = null;
    target.viewStep1 = null;
    target.tvKey = null;
    target.viewStep2 = null;
    target.tvLivingCost = null;
    target.tvPresises = null;
    target.tvAreaName = null;
    target.tvTenement = null;
    target.tvUnitNum = null;
    target.tvStorey = null;
    target.tvHouse = null;
    target.tvArea = null;
    target.tvOrientation = null;
    target.tvChangeBefore = null;
    target.tvChangeAfter = null;
    target.tvType = null;
    target.sbTop = null;
    target.nv = null;
  }
}
