/*
 * Binds the single RecyclerView in NewAppointRecordFragment's layout to its recycleView field in
 * bind and clears that field in unbind; bind fails if the layout lacks the id.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class NewAppointRecordFragment$$ViewBinder<T extends NewAppointRecordFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    }

    @Override public void unbind(T target) {
        target.recycleView = null;
    }
}
