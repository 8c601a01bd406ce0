/*
 * Connects the fields of a NewRenterAppointmentItem to the views of its inflated layout and sends
 * clicks from three of those views to its onClick method. bind runs once after inflation: it finds
 * each view by id through the Finder and casts it to the field's declared type. unbind only clears
 * the fields again.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;

public class NewRenterAppointmentItem$$ViewBinder<T extends NewRenterAppointmentItem> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id makes the Finder throw, and the quoted text names
   * the field and method in that error. Each field is set on its own, so the order of the lookups
   * does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    // Share, phone and iv_phone all go to the same target.onClick, which tells them apart by view
    // id. The debouncing listener drops clicks that follow too quickly, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_over_time, "field 'tvOverTime'");
    target.tvOverTime = finder.castView(view, R.id.tv_over_time, "field 'tvOverTime'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_time_status, "field 'tvTimeStatus'");
    target.tvTimeStatus = finder.castView(view, R.id.tv_time_status, "field 'tvTimeStatus'");
    // The phone button is both a field and a click source, which is why its description names the
    // onClick method as well.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The divider field is a plain View, so it is assigned without a cast.
    target.line = view;
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
  }

  /**
   * Only drops the field references; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.btnShare = null;
    target.tvOverTime = null;
    target.tvNum = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvTime = null;
    target.tvTimeStatus = null;
    target.phone = null;
    target.line = null;
    target.ivPortrait = null;
    target.tvPeople = null;
    target.ivPhone = null;
    target.llContainer = null;
  }
}
