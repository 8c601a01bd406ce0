/*
 * Binds the renew-contract screen's views into the activity's fields. Each required view is looked
 * up by resource id and cast to the widget type its field declares. The contract-period field, the
 * pay-method field and the renew button also get a click listener that forwards to the activity's
 * single onViewClicked handler. unbind clears every field again, so bind must run only after the
 * layout containing all these ids has been set, and the fields are unusable after unbind.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * The type parameter lets the same binder fill the package-private fields of the activity or any
 * subclass of it.
 */
public class NewRenewContractActivity$$ViewBinder<T extends NewRenewContractActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        // A single local is reused for every lookup, because each view is only needed until it is
        // cast and, for the clickable ones, given its listener.
        View view;
        // ButterKnife's findRequiredView throws instead of returning null when the id is missing,
        // and the quoted description names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        // castView throws with the same description when the found view is not the declared type,
        // for example if the layout used a Button where a NavBar field is expected.
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_second_text, "field 'tvSecondText'");
        target.tvSecondText = (TextView) finder.castView(view, R.id.tv_second_text, "field 'tvSecondText'");
        view = (View) finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
        target.tvContractNum = (TextView) finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_room_price, "field 'tvRoomPrice'");
        target.tvRoomPrice = (TextView) finder.castView(view, R.id.tv_room_price, "field 'tvRoomPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_contract_end_days, "field 'tvContractEndDays'");
        target.tvContractEndDays = (TextView) finder.castView(view, R.id.tv_contract_end_days, "field 'tvContractEndDays'");
        view = (View) finder.findRequiredView(source, R.id.tv_rent_name, "field 'tvRentName'");
        target.tvRentName = (TextView) finder.castView(view, R.id.tv_rent_name, "field 'tvRentName'");
        view = (View) finder.findRequiredView(source, R.id.tv_rent_phone, "field 'tvRentPhone'");
        target.tvRentPhone = (TextView) finder.castView(view, R.id.tv_rent_phone, "field 'tvRentPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_rent_card, "field 'tvRentCard'");
        target.tvRentCard = (TextView) finder.castView(view, R.id.tv_rent_card, "field 'tvRentCard'");
        view = (View) finder.findRequiredView(source, R.id.tv_contract_time, "field 'tvContractTime'");
        target.tvContractTime = (TextView) finder.castView(view, R.id.tv_contract_time, "field 'tvContractTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_first_pay, "field 'tvFirstPay'");
        target.tvFirstPay = (TextView) finder.castView(view, R.id.tv_first_pay, "field 'tvFirstPay'");
        view = (View) finder.findRequiredView(source, R.id.tv_cash_pledge, "field 'tvCashPledge'");
        target.tvCashPledge = (TextView) finder.castView(view, R.id.tv_cash_pledge, "field 'tvCashPledge'");
        view = (View) finder.findRequiredView(source, R.id.tv_service_charge, "field 'tvServiceCharge'");
        target.tvServiceCharge = (TextView) finder.castView(view, R.id.tv_service_charge, "field 'tvServiceCharge'");
        view = (View) finder.findRequiredView(source, R.id.tv_cash_remark, "field 'tvCashRemark'");
        target.tvCashRemark = (TextView) finder.castView(view, R.id.tv_cash_remark, "field 'tvCashRemark'");
        view = (View) finder.findRequiredView(source, R.id.tv_access_card_remark, "field 'tvAccessCardRemark'");
        target.tvAccessCardRemark = (TextView) finder.castView(view, R.id.tv_access_card_remark, "field 'tvAccessCardRemark'");
        view = (View) finder.findRequiredView(source, R.id.tv_total_first_pay, "field 'tvTotalFirstPay'");
        target.tvTotalFirstPay = (TextView) finder.castView(view, R.id.tv_total_first_pay, "field 'tvTotalFirstPay'");
        // The description names both the field and the click method, so a missing view reports
        // both bindings that depend on it.
        view = (View) finder.findRequiredView(source, R.id.tv_contract_period, "field 'tvContractPeriod' and method 'onViewClicked'");
        target.tvContractPeriod = (TextView) finder.castView(view, R.id.tv_contract_period, "field 'tvContractPeriod'");
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap does not open two pickers or send two renew requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                // The same handler serves all three clickable views; it tells them apart by the
                // view id passed in.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
        target.tvPayMethod = (TextView) finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_renew_contract, "field 'btnRenewContract' and method 'onViewClicked'");
        target.btnRenewContract = (Button) finder.castView(view, R.id.btn_renew_contract, "field 'btnRenewContract'");
        // The renew button gets the same listener, which is where debouncing matters most, since
        // its click can send a save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(final T target) {
        // Nulling every bound field drops the activity's references to the layout's views so they
        // can be released with it; any later code that touches these fields would see null.
        target.navBar = null;
        target.ivPic = null;
        target.tvAddress = null;
        target.tvSecondText = null;
        target.tvContractNum = null;
        target.tvRoomPrice = null;
        target.tvContractEndDays = null;
        target.tvRentName = null;
        target.tvRentPhone = null;
        target.tvRentCard = null;
        target.tvContractTime = null;
        target.tvFirstPay = null;
        target.tvCashPledge = null;
        target.tvServiceCharge = null;
        target.tvCashRemark = null;
        target.tvAccessCardRemark = null;
        target.tvTotalFirstPay = null;
        target.tvContractPeriod = null;
        target.tvPayMethod = null;
        target.btnRenewContract = null;
    }
}
