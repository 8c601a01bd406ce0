/*
 * Finds each view the count-money screen needs inside the given source and stores it in the
 * matching field of the target fragment. It also sends clicks on five row layouts and the commit
 * button to the target's onViewClicked. The fields hold valid views only between bind and unbind,
 * which sets every one of them back to null. Each lookup carries a description string, which
 * becomes the failure message if the id is missing or the view has the wrong type.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * The type parameter lets one binder serve CountMoneyFragment or any subclass. The binder writes
 * package-visible fields and calls onViewClicked directly, so those members must keep their names
 * and must not become private.
 */
public class CountMoneyFragment$$ViewBinder<T extends CountMoneyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field is bound in two steps. First, findRequiredView locates the view under source by
     * id and fails with the description if the id is not there. Then castView casts the result to
     * the field's declared type and fails the same way on a mismatch. source is typed Object
     * because the finder decides how to search it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After a clickable lookup it still holds that view,
        // which is why the listener can be attached straight after the field is set.
        View view;
        view = finder.findRequiredView(source, R.id.rent_title, "field 'rentTitle'");
        target.rentTitle = finder.castView(view, R.id.rent_title, "field 'rentTitle'");
        view = finder.findRequiredView(source, R.id.tv_rent_money, "field 'tvRentMoney'");
        target.tvRentMoney = finder.castView(view, R.id.tv_rent_money, "field 'tvRentMoney'");
        view = finder.findRequiredView(source, R.id.deposit_title, "field 'depositTitle'");
        target.depositTitle = finder.castView(view, R.id.deposit_title, "field 'depositTitle'");
        view = finder.findRequiredView(source, R.id.tv_deposit_money, "field 'tvDepositMoney'");
        target.tvDepositMoney = finder.castView(view, R.id.tv_deposit_money, "field 'tvDepositMoney'");
        view = finder.findRequiredView(source, R.id.service_title, "field 'serviceTitle'");
        target.serviceTitle = finder.castView(view, R.id.service_title, "field 'serviceTitle'");
        view = finder.findRequiredView(source, R.id.tv_service_money, "field 'tvServiceMoney'");
        target.tvServiceMoney = finder.castView(view, R.id.tv_service_money, "field 'tvServiceMoney'");
        view = finder.findRequiredView(source, R.id.door_title, "field 'doorTitle'");
        target.doorTitle = finder.castView(view, R.id.door_title, "field 'doorTitle'");
        view = finder.findRequiredView(source, R.id.tv_door_money, "field 'tvDoorMoney'");
        target.tvDoorMoney = finder.castView(view, R.id.tv_door_money, "field 'tvDoorMoney'");
        view = finder.findRequiredView(source, R.id.weiyue_title, "field 'weiyueTitle'");
        target.weiyueTitle = finder.castView(view, R.id.weiyue_title, "field 'weiyueTitle'");
        view = finder.findRequiredView(source, R.id.tv_weiyue_money, "field 'tvWeiyueMoney'");
        target.tvWeiyueMoney = finder.castView(view, R.id.tv_weiyue_money, "field 'tvWeiyueMoney'");
        view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
        target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
        view = finder.findRequiredView(source, R.id.tv_item_money, "field 'tvItemMoney'");
        target.tvItemMoney = finder.castView(view, R.id.tv_item_money, "field 'tvItemMoney'");
        // Editable rows add an icon and a container layout to the title and amount pair, and only
        // the container is given a click listener.
        view = finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'");
        target.ivItem = finder.castView(view, R.id.iv_item, "field 'ivItem'");
        // For clickable rows the description names both the field and the method. A failed lookup
        // therefore reports that the click handler would also be lost.
        view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem' and method 'onViewClicked'");
        target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
        // The debouncing listener drops rapid repeat taps, so one quick tap leads to one
        // onViewClicked call. p0 is the tapped view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.water_title, "field 'waterTitle'");
        target.waterTitle = finder.castView(view, R.id.water_title, "field 'waterTitle'");
        view = finder.findRequiredView(source, R.id.tv_water_money, "field 'tvWaterMoney'");
        target.tvWaterMoney = finder.castView(view, R.id.tv_water_money, "field 'tvWaterMoney'");
        view = finder.findRequiredView(source, R.id.iv_water, "field 'ivWater'");
        target.ivWater = finder.castView(view, R.id.iv_water, "field 'ivWater'");
        // The water, electric, gas and late-fee rows follow the item row's pattern. All of them
        // forward to the same onViewClicked, which tells them apart only by view id, so an id
        // change here must be matched in that switch.
        view = finder.findRequiredView(source, R.id.rl_water_fee, "field 'rlWaterFee' and method 'onViewClicked'");
        target.rlWaterFee = finder.castView(view, R.id.rl_water_fee, "field 'rlWaterFee'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.electric_title, "field 'electricTitle'");
        target.electricTitle = finder.castView(view, R.id.electric_title, "field 'electricTitle'");
        view = finder.findRequiredView(source, R.id.tv_electric_money, "field 'tvElectricMoney'");
        target.tvElectricMoney = finder.castView(view, R.id.tv_electric_money, "field 'tvElectricMoney'");
        view = finder.findRequiredView(source, R.id.iv_electric, "field 'ivElectric'");
        target.ivElectric = finder.castView(view, R.id.iv_electric, "field 'ivElectric'");
        view = finder.findRequiredView(source, R.id.rl_electric, "field 'rlElectric' and method 'onViewClicked'");
        target.rlElectric = finder.castView(view, R.id.rl_electric, "field 'rlElectric'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.gas_title, "field 'gasTitle'");
        target.gasTitle = finder.castView(view, R.id.gas_title, "field 'gasTitle'");
        view = finder.findRequiredView(source, R.id.tv_gas_money, "field 'tvGasMoney'");
        target.tvGasMoney = finder.castView(view, R.id.tv_gas_money, "field 'tvGasMoney'");
        view = finder.findRequiredView(source, R.id.iv_gas, "field 'ivGas'");
        target.ivGas = finder.castView(view, R.id.iv_gas, "field 'ivGas'");
        view = finder.findRequiredView(source, R.id.rl_gas, "field 'rlGas' and method 'onViewClicked'");
        target.rlGas = finder.castView(view, R.id.rl_gas, "field 'rlGas'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zhinajin_title, "field 'zhinajinTitle'");
        target.zhinajinTitle = finder.castView(view, R.id.zhinajin_title, "field 'zhinajinTitle'");
        view = finder.findRequiredView(source, R.id.tv_zhinajin_money, "field 'tvZhinajinMoney'");
        target.tvZhinajinMoney = finder.castView(view, R.id.tv_zhinajin_money, "field 'tvZhinajinMoney'");
        view = finder.findRequiredView(source, R.id.iv_zhinajin, "field 'ivZhinajin'");
        target.ivZhinajin = finder.castView(view, R.id.iv_zhinajin, "field 'ivZhinajin'");
        view = finder.findRequiredView(source, R.id.rl_zhinajin, "field 'rlZhinajin' and method 'onViewClicked'");
        target.rlZhinajin = finder.castView(view, R.id.rl_zhinajin, "field 'rlZhinajin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two pre-paid water rows have no icon or container and get no listener. They are
        // display-only.
        view = finder.findRequiredView(source, R.id.water_pre_title, "field 'waterPreTitle'");
        target.waterPreTitle = finder.castView(view, R.id.water_pre_title, "field 'waterPreTitle'");
        view = finder.findRequiredView(source, R.id.tv_water_pre_money, "field 'tvWaterPreMoney'");
        target.tvWaterPreMoney = finder.castView(view, R.id.tv_water_pre_money, "field 'tvWaterPreMoney'");
        view = finder.findRequiredView(source, R.id.water_pre_tui_title, "field 'waterPreTuiTitle'");
        target.waterPreTuiTitle = finder.castView(view, R.id.water_pre_tui_title, "field 'waterPreTuiTitle'");
        view = finder.findRequiredView(source, R.id.tv_water_pre_tui_money, "field 'tvWaterPreTuiMoney'");
        target.tvWaterPreTuiMoney = finder.castView(view, R.id.tv_water_pre_tui_money, "field 'tvWaterPreTuiMoney'");
        // tvTotal is display-only. The fragment writes the computed total into it.
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        // The commit button uses the same debounced forwarding. This reduces the chance that a
        // rapid double tap sends the submission twice.
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that bind set, in the same order, so the fragment holds no references to a
     * destroyed view hierarchy. Listeners are not detached here. A new field added to bind needs a
     * matching line in this method.
     */
    @Override
    public void unbind(T target) {
        target.rentTitle = null;
        target.tvRentMoney = null;
        target.depositTitle = null;
        target.tvDepositMoney = null;
        target.serviceTitle = null;
        target.tvServiceMoney = null;
        target.doorTitle = null;
        target.tvDoorMoney = null;
        target.weiyueTitle = null;
        target.tvWeiyueMoney = null;
        target.itemTitle = null;
        target.tvItemMoney = null;
        target.ivItem = null;
        target.rlItem = null;
        target.waterTitle = null;
        target.tvWaterMoney = null;
        target.ivWater = null;
        target.rlWaterFee = null;
        target.electricTitle = null;
        target.tvElectricMoney = null;
        target.ivElectric = null;
        target.rlElectric = null;
        target.gasTitle = null;
        target.tvGasMoney = null;
        target.ivGas = null;
        target.rlGas = null;
        target.zhinajinTitle = null;
        target.tvZhinajinMoney = null;
        target.ivZhinajin = null;
        target.rlZhinajin = null;
        target.waterPreTitle = null;
        target.tvWaterPreMoney = null;
        target.waterPreTuiTitle = null;
        target.tvWaterPreTuiMoney = null;
        target.tvTotal = null;
        target.btnCommit = null;
    }
}
