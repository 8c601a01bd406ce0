/*
 * Binds HomeFragment's view fields and click handlers from a layout source, then clears those
 * fields on unbind. bind looks up each required view by id through the Finder, casts it to the
 * field's type, and gives five ids a debouncing click listener. Each of those listeners forwards
 * to the target's single onViewClicked handler. unbind nulls the ten fields that bind assigned and
 * leaves the listeners in place. bind has to run before the fragment reads any of these fields.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * The type parameter lets one binder serve HomeFragment and its subclasses; it writes the target's
 * package-visible fields directly, so those fields cannot be private.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when an id is missing from source, and
        // it puts the description string into that error, so every id below must exist in the
        // layout.
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view = finder.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
        // mViewStatus is declared as a plain View, so no cast is needed here.
        target.mViewStatus = view;
        view = finder.findRequiredView(source, R.id.operate_recycleView, "field 'mOperateRecycleView'");
        target.mOperateRecycleView = finder.castView(view, R.id.operate_recycleView, "field 'mOperateRecycleView'");
        view = finder.findRequiredView(source, R.id.tv_time_picker, "field 'tvTimePicker' and method 'onViewClicked'");
        target.tvTimePicker = finder.castView(view, R.id.tv_time_picker, "field 'tvTimePicker'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, which tells them apart by the
                // clicked view's id.
                target.onViewClicked(p0);

            }
        });
        view = finder.findRequiredView(source, R.id.manager_recycle_view, "field 'managerRecycleView'");
        target.managerRecycleView = finder.castView(view, R.id.manager_recycle_view, "field 'managerRecycleView'");
        view = finder.findRequiredView(source, R.id.wait_recycleView, "field 'mWaitRecycleView'");
        target.mWaitRecycleView = finder.castView(view, R.id.wait_recycleView, "field 'mWaitRecycleView'");
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.tv_select_worker, "field 'tvSelectWorker' and method 'onViewClicked'");
        target.tvSelectWorker = finder.castView(view, R.id.tv_select_worker, "field 'tvSelectWorker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        // iv_operation, iv_msg and ll_open_or_close get only a listener and no field, which is why
        // unbind does not touch them.
        view = finder.findRequiredView(source, R.id.iv_operation, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_open_or_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the old view hierarchy be freed; the listeners stay
        // attached to those views.
        target.llRoot = null;
        target.mViewStatus = null;
        target.mOperateRecycleView = null;
        target.tvTimePicker = null;
        target.managerRecycleView = null;
        target.mWaitRecycleView = null;
        target.llMore = null;
        target.tvSelectWorker = null;
        target.tvMore = null;
        target.ivMore = null;
    }
}
