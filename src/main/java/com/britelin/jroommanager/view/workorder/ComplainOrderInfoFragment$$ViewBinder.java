/*
 * Connects the views of ComplainOrderInfoFragment's layout to the fragment's view fields, and
 * later disconnects them. bind looks up each of 25 ids in source, casts the view to the type of
 * the matching field, and stores it there. unbind sets those same 25 fields back to null. The
 * fragment calls bind through ButterKnife.bind in onCreateView and unbind through
 * ButterKnife.unbind in onDestroyView, so the fields hold views only between those two calls.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

/**
 * T is bounded by the fragment type, so subclasses of the fragment can use this binder too. The
 * fields are assigned directly, which needs them to be visible from this package.
 */
public class ComplainOrderInfoFragment$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.ComplainOrderInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each view is stored in its field before the
    // next lookup replaces it.
    View view;
    // findRequiredView throws an exception if source has no view with this id. The quoted field
    // description is used only in that error message, so it tells which field failed.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts to the field's declared type, inferred from the assignment, here TextView. If
    // the view found under the id has another type, the cast fails and the same field description
    // is reported.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_complain_people, "field 'tvComplainPeople'");
    target.tvComplainPeople = finder.castView(view, R.id.tv_complain_people, "field 'tvComplainPeople'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_people_type, "field 'tvPeopleType'");
    target.tvPeopleType = finder.castView(view, R.id.tv_people_type, "field 'tvPeopleType'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_complain_date, "field 'tvComplainDate'");
    target.tvComplainDate = finder.castView(view, R.id.tv_complain_date, "field 'tvComplainDate'");
    view = finder.findRequiredView(source, R.id.tv_complained_people, "field 'tvComplainedPeople'");
    target.tvComplainedPeople = finder.castView(view, R.id.tv_complained_people, "field 'tvComplainedPeople'");
    view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem'");
    target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_main_people, "field 'tvMainPeople'");
    target.tvMainPeople = finder.castView(view, R.id.tv_main_people, "field 'tvMainPeople'");
    view = finder.findRequiredView(source, R.id.tv_validity, "field 'tvValidity'");
    target.tvValidity = finder.castView(view, R.id.tv_validity, "field 'tvValidity'");
    view = finder.findRequiredView(source, R.id.tv_complain_type, "field 'tvComplainType'");
    target.tvComplainType = finder.castView(view, R.id.tv_complain_type, "field 'tvComplainType'");
    view = finder.findRequiredView(source, R.id.tv_handle_people, "field 'tvHandlePeople'");
    target.tvHandlePeople = finder.castView(view, R.id.tv_handle_people, "field 'tvHandlePeople'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    // The ll_ ids are cast to LinearLayout, which matches the declared fields. The fragment later
    // adds inflated child rows to llPenalty and llHandlePeople.
    view = finder.findRequiredView(source, R.id.ll_penalty, "field 'llPenalty'");
    target.llPenalty = finder.castView(view, R.id.ll_penalty, "field 'llPenalty'");
    view = finder.findRequiredView(source, R.id.ll_over, "field 'llOver'");
    target.llOver = finder.castView(view, R.id.ll_over, "field 'llOver'");
    view = finder.findRequiredView(source, R.id.tv_penalty_time, "field 'tvPenaltyTime'");
    target.tvPenaltyTime = finder.castView(view, R.id.tv_penalty_time, "field 'tvPenaltyTime'");
    view = finder.findRequiredView(source, R.id.ll_handle_people, "field 'llHandlePeople'");
    target.llHandlePeople = finder.castView(view, R.id.ll_handle_people, "field 'llHandlePeople'");
    view = finder.findRequiredView(source, R.id.ll_handle, "field 'llHandle'");
    target.llHandle = finder.castView(view, R.id.ll_handle, "field 'llHandle'");
    // The id name and the field name differ here, so the description names the field
    // (mRecycleView) rather than the id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recyclerView, "field 'mRecycleView'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is cleared here, in the same order. Afterwards the fragment keeps
    // no reference to the views of a destroyed layout. Code that reads these fields after unbind
    // sees null.
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvState = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvComplainPeople = null;
    target.tvAddress = null;
    target.tvPeopleType = null;
    target.tvPhone = null;
    target.tvComplainDate = null;
    target.tvComplainedPeople = null;
    target.tvProblem = null;
    target.tvDate = null;
    target.tvDescribe = null;
    target.tvMainPeople = null;
    target.tvValidity = null;
    target.tvComplainType = null;
    target.tvHandlePeople = null;
    target.tvReason = null;
    target.llPenalty = null;
    target.llOver = null;
    target.tvPenaltyTime = null;
    target.llHandlePeople = null;
    target.llHandle = null;
    target.mRecycleView = null;
  }
}
