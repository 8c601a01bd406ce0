/*
 * Connects RankingFragment's three ViewStub fields and its SwipeRefreshLayout to views by id, and
 * clears all four on unbind. The fields bound here are the stubs themselves, not the
 * RankingItemViews that RankingFragment later inflates from them.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class RankingFragment$$ViewBinder<T extends RankingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.vs_ranking_area, "field 'vsRankingArea'");
      target.vsRankingArea = finder.castView(view, R.id.vs_ranking_area, "field 'vsRankingArea'");
      view = finder.findRequiredView(source, R.id.vs_ranking_business_group, "field 'vsRankingBusinessGroup'");
      target.vsRankingBusinessGroup = finder.castView(view, R.id.vs_ranking_business_group, "field 'vsRankingBusinessGroup'");
      view = finder.findRequiredView(source, R.id.vs_ranking_keeper, "field 'vsRankingKeeper'");
      target.vsRankingKeeper = finder.castView(view, R.id.vs_ranking_keeper, "field 'vsRankingKeeper'");
      view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
      target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
      // Once the stubs are cleared, the fragment must bind a recreated view before setDatas can
      // inflate anything again.
      target.vsRankingArea = null;
      target.vsRankingBusinessGroup = null;
      target.vsRankingKeeper = null;
      target.swipeRefresh = null;
    }
}
