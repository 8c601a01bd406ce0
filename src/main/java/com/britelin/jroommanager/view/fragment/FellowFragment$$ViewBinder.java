/*
 * Binds FellowFragment's list, selected-names label and search box from the inflated layout, and
 * wires the confirm button to the fragment's onClick. bind must run before the fragment touches
 * those fields. unbind nulls the three fields but leaves the button listener in place.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class FellowFragment$$ViewBinder<T extends FellowFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        view = finder.findRequiredView(source, R.id.tv_selected, "field 'tvSelected'");
        target.tvSelected = finder.castView(view, R.id.tv_selected, "field 'tvSelected'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which
        // forwards to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecycleView = null;
        target.tvSelected = null;
        target.etSearch = null;
    }
}
