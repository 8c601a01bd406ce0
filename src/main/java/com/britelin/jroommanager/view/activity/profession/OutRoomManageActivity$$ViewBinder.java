/*
 * Wires the views of an OutRoomManageActivity to its fields. bind finds each required view by
 * resource ID in the source, casts it to the field's type and stores it on the target. It also
 * attaches a debouncing click listener to the customer field, the attribution editor and the
 * submit button, each forwarding to onViewClicked. unbind sets every one of those fields back to
 * null, so the target stops holding view references. bind must run before the activity touches any
 * of these fields, and the description strings only name the field or method in the error raised
 * when a view is missing or has the wrong type.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * Generic over T so a subclass of OutRoomManageActivity can reuse the same bindings. It writes the
 * activity's package-private fields directly, which is why it sits in the same package.
 */
public class OutRoomManageActivity$$ViewBinder<T extends OutRoomManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener below is attached right after its
        // findRequiredView, so it goes on the view just found before the variable is overwritten.
        View view;
        // findRequiredView fails instead of returning null when the ID is absent, so a layout
        // without nav_bar breaks here at bind time rather than later with a NullPointerException.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
        target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap on the customer field does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_jijia_room, "field 'llJiJiaRoom'");
        target.llJiJiaRoom = finder.castView(view, R.id.ll_jijia_room, "field 'llJiJiaRoom'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
        target.tvContractNum = finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
        view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
        target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
        view = finder.findRequiredView(source, R.id.tv_room_price, "field 'tvRoomPrice'");
        target.tvRoomPrice = finder.castView(view, R.id.tv_room_price, "field 'tvRoomPrice'");
        view = finder.findRequiredView(source, R.id.tv_edit_attributor, "field 'tvEditAttributor' and method 'onViewClicked'");
        target.tvEditAttributor = finder.castView(view, R.id.tv_edit_attributor, "field 'tvEditAttributor'");
        // The clicked view is passed through unchanged, and onViewClicked switches on its ID, so
        // all three clickable views share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
        target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_address_belong, "field 'tvAddressBelong'");
        target.tvAddressBelong = finder.castView(view, R.id.tv_address_belong, "field 'tvAddressBelong'");
        view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
        target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.et_quzong, "field 'etQuzong'");
        target.etQuzong = finder.castView(view, R.id.et_quzong, "field 'etQuzong'");
        view = finder.findRequiredView(source, R.id.et_qujin, "field 'etQujin'");
        target.etQujin = finder.castView(view, R.id.et_qujin, "field 'etQujin'");
        view = finder.findRequiredView(source, R.id.et_door, "field 'etDoor'");
        target.etDoor = finder.castView(view, R.id.et_door, "field 'etDoor'");
        view = finder.findRequiredView(source, R.id.et_agent_name, "field 'etAgentName'");
        target.etAgentName = finder.castView(view, R.id.et_agent_name, "field 'etAgentName'");
        view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        // On submit, debouncing keeps a double tap from calling addBelongs twice for one contract.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The double-k spelling is shared by the ID and the field, and both this lookup and the
        // activity's @Bind annotation depend on it.
        view = finder.findRequiredView(source, R.id.et_shopkkeeper_name, "field 'etShopkkeeperName'");
        target.etShopkkeeperName = finder.castView(view, R.id.et_shopkkeeper_name, "field 'etShopkkeeperName'");
        // The remaining views form the channel-recommendation block. The activity only hides it
        // with GONE, so these views must still exist in the layout for bind to succeed.
        view = finder.findRequiredView(source, R.id.ll_channels_recommend, "field 'llChannelsRecommend'");
        target.llChannelsRecommend = finder.castView(view, R.id.ll_channels_recommend, "field 'llChannelsRecommend'");
        view = finder.findRequiredView(source, R.id.et_channels_agent, "field 'etChannelsAgent'");
        target.etChannelsAgent = finder.castView(view, R.id.et_channels_agent, "field 'etChannelsAgent'");
        view = finder.findRequiredView(source, R.id.et_channels_shop_manager, "field 'etChannelsShopManager'");
        target.etChannelsShopManager = finder.castView(view, R.id.et_channels_shop_manager, "field 'etChannelsShopManager'");
        view = finder.findRequiredView(source, R.id.et_channels_storefront, "field 'etChannelsStorefront'");
        target.etChannelsStorefront = finder.castView(view, R.id.et_channels_storefront, "field 'etChannelsStorefront'");
        view = finder.findRequiredView(source, R.id.et_channels_company, "field 'etChannelsCompany'");
        target.etChannelsCompany = finder.castView(view, R.id.et_channels_company, "field 'etChannelsCompany'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field. Any field added there needs a matching null here, or the
        // target keeps holding that view after unbind.
        target.navBar = null;
        target.tvCustomer = null;
        target.llJiJiaRoom = null;
        target.tvAddress = null;
        target.tvContractNum = null;
        target.tvRoomNum = null;
        target.tvRoomPrice = null;
        target.tvEditAttributor = null;
        target.ivPortrait = null;
        target.tvName = null;
        target.tvAddressBelong = null;
        target.ivPhone = null;
        target.ivPic = null;
        target.etQuzong = null;
        target.etQujin = null;
        target.etDoor = null;
        target.etAgentName = null;
        target.submit = null;
        target.etShopkkeeperName = null;
        target.llChannelsRecommend = null;
        target.etChannelsAgent = null;
        target.etChannelsShopManager = null;
        target.etChannelsStorefront = null;
        target.etChannelsCompany = null;
    }
}
