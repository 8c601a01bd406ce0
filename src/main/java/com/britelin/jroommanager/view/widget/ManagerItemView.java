/*
 * Shows one housekeeper row. The constructor inflates the row layout into this LinearLayout and
 * keeps its four child views. setData then fills them from a HouseKeepInfo and can be called again
 * to show another person. Each call replaces the phone number's click action and reloads the
 * portrait with Glide.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.HouseKeepInfo;
import com.britelin.jroommanager.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A housekeeper of a house: portrait, name, role (直属管家 or 房屋管家) and phone number; a tap on
 * the number asks to call it.
 */
public class ManagerItemView extends LinearLayout {
    private final ImageView ivPortrait;
    private final TextView tvName, tvType, tvPhone;

    public ManagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The layout is attached to this view (true), so the findViewById calls below search this
        // row's own children.
        LayoutInflater.from(context).inflate(R.layout.layout_manager_item, this, true);
        ivPortrait = (ImageView) findViewById(R.id.iv_portrait);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvType = (TextView) findViewById(R.id.tv_manager_type);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
    }

    /** director: true for the directly responsible housekeeper, false for the house's housekeeper. */
    public void setData(boolean director, HouseKeepInfo info) {
        tvType.setText(director ? "直属管家" : "房屋管家");
        // info must not be null; its getters are called with no check.
        tvName.setText(info.getHousekeeperName());
        tvPhone.setText(info.getHousekeeperTel());
        // The listener is replaced on every setData, so a reused row dials the number shown now.
        tvPhone.setOnClickListener(v -> Utils.showCallPhoneDialog(getContext(), info.getHousekeeperTel()));
        // The same default avatar is shown while the portrait loads and when it fails.
        Glide.with(getContext()).load(info.getHousekeeperProfile()).apply(new RequestOptions()
                .placeholder(R.mipmap.pic_default_avatar1).error(R.mipmap.pic_default_avatar1)).into(ivPortrait);
    }
}
