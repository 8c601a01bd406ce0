/*
 * Connects HouseAppriseActivity's eleven annotated views to its fields. Each id is looked up as a
 * required view, cast to the field's type and assigned, and the submit button also gets a click
 * listener that forwards to the activity's onClick. unbind nulls the same eleven fields.
 * HouseAppriseActivity.onCreate triggers bind through ButterKnife.bind(this), and the activity
 * must not read these fields before that call.
 */
package com.britelin.jroommanager.view.houseresource;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;

public class HouseAppriseActivity$$ViewBinder<T extends HouseAppriseActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");

        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        // The description names both the field and the method because this one view serves both; a
        // layout without btn_submit fails here with that message.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");

        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap produces a single onClick and therefore a single
        // submit request.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {

                                        // target is a final parameter so that the anonymous
                                        // listener can capture it.
                                        target.onClick(v);
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.en_room, "field 'enRoom'");

        target.enRoom = (EditorNumView) finder.castView(view, R.id.en_room, "field 'enRoom'");
        view = (View) finder.findRequiredView(source, R.id.tv_contain, "field 'tvContain'");

        target.tvContain = (TextView) finder.castView(view, R.id.tv_contain, "field 'tvContain'");
        view = (View) finder.findRequiredView(source, R.id.tv_contain2, "field 'tvContain2'");

        target.tvContain2 = (TextView) finder.castView(view, R.id.tv_contain2, "field 'tvContain2'");
        view = (View) finder.findRequiredView(source, R.id.en_peripheral, "field 'enPeripheral'");

        target.enPeripheral = (EditorNumView) finder.castView(view, R.id.en_peripheral, "field 'enPeripheral'");
        view = (View) finder.findRequiredView(source, R.id.tv_peripheral_contain, "field 'tvPeripheralContain'");

        target.tvPeripheralContain = (TextView) finder.castView(view, R.id.tv_peripheral_contain, "field 'tvPeripheralContain'");
        view = (View) finder.findRequiredView(source, R.id.en_community, "field 'enCommunity'");

        target.enCommunity = (EditorNumView) finder.castView(view, R.id.en_community, "field 'enCommunity'");
        view = (View) finder.findRequiredView(source, R.id.tv_community_contain, "field 'tvCommunityContain'");

        target.tvCommunityContain = (TextView) finder.castView(view, R.id.tv_community_contain, "field 'tvCommunityContain'");
        view = (View) finder.findRequiredView(source, R.id.en_traffic, "field 'enTraffic'");

        target.enTraffic = (EditorNumView) finder.castView(view, R.id.en_traffic, "field 'enTraffic'");
        view = (View) finder.findRequiredView(source, R.id.tv_traffic_contain, "field 'tvTrafficContain'");

        target.tvTrafficContain = (TextView) finder.castView(view, R.id.tv_traffic_contain, "field 'tvTrafficContain'");
    }

    @Override
    public void unbind(T target) {

        // Only the fields are cleared; the click listener stays set on the button view itself.
        target.navBar = null;
        target.btnSubmit = null;
        target.enRoom = null;
        target.tvContain = null;
        target.tvContain2 = null;
        target.enPeripheral = null;
        target.tvPeripheralContain = null;
        target.enCommunity = null;
        target.tvCommunityContain = null;
        target.enTraffic = null;
        target.tvTrafficContain = null;
    }
}
