/*
 * Binds the renter appointment activity's view fields from its layout and wires the tap on the
 * search-field label, then releases them on unbind. bind looks up each required view by resource
 * id, casts it to its field type and stores it on the target, and unbind clears the same seven
 * fields.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.view.widget.DropRankingView;
import com.britelin.jroommanager.view.widget.NavBar;

public class RenterAppointmentActivity$$ViewBinder<T extends RenterAppointmentActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. findRequiredView fails with the given
        // description when the id is missing from the layout, and castView checks the field type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = (DropDownMenu) finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
        view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnSearchClick'");
        target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        // Taps on the view just stored as tvSearch go through a debouncing listener to
        // OnSearchClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnSearchClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mask, "field 'mask'");
        // mask is a plain View field, so no cast is needed.
        target.mask = view;
        view = (View) finder.findRequiredView(source, R.id.dd_search, "field 'ddSearch'");
        target.ddSearch = (DropRankingView) finder.castView(view, R.id.dd_search, "field 'ddSearch'");
        view = (View) finder.findRequiredView(source, R.id.rootView, "field 'llRoot'");
        target.llRoot = (LinearLayout) finder.castView(view, R.id.rootView, "field 'llRoot'");
    }

    @Override 
    public void unbind(T target) {
        // Once unbound, every bound field reads null.
        target.navBar = null;
        target.etSearch = null;
        target.dropDownMenu = null;
        target.tvSearch = null;
        target.mask = null;
        target.ddSearch = null;
        target.llRoot = null;
    }
}
