/*
 * Copies four views from the inflated layout into LaunchWorkerorderFragment's package-visible
 * fields, then clears them. bind looks up each id with findRequiredView, which fails with the
 * quoted field name if the layout lacks it. castView then gives the view its field type. unbind
 * nulls the same fields, so the two methods must change together. The tab strip here is a
 * CommonTabLayout rather than a TabLayout.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.britelin.jroommanager.R;

public class LaunchWorkerorderFragment$$ViewBinder<T extends LaunchWorkerorderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    }

    /**
     * Reached through ButterKnife.unbind in onDestroyView; afterwards the fragment's view fields
     * are null.
     */
    @Override
    public void unbind(T target) {

        target.tabLayout = null;
        target.recycleView = null;
        target.swipeRefresh = null;
        target.etSearch = null;
    }
}
