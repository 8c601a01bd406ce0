/*
 * Binds HouseAppriseDetialActivity's navigation bar and its four display text views by id, casting
 * each required view to its field type, and unbind nulls the same five fields. No click listeners
 * are attached here. HouseAppriseDetialActivity.onCreate triggers bind through
 * ButterKnife.bind(this).
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class HouseAppriseDetialActivity$$ViewBinder<T extends HouseAppriseDetialActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A layout lacking any of these ids throws at bind, with the quoted field name in the
        // message.
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");

        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");

        target.tvRoom = (TextView) finder.castView(view, R.id.tv_room, "field 'tvRoom'");
        view = (View) finder.findRequiredView(source, R.id.tv_peripheral, "field 'tvPeripheral'");

        target.tvPeripheral = (TextView) finder.castView(view, R.id.tv_peripheral, "field 'tvPeripheral'");
        view = (View) finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");

        target.tvCommunity = (TextView) finder.castView(view, R.id.tv_community, "field 'tvCommunity'");
        view = (View) finder.findRequiredView(source, R.id.tv_traffic, "field 'tvTraffic'");

        target.tvTraffic = (TextView) finder.castView(view, R.id.tv_traffic, "field 'tvTraffic'");
    }

    @Override
    public void unbind(T target) {

        // After this, getData must not run, because it writes to these four text views.
        target.navBar = null;
        target.tvRoom = null;
        target.tvPeripheral = null;
        target.tvCommunity = null;
        target.tvTraffic = null;
    }
}
