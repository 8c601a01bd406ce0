/*
 * Wires the feedback activity's views and text listener to it. bind looks up each view by id in
 * source, casts it to the type of the target's field and stores it there, and unbind clears the
 * same six fields. The quoted description names the field, and for et_content also the method, and
 * is reported when a required view is missing or has the wrong type.
 */
package com.britelin.jroommanager.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class TakeLookFeedbackActivity$$ViewBinder<T extends TakeLookFeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.sb_intention, "field 'sbIntention'");
        target.sbIntention = finder.castView(view, R.id.sb_intention, "field 'sbIntention'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        // Besides filling the field, et_content gets a TextWatcher. Its only live callback sends
        // each finished edit to afterTextChange; the other two callbacks are empty.
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'afterTextChange'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
                target.afterTextChange(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    }

    /**
     * Nulls the six view fields that bind filled, so the target no longer holds references to its
     * views.
     */
    @Override public void unbind(T target) {
        target.navBar = null;
        target.sbIntention = null;
        target.tvReason = null;
        target.mRecycleView = null;
        target.etContent = null;
        target.tvNum = null;
    }
}
