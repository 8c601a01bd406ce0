/*
 * Shows one room's details as a vertical list of four sections (banner, info, manager and map)
 * that the presenter fills in after init requests them by room id. A thin status-bar spacer and
 * the toolbar start transparent, and a scroll listener switches them to a white style once the
 * list has scrolled past a threshold. The password button opens a dialog whose two choices ask the
 * presenter for a room password, and the presenter reports success or failure back through
 * getRoomPsw. The adjust-price action opens the price-adjust screen for a result, and only a
 * RESULT_OK answer to request code 0 shows a confirmation.
 */
package com.britelin.jroommanager.view.houseresource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.HouseDetialAdapter;
import com.britelin.jroommanager.adapter.multiItem.HouseDetialMultiItemEntity;
import com.britelin.jroommanager.interfaces.HouseResouceDetialView;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;
import com.britelin.jroommanager.presenter.HouseResouceDetialPresenter;

import java.util.ArrayList;
import java.util.List;

public class HouseResouceDetialActivity extends BaseActivity<HouseResouceDetialView, HouseResouceDetialPresenter> implements HouseResouceDetialView, BaseQuickAdapter.OnItemChildClickListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_share)
    TextView mTvShare;
    @Bind(R.id.tv_adjust_price)
    TextView mTvAdjustPrice;
    @Bind(R.id.btn_password)
    Button mBtnPassword;
    @Bind(R.id.rv_cotain)
    RecyclerView mRecyerView;
    private HouseDetialAdapter adapter;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolBar;
    @Bind(R.id.titlebar)
    View titleBar;
    List<HouseDetialMultiItemEntity> list = new ArrayList<>();
    List<String> urls = new ArrayList<>();
    /**
     * Starts as "1", but init replaces it with the intent extra, which is null when the extra is
     * absent; every later use must cope with null.
     */
    String type = "1";
    /**
     * Stays null until the presenter calls getData, and the password dialog's actions do nothing
     * while it is null.
     */
    private BedroomDetial data;
    /**
     * Falls back to 0 when the intent has no "roomId" extra, and the details are still requested
     * with that 0.
     */
    long mRoomId = 0;//房间id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            mRoomId = intent.getLongExtra("roomId", 0);
        }
        presenter.getData(mRoomId);

        // The spacer view is sized to the status bar's height, so the content is drawn below the
        // status bar rather than under it.
        int statusBarHeight = DisplayUtil.initStatusBar(this);//获取状态栏高度
        ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        titleBar.setLayoutParams(layoutParams);
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        DisplayUtil.setStatusBarLightMode(mContext, true);

        // Type "0" hides both share and adjust-price. A null type, or any other value, keeps them
        // visible.
        if (type != null && type.equals("0")) {
            mTvShare.setVisibility(View.GONE);
            mTvAdjustPrice.setVisibility(View.GONE);
        }

        mRecyerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new HouseDetialAdapter(list);
        adapter.setActivity(this);
        mRecyerView.setAdapter(adapter);
        // Recolors the toolbar by the total scroll distance instead of the current position. For
        // example, scrolling down by 250 and then 200 gives mDy = 450, which is above 400, so the
        // toolbar turns white. Scrolling back up by 100 gives 350, so it turns transparent again.
        mRecyerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A running sum of every dy delivered so far; it is only correct while the list
            // content is not replaced after scrolling has begun.
            public int mDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Records the style currently applied, so the views are restyled only when mDy crosses
            // 400 and not on every scroll event.
            public boolean iswhite = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDy += dy;
                if (mDy > 400) {
                    // White style: a white toolbar and status spacer, a dark back icon, and
                    // accent-colored share and adjust-price text.
                    if (iswhite == false) {
                        rlToolBar.setBackgroundColor(getResources().getColor(R.color.white));
                        mIvBack.setImageResource(R.mipmap.icon_back);
                        mTvShare.setTextColor(getResources().getColor(R.color.color_ff4c87ff));
                        mTvAdjustPrice.setTextColor(getResources().getColor(R.color.color_ff4c87ff));
                        ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
                        layoutParams.height = statusBarHeight;
                        titleBar.setLayoutParams(layoutParams);
                        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
                        DisplayUtil.setStatusBarLightMode(mContext, true);
                        iswhite = true;
                    }
                } else {
                    // Restores the transparent style that init sets, with a white back icon and
                    // white text.
                    if (iswhite == true) {
                        rlToolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mIvBack.setImageResource(R.mipmap.icon_back_white);
                        mTvShare.setTextColor(getResources().getColor(R.color.white));
                        mTvAdjustPrice.setTextColor(getResources().getColor(R.color.white));
                        ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
                        layoutParams.height = statusBarHeight;
                        titleBar.setLayoutParams(layoutParams);
                        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        DisplayUtil.setStatusBarLightMode(mContext, true);
                        iswhite = false;
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected HouseResouceDetialPresenter createPresenter() {
        return new HouseResouceDetialPresenter();
    }

    /**
     * Both ids in this annotation are routed through the click listeners set up in bind; the
     * switch chooses what to do by view id.
     */
    @OnClick({R.id.btn_password, R.id.tv_adjust_price})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_password:
                showPasswordDialog();
                break;
            case R.id.tv_adjust_price:
                intent = new Intent(this, HousePriceAdjustActivity.class);
                intent.putExtra("roomId", mRoomId);
                // Request code 0 must match the check in onActivityResult, or the confirmation
                // toast is never shown.
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Builds a custom dialog with two password choices and a cancel button. Each choice closes the
     * dialog first and then asks the presenter, sending the room's pkId and houseNo with "0" for
     * tv_room or "1" for tv_free_room.
     */
    private void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dailog_password, null, false);
        final TextView tvRoom = (TextView) view.findViewById(R.id.tv_room);
        final TextView tvFreeRoom = (TextView) view.findViewById(R.id.tv_free_room);
        final TextView tvPassword = (TextView) view.findViewById(R.id.tv_passward);
        final TextView tvNegative = (TextView) view.findViewById(R.id.tv_negative);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (data != null) {
                    presenter.getRoomPwd(data.getPkId(), data.getHouseNo(), "0");
                }
            }
        });
        tvFreeRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (data != null) {
                    presenter.getRoomPwd(data.getPkId(), data.getHouseNo(), "1");
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_detail:
                intent = new Intent(this, HouseAppriseDetialActivity.class);
                intent.putExtra("roomId", mRoomId);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getData(BedroomDetial bedroomDetial) {
        data = bedroomDetial;
        list.add(new HouseDetialMultiItemEntity(HouseDetialMultiItemEntity.BANNER, bedroomDetial));
        list.add(new HouseDetialMultiItemEntity(HouseDetialMultiItemEntity.INFO, bedroomDetial));
        list.add(new HouseDetialMultiItemEntity(HouseDetialMultiItemEntity.MANAGER, bedroomDetial));
        list.add(new HouseDetialMultiItemEntity(HouseDetialMultiItemEntity.MAP, bedroomDetial));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRoomPsw(boolean isSucess) {
        if (isSucess) {
            Toast.makeText(this, "获取成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "调价提交成功", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
