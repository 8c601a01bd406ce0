/*
 * Connects the views of a CommonManagerAppraiseActivity to its fields. bind looks up each id in
 * the source and assigns the result to the matching field, and unbind clears those same ten
 * fields. Every lookup is required, so a layout that lacks any of these ids makes bind fail with a
 * message naming the missing field. The cast step checks the found view against the field's
 * declared type before it is assigned.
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

import com.britelin.jroommanager.R;

public class CommonManagerAppraiseActivity$$ViewBinder<T extends CommonManagerAppraiseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // mView is declared as a plain View, so it is assigned without a cast step.
        View view = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = view;

        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");

        // tt_tab and tt_contain are both TabLayouts; only the id tells them apart, so swapping ids
        // in the layout would swap the two fields without any error.
        view = (View) finder.findRequiredView(source, R.id.tt_tab, "field 'ttTab'");
        target.ttTab = (TabLayout) finder.castView(view, R.id.tt_tab, "field 'ttTab'");

        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        view = (View) finder.findRequiredView(source, R.id.rb_ranking, "field 'rbRanking'");
        target.rbRanking = (RatingBar) finder.castView(view, R.id.rb_ranking, "field 'rbRanking'");

        view = (View) finder.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking'");
        target.tvRanking = (TextView) finder.castView(view, R.id.tv_ranking, "field 'tvRanking'");

        view = (View) finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
        target.ivPortrait = (ImageView) finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");

        view = (View) finder.findRequiredView(source, R.id.rl_curmouth_hit, "field 'rlCurmouthHit'");
        target.rlCurmouthHit = (RelativeLayout) finder.castView(view, R.id.rl_curmouth_hit, "field 'rlCurmouthHit'");

        view = (View) finder.findRequiredView(source, R.id.tt_contain, "field 'ttContain'");
        target.ttContain = (TabLayout) finder.castView(view, R.id.tt_contain, "field 'ttContain'");

        view = (View) finder.findRequiredView(source, R.id.rv_contain, "field 'rvContain'");
        target.rvContain = (RecyclerView) finder.castView(view, R.id.rv_contain, "field 'rvContain'");
    }

    /**
     * Must stay in step with bind: a field set there but not cleared here keeps its view reference
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mView = null;
        target.ivBack = null;
        target.ttTab = null;
        target.tvTitle = null;
        target.rbRanking = null;
        target.tvRanking = null;
        target.ivPortrait = null;
        target.rlCurmouthHit = null;
        target.ttContain = null;
        target.rvContain = null;
    }

}
