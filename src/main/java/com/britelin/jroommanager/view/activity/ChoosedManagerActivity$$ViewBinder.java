/*
 * Finds the nav bar and recycler view of ChoosedManagerActivity by id, casts them and stores them
 * on the activity. unbind sets both fields back to null. No click listeners are set.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ChoosedManagerActivity$$ViewBinder<T extends ChoosedManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        View view1 = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = (RecyclerView) finder.castView(view1, R.id.recycle_view, "field 'mRecycleView'");
    }

    @Override
    public void unbind(T target) {
        target.navBar = null;
        target.mRecycleView = null;
    }
}
