/*
 * Copies four views from the fragment's inflated layout into FinishWorkerorderFragment's
 * package-visible fields, then clears them again. bind looks up each id with findRequiredView,
 * which fails with the quoted field name when the layout lacks that id. castView then gives the
 * view the field's declared type. unbind nulls exactly the fields bind set, so the two methods
 * must change together.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class FinishWorkerorderFragment$$ViewBinder<T extends FinishWorkerorderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        // The tab id fills the field named layout, not a field named after the id.
        view = finder.findRequiredView(source, R.id.tab, "field 'layout'");
        target.layout = finder.castView(view, R.id.tab, "field 'layout'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    }

    /**
     * Reached through ButterKnife.unbind in the fragment's onDestroyView; afterwards every bound
     * field is null.
     */
    @Override
    public void unbind(T target) {

        target.recycleView = null;
        target.swipeRefresh = null;
        target.layout = null;
        target.etSearch = null;
    }
}
