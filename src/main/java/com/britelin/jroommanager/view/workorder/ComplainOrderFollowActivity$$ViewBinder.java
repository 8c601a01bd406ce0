/*
 * Connects ComplainOrderFollowActivity's seven view fields to its layout and routes clicks on the
 * submit button and the type label to the activity's onClick. bind finds each required id in
 * source, casts it to the field type and assigns it. unbind nulls the same seven fields so the
 * activity no longer references its views.
 */
package com.britelin.jroommanager.view.workorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;

public class ComplainOrderFollowActivity$$ViewBinder<T extends com.britelin.jroommanager.view.workorder.ComplainOrderFollowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // The DebouncingOnClickListener drops clicks that follow one another too quickly and
        // passes the rest to target.onClick, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
        // The description names both the field and the method, so a missing id reports everything
        // that depends on it.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.en_room, "field 'enRoom'");
        target.enRoom = finder.castView(view, R.id.en_room, "field 'enRoom'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.navBar = null;
        target.btnSubmit = null;
        target.rlBottom = null;
        target.tvType = null;
        target.enRoom = null;
        target.tvNum = null;
        target.mRecycleView = null;
    }
}
