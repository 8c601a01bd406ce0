/*
 * Binds the views of a ManagerAppraiseActivity to its fields and wires the back button, while
 * unbind clears the same ten fields. Every id must be present in the source, or bind fails with a
 * message naming the field. Field names differ from ids, for example tt_tab goes to layout and
 * rv_contain to containRecycler. The back arrow gets one debounced click listener that forwards
 * each click to both onClick overloads of the target in turn: first the one taking the view, then
 * the one with no arguments.
 */
package com.britelin.jroommanager.view.appraise;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

public class ManagerAppraiseActivity$$ViewBinder<T extends ManagerAppraiseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = view;

        // The description names the field and both click methods, because this single lookup feeds
        // both the field and the listener.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'onClick', and method 'onClick'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops clicks that arrive before an earlier click has finished
        // being handled, so rapid taps reach the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                target.onClick();
            }
        });

        // Header tab row; ManagerAppraiseActivity fills it with stage tabs and hides it in
        // title-only mode.
        view = (View) finder.findRequiredView(source, R.id.tt_tab, "field 'layout'");
        target.layout = (TabLayout) finder.castView(view, R.id.tt_tab, "field 'layout'");

        view = (View) finder.findRequiredView(source, R.id.tt_contain, "field 'containLayout'");
        target.containLayout = (TabLayout) finder.castView(view, R.id.tt_contain, "field 'containLayout'");

        view = (View) finder.findRequiredView(source, R.id.rv_contain, "field 'containRecycler'");
        target.containRecycler = (RecyclerView) finder.castView(view, R.id.rv_contain, "field 'containRecycler'");

        view = (View) finder.findRequiredView(source, R.id.rb_ranking, "field 'rbRanking'");
        target.rbRanking = (RatingBar) finder.castView(view, R.id.rb_ranking, "field 'rbRanking'");

        view = (View) finder.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking'");
        target.tvRanking = (TextView) finder.castView(view, R.id.tv_ranking, "field 'tvRanking'");

        view = (View) finder.findRequiredView(source, R.id.rl_curmouth_hit, "field 'rlCurmouthHit'");
        target.rlCurmouthHit = (RelativeLayout) finder.castView(view, R.id.rl_curmouth_hit, "field 'rlCurmouthHit'");

        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        view = (View) finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
        target.ivPortrait = (ImageView) finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    }

    /**
     * Only the field references are cleared; the click listener set in bind stays on the back
     * view.
     */
    @Override
    public void unbind(T target) {
        target.mView = null;
        target.ivBack = null;
        target.layout = null;
        target.containLayout = null;
        target.containRecycler = null;
        target.rbRanking = null;
        target.tvRanking = null;
        target.rlCurmouthHit = null;
        target.tvTitle = null;
        target.ivPortrait = null;
    }

}
