/*
 * Connects HouseApprovalDetailActivity to its layout. bind finds the navigation bar, tab strip,
 * pager and operate row by id, casts each to its field's type and stores it in the activity's
 * package-private fields. It then sends taps on the reject and pass buttons to the activity's
 * single onClick. unbind sets the four view fields back to null but leaves the button listeners
 * attached.
 */
package com.britelin.jroommanager.view.activity.gethouse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

public class HouseApprovalDetailActivity$$ViewBinder<T extends HouseApprovalDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails the whole bind if the id is missing from source, and the quoted
        // text names the field in that failure; castView then converts the found view to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");

        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");

        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");

        view = finder.findRequiredView(source, R.id.ll_operate, "field 'llOperate'");
        target.llOperate = finder.castView(view, R.id.ll_operate, "field 'llOperate'");

        view = finder.findRequiredView(source, R.id.btn_reject, "method 'onClick'");
        // DebouncingOnClickListener ignores repeat taps that come in quick succession, so a fast
        // double tap opens the confirm dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });

       // Both buttons share one handler; onClick tells them apart by view id.
       view = finder.findRequiredView(source, R.id.btn_pass, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.navBar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.llOperate = null;
    }
}
