/*
 * Connects NewAppointSearchActivity's fields to its layout and routes text edits in the search box
 * to target.onTextChanged. bind looks each view up by id and fails if any is missing; unbind
 * clears every field that bind set.
 */
package com.britelin.jroommanager.view.appointment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class NewAppointSearchActivity$$ViewBinder<T extends NewAppointSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // viewStatus is declared as a plain View, so the found view is stored without castView.
        target.viewStatus = view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(
                    CharSequence p0, int p1, int p2, int p3
            ) {
                // castParam turns the CharSequence argument into the Editable the target method
                // declares; the name and index arguments only label the error if that cast fails.
                target.onTextChanged(finder.<android.text.Editable>castParam(p0, "onTextChanged", 0, "onTextChanged", 0));
            }

            @Override public void beforeTextChanged(
                    CharSequence p0, int p1, int p2, int p3
            ) {
            }

            @Override public void afterTextChanged(
                    android.text.Editable p0
            ) {
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.history_recycle_view, "field 'historyRecycleView'");
        target.historyRecycleView = finder.castView(view, R.id.history_recycle_view, "field 'historyRecycleView'");
        view = finder.findRequiredView(source, R.id.ll_history_search, "field 'llHistorySearch'");
        target.llHistorySearch = finder.castView(view, R.id.ll_history_search, "field 'llHistorySearch'");
        view = finder.findRequiredView(source, R.id.result_recycle_view, "field 'resultRecycleView'");
        target.resultRecycleView = finder.castView(view, R.id.result_recycle_view, "field 'resultRecycleView'");
    }

    /**
     * The TextWatcher added in bind stays attached to the search field after the references are
     * cleared.
     */
    @Override public void unbind(T target) {
        target.viewStatus = null;
        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.historyRecycleView = null;
        target.llHistorySearch = null;
        target.resultRecycleView = null;
    }
}
