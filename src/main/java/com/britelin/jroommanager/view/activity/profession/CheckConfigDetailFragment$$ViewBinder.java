/*
 * Looks up the config_rv RecyclerView in CheckConfigDetailFragment's layout and assigns it to
 * configRv in bind, then clears it in unbind.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CheckConfigDetailFragment$$ViewBinder<T extends CheckConfigDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.config_rv, "field 'configRv'");
        target.configRv = finder.castView(view, R.id.config_rv, "field 'configRv'");
    }

    @Override
    public void unbind(T target) {
        target.configRv = null;
    }
}
