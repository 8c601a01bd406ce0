/*
 * Binds the clean-status popup's tag layout and its two buttons from the inflated source into the
 * target's fields. Both buttons send their clicks to the target's single OnClick handler. unbind
 * nulls the same three fields so the target stops holding the views.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CleanSelectPop$$ViewBinder<T extends CleanSelectPop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout has no view with this id, so the popup layout must
        // contain all three ids.
        view = finder.findRequiredView(source, R.id.tf_type, "field 'tfType'");
        target.tfType = finder.castView(view, R.id.tf_type, "field 'tfType'");
        view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'OnClick'");
        target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
        // The debouncing listener drops a second click that comes in quick succession, so a double
        // tap runs OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears only the fields that bind assigned; the click listeners stay on the views
        // themselves.
        target.tfType = null;
        target.btnReset = null;
        target.btnConfirm = null;
    }
}
