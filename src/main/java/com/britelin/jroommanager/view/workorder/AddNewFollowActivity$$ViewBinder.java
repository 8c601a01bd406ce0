/*
 * Binds an AddNewFollowActivity to its inflated layout. bind looks up each of thirteen views by
 * id, casts it to the field's type and stores it on the target. It then wires listeners that
 * forward events to the target's own handlers: five views send clicks into the single OnClick
 * method, which tells them apart by view id, and the day field forwards text changes to
 * OnDayChange. unbind clears every field that bind set. bind must run before the activity reads
 * any of these fields.
 */
package com.britelin.jroommanager.view.workorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class AddNewFollowActivity$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.AddNewFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description when the id is absent
    // from the layout, so a removed or renamed view shows up at bind time rather than as a later
    // null field.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The debouncing listener ignores repeated taps that arrive before the previous click is
    // handled, so a quick double tap on submit does not send the follow-up twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    // The type, feedback and both reason fields reuse the same OnClick target, which switches on
    // view.getId() to decide which picker to open.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'OnClick'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'OnClick'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.en_room, "field 'enRoom'");
    target.enRoom = finder.castView(view, R.id.en_room, "field 'enRoom'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'OnClick'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_reson, "field 'llReson'");
    target.llReson = finder.castView(view, R.id.ll_reson, "field 'llReson'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'OnDayChange'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override
        public void afterTextChanged(Editable p0
        ) {
          
        }
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3
        ) {
          
        }
        // Only onTextChanged forwards to the activity; the other two callbacks stay empty. The
        // CharSequence is cast to Editable, which holds because tvDay is an EditText.
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3
        ) {
          target.OnDayChange(finder.<Editable>castParam(p0, "onTextChanged", 0, "OnDayChange", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.ll_day, "field 'llDay'");
    target.llDay = finder.castView(view, R.id.ll_day, "field 'llDay'");
    view = finder.findRequiredView(source, R.id.tv_overtime_reason, "field 'tvOvertimeReason' and method 'OnClick'");
    target.tvOvertimeReason = finder.castView(view, R.id.tv_overtime_reason, "field 'tvOvertimeReason'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_overtime_reson, "field 'llOvertimeReson'");
    target.llOvertimeReson = finder.castView(view, R.id.ll_overtime_reson, "field 'llOvertimeReson'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
  }

  /**
   * Nulls exactly the thirteen fields that bind assigned; the listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.btnSubmit = null;
    target.rlBottom = null;
    target.tvType = null;
    target.tvFeedback = null;
    target.enRoom = null;
    target.tvReason = null;
    target.llReson = null;
    target.tvDay = null;
    target.llDay = null;
    target.tvOvertimeReason = null;
    target.llOvertimeReson = null;
    target.mRecycleView = null;
  }
}
