/*
 * Wires the views of CleanInfoFragment's layout into its fields and sends their clicks to its
 * OnClick method, using ButterKnife's Finder on whatever source object it is given. bind looks up
 * each id with findRequiredView and casts the result to the field's type. For the picture label
 * and the three action buttons, it also attaches a DebouncingOnClickListener that passes the
 * clicked view to target.OnClick. unbind clears every field that bind set, so the fragment keeps
 * no view references afterwards. bind must run before the fragment touches a bound field, and
 * unbind only once it no longer needs them.
 */
package com.britelin.jroommanager.view.workorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * The type bound on T lets the same binder fill subclasses of CleanInfoFragment, since it only
 * writes fields and calls OnClick declared there.
 */
public class CleanInfoFragment$$ViewBinder<T extends CleanInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below goes on the view found just
    // before it, not on the cast field.
    View view;
    // The quoted text names the field, and the method where there is one, in the failure
    // ButterKnife reports when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime'");
    target.tvOvertime = finder.castView(view, R.id.tv_overtime, "field 'tvOvertime'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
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
    view = finder.findRequiredView(source, R.id.tv_cleaner, "field 'tvCleaner'");
    target.tvCleaner = finder.castView(view, R.id.tv_cleaner, "field 'tvCleaner'");
    // This view fills a field and also takes a click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'OnClick'");
    target.tvPic = finder.castView(view, R.id.tv_pic, "field 'tvPic'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap runs OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // No listener here; the fragment fills this container with rework rows and only needs the
    // reference.
    view = finder.findRequiredView(source, R.id.rv_back_clean, "field 'rvBackClean'");
    target.rvBackClean = finder.castView(view, R.id.rv_back_clean, "field 'rvBackClean'");
    view = finder.findRequiredView(source, R.id.threell_bt1, "field 'threellBt1' and method 'OnClick'");
    target.threellBt1 = finder.castView(view, R.id.threell_bt1, "field 'threellBt1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.threell_bt2, "field 'threellBt2' and method 'OnClick'");
    target.threellBt2 = finder.castView(view, R.id.threell_bt2, "field 'threellBt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.threell_bt3, "field 'threellBt3' and method 'OnClick'");
    target.threellBt3 = finder.castView(view, R.id.threell_bt3, "field 'threellBt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The reassign dialog is a view inside the layout, so it is found and cast like any other
    // field and shown or hidden by visibility.
    view = finder.findRequiredView(source, R.id.dialog_clean_designate, "field 'dialogCleanDesignate'");
    target.dialogCleanDesignate = finder.castView(view, R.id.dialog_clean_designate, "field 'dialogCleanDesignate'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled in turn; the listeners stay on the views themselves and are
    // not removed here.
    target.tvName = null;
    target.tvStatus = null;
    target.tvOvertime = null;
    target.tvInfo = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvRemake = null;
    target.tvTime = null;
    target.tvPredictTime = null;
    target.tvActualTime = null;
    target.tvCompleteTime = null;
    target.tvProvider = null;
    target.tvCleaner = null;
    target.tvPic = null;
    target.rvBackClean = null;
    target.threellBt1 = null;
    target.threellBt2 = null;
    target.threellBt3 = null;
    target.dialogCleanDesignate = null;
    target.tvBack = null;
  }
}
