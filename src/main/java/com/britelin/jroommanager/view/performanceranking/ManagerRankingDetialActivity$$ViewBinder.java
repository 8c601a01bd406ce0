/*
 * Connects ManagerRankingDetialActivity's navigation bar, ranking RecyclerView and
 * SwipeRefreshLayout fields to the views with matching ids in the activity, and clears them on
 * unbind. ButterKnife.bind in the activity's onCreate runs bind. Each lookup is required, so a
 * layout without any of the three ids fails when binding runs.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class ManagerRankingDetialActivity$$ViewBinder<T extends ManagerRankingDetialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
      target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
      view = finder.findRequiredView(source, R.id.rv_manager_ranking, "field 'rvManagerRanking'");
      target.rvManagerRanking = finder.castView(view, R.id.rv_manager_ranking, "field 'rvManagerRanking'");
      view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
      target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
      // After unbind, all three fields are null, and any further use of them in the target would
      // fail.
      target.navBar = null;
      target.rvManagerRanking = null;
      target.swipeRefresh = null;
    }
}
