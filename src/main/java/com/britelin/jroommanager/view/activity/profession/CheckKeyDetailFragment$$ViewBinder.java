/*
 * Looks up the key_rv RecyclerView in CheckKeyDetailFragment's layout and assigns it to keyRv in
 * bind, then clears it in unbind.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class CheckKeyDetailFragment$$ViewBinder<T extends CheckKeyDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.key_rv, "field 'keyRv'");
        target.keyRv = finder.castView(view, R.id.key_rv, "field 'keyRv'");
    }

    @Override
    public void unbind(T target) {
        target.keyRv = null;
    }
}
