/*
 * Binds the step-three price screen's views into the activity's fields and wires their listeners.
 * Taps on the next button, the information icon, the pay method text and the lease text all call
 * the single onViewClicked(View), which tells them apart by id. Text changes in the three cost
 * fields each call their own handler. Every lookup uses findRequiredView, so a layout without one
 * of these ids fails at bind time, and unbind clears the field references only, leaving the
 * listeners set here on the views.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class PriceModelStep3Activity$$ViewBinder<T extends PriceModelStep3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // Passing the clicked view p0 on lets the shared handler switch on its id; debouncing drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_fixedCost, "field 'tvFixedCost'");
    target.tvFixedCost = (TextView) finder.castView(view, R.id.tv_fixedCost, "field 'tvFixedCost'");
    view = (View) finder.findRequiredView(source, R.id.et_decorationCost, "field 'etDecorationCost' and method 'onDecorationCostChange'");
    target.etDecorationCost = (EditText) finder.castView(view, R.id.et_decorationCost, "field 'etDecorationCost'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam converts the CharSequence to Editable, which holds for an EditText's text; a
        // non-Editable value would make castParam throw.
        target.onDecorationCostChange((Editable) finder.castParam(p0, "onTextChanged", 0, "onDecorationCostChange", 0));
      }

      // The other two callbacks are required by the TextWatcher interface and are left empty.
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_information, "field 'ivInformation' and method 'onViewClicked'");
    target.ivInformation = (ImageView) finder.castView(view, R.id.iv_information, "field 'ivInformation'");
    // The information icon shares onViewClicked with the next button; the activity's switch opens
    // a dialog for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_boradbandCost, "field 'etBoradbandCost' and method 'onBoradbandCostChange'");
    target.etBoradbandCost = (EditText) finder.castView(view, R.id.et_boradbandCost, "field 'etBoradbandCost'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBoradbandCostChange((Editable) finder.castParam(p0, "onTextChanged", 0, "onBoradbandCostChange", 0));
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_payMethod, "field 'tvPayMethod' and method 'onViewClicked'");
    target.tvPayMethod = (TextView) finder.castView(view, R.id.tv_payMethod, "field 'tvPayMethod'");
    // The pay method text opens the shared options picker through the same click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_houseMantenFund, "field 'etHouseMantenFund' and method 'onHouseMantentFundChange'");
    target.etHouseMantenFund = (EditText) finder.castView(view, R.id.et_houseMantenFund, "field 'etHouseMantenFund'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onHouseMantentFundChange((Editable) finder.castParam(p0, "onTextChanged", 0, "onHouseMantentFundChange", 0));
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_houseLease, "field 'tvHouseLease' and method 'onViewClicked'");
    target.tvHouseLease = (TextView) finder.castView(view, R.id.tv_houseLease, "field 'tvHouseLease'");
    // The lease text also opens the shared picker, and the activity ignores this tap until the
    // period list has arrived.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.nv, "field 'nv'");
    target.nv = (NestedScrollView) finder.castView(view, R.id.nv, "field 'nv'");
  }

  @Override
  public void unbind(T target) {
    // Fields are set to null, but the text watchers and click listeners stay attached to the
    // views.
    target.navBar = null;
    target.btnNext = null;
    target.tvFixedCost = null;
    target.etDecorationCost = null;
    target.ivInformation = null;
    target.etBoradbandCost = null;
    target.tvPayMethod = null;
    target.etHouseMantenFund = null;
    target.tvHouseLease = null;
    target.nv = null;
  }
}
