/*
 * Connects the activity's layout views to its fields and its click handler. bind looks up each
 * view id in the given source, casts the view to the field's type and assigns it to the target. It
 * also attaches debouncing listeners to the search label and the mask, and both forward to
 * target.onClick. unbind only clears the twelve fields and leaves the listeners on the views, so
 * it is meant to run after bind.
 */
package com.britelin.jroommanager.view.appointment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.view.widget.NavBar;

public class NewRenterAppointmentActivity$$ViewBinder<T extends NewRenterAppointmentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each view is fetched before its cast so the
        // same reference can also receive a listener.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the layout, so a renamed id shows up at bind time rather than as a null later.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not open and then shut the search menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp'");
        target.tvSp = (TextView) finder.castView(view, R.id.tv_sp, "field 'tvSp'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = (DropDownMenu) finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
        view = finder.findRequiredView(source, R.id.mask, "field 'mask' and method 'onClick'");
        // mask is kept as a plain View, so it needs no cast.
        target.mask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_renter_name, "field 'rbRenterName'");
        target.rbRenterName = (RadioButton) finder.castView(view, R.id.rb_renter_name, "field 'rbRenterName'");
        view = finder.findRequiredView(source, R.id.rb_renter_phone, "field 'rbRenterPhone'");
        target.rbRenterPhone = (RadioButton) finder.castView(view, R.id.rb_renter_phone, "field 'rbRenterPhone'");
        view = finder.findRequiredView(source, R.id.rb_house_name, "field 'rbHouseName'");
        target.rbHouseName = (RadioButton) finder.castView(view, R.id.rb_house_name, "field 'rbHouseName'");
        view = finder.findRequiredView(source, R.id.rb_manager_name, "field 'rbManagerName'");
        target.rbManagerName = (RadioButton) finder.castView(view, R.id.rb_manager_name, "field 'rbManagerName'");
        view = finder.findRequiredView(source, R.id.rg_select, "field 'rgSelect'");
        target.rgSelect = (RadioGroup) finder.castView(view, R.id.rg_select, "field 'rgSelect'");
        view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rootView = (LinearLayout) finder.castView(view, R.id.rootView, "field 'rootView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the view tree, while the click
        // listeners stay attached to the views themselves.
        target.navBar = null;
        target.tvSearch = null;
        target.tvSp = null;
        target.etSearch = null;
        target.dropDownMenu = null;
        target.mask = null;
        target.rbRenterName = null;
        target.rbRenterPhone = null;
        target.rbHouseName = null;
        target.rbManagerName = null;
        target.rgSelect = null;
        target.rootView = null;
    }
}
