/*
 * Connects WorkerorderInfoFragment to its layout. bind finds twenty-two views by resource id and
 * assigns each to the fragment field with the same role. unbind sets those fields back to null,
 * and the fragment's ButterKnife.bind and ButterKnife.unbind calls reach these methods by the
 * class name.
 */
package com.britelin.jroommanager.view.workorder;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class WorkerorderInfoFragment$$ViewBinder<T extends WorkerorderInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required. findRequiredView fails with the quoted field description when an
    // id is missing from the layout, and castView fails when the view is not the field's declared
    // type, so any mismatch surfaces when the view is bound rather than as a later null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_phone_type, "field 'tvPhoneType'");
    target.tvPhoneType = finder.castView(view, R.id.tv_phone_type, "field 'tvPhoneType'");
    view = finder.findRequiredView(source, R.id.tv_provider, "field 'tvProvider'");
    target.tvProvider = finder.castView(view, R.id.tv_provider, "field 'tvProvider'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime'");
    target.tvOvertime = finder.castView(view, R.id.tv_overtime, "field 'tvOvertime'");
    view = finder.findRequiredView(source, R.id.tv_standard_time, "field 'tvStandardTime'");
    target.tvStandardTime = finder.castView(view, R.id.tv_standard_time, "field 'tvStandardTime'");
    view = finder.findRequiredView(source, R.id.tv_predict_time, "field 'tvPredictTime'");
    target.tvPredictTime = finder.castView(view, R.id.tv_predict_time, "field 'tvPredictTime'");
    view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem'");
    target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
    view = finder.findRequiredView(source, R.id.tv_service_takeorder_time, "field 'tvServiceTakeorderTime'");
    target.tvServiceTakeorderTime = finder.castView(view, R.id.tv_service_takeorder_time, "field 'tvServiceTakeorderTime'");
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
    target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The RecyclerView with id recyclerView is stored in mRecycleView, so here the field name and
    // the id differ. The description string carries the field name, which is what a failure
    // message reports.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recyclerView, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName'");
    target.tvClientName = finder.castView(view, R.id.tv_client_name, "field 'tvClientName'");
    view = finder.findRequiredView(source, R.id.tv_functionregion, "field 'tvFunctionregion'");
    target.tvFunctionregion = finder.castView(view, R.id.tv_functionregion, "field 'tvFunctionregion'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvState = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvRoomNum = null;
    target.tvPhoneType = null;
    target.tvProvider = null;
    target.tvPeople = null;
    target.tvOvertime = null;
    target.tvStandardTime = null;
    target.tvPredictTime = null;
    target.tvProblem = null;
    target.tvServiceTakeorderTime = null;
    target.tvServiceTime = null;
    target.tvOrderTime = null;
    target.tvDate = null;
    target.tvTime = null;
    target.mRecycleView = null;
    target.tvClientName = null;
    target.tvFunctionregion = null;
  }
}
