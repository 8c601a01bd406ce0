/*
 * Shows one room's details, loaded by the room id taken from the launching intent. init reads the
 * id and a type flag, sets toolbar visibility, sends the request to the presenter and installs a
 * scroll listener that recolours the toolbar. The presenter answers through getData, which stores
 * the result in data and fills the banner, info texts, keeper cards and map. The password dialog,
 * share, copy and detail links all depend on that stored data. Password results come back through
 * getRoomPsw, and the price-adjust screen reports back through onActivityResult with request code
 * 0.
 */
package com.britelin.jroommanager.view.houseresource;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.HouseDetialView;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;
import com.britelin.jroommanager.presenter.HouseDetialPresenter;
import com.britelin.jroommanager.utils.PressionUtils;
import com.britelin.jroommanager.utils.ShareUtil;
import com.britelin.jroommanager.view.widget.HeadBanerView;
import com.britelin.jroommanager.view.widget.ItemMapLoacalView;
import com.britelin.jroommanager.view.widget.ManagerItemView;

public class HouseDetialActivity extends BaseActivity<HouseDetialView, HouseDetialPresenter> implements HouseDetialView {

    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_adjust_price)
    TextView tvAdjustPrice;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.btn_password)
    Button btnPassword;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.rv_cotain)
    NestedScrollView rvCotain;
    @Bind(R.id.head)
    HeadBanerView head;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_nums)
    TextView tvNums;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_bedroom)
    TextView tvBedroom;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_direction)
    TextView tvDirection;
    @Bind(R.id.manager_diractor)
    ManagerItemView managerDiractor;
    @Bind(R.id.manager)
    ManagerItemView manager;
    @Bind(R.id.ll_manager_contain)
    LinearLayout llManagerContain;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.mapview)
    ItemMapLoacalView mapview;
    @Bind(R.id.titlebar)
    View titlebar;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * True while the toolbar is painted white. The scroll listener repaints only when this flag
     * disagrees with the scroll position, so the colours change once per crossing of the threshold
     * rather than on every scroll event.
     */
    private boolean iswhite;
    /**
     * Stays 0 when there is no intent. It is sent to the presenter, the price-adjust screen and
     * the detail screen.
     */
    private long mRoomId;
    private String type = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_detials;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is missing, which replaces the "1"
            // default. The check below treats null the same as any value other than "0".
            type = intent.getStringExtra("type");
            mRoomId = intent.getLongExtra("roomId", 0l);
        }
        // A type of "0" hides both share and price adjust. Any other type leaves share as the
        // layout defines it and shows price adjust only when the permission key is granted.
        if (type != null && type.equals("0")) {
            tvShare.setVisibility(View.GONE);
            tvAdjustPrice.setVisibility(View.GONE);
        } else {
            if (PressionUtils.getPression("hkappHouseSelfModifyPrice")) {
                tvAdjustPrice.setVisibility(View.VISIBLE);
            } else {
                tvAdjustPrice.setVisibility(View.GONE);
            }
        }

        // The request result arrives asynchronously through getData. Until then, data is null.
        presenter.getData(mRoomId);
        // The spacer view takes the status bar's height, so the toolbar content sits below the
        // status bar. It starts transparent to match the unscrolled toolbar.
        final int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        titlebar.setLayoutParams(layoutParams);
        titlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
        DisplayUtil.setStatusBarLightMode(mContext, true);
        // Switch the toolbar between transparent and white once the content scrolls past 400px
        rvCotain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, scrolling from 380 to 420 paints the toolbar white once, and going
                // on to 900 changes nothing because iswhite is already true.
                if (scrollY > 400) {
                    if (!iswhite) {
                        rlToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        ivBack.setImageResource(R.mipmap.icon_back);
                        tvShare.setTextColor(getResources().getColor(R.color.color_ff4c87ff));
                        tvAdjustPrice.setTextColor(getResources().getColor(R.color.color_ff4c87ff));

                        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
                        layoutParams.height = statusBarHeight;
                        titlebar.setLayoutParams(layoutParams);
                        titlebar.setBackgroundColor(getResources().getColor(R.color.white));
                        DisplayUtil.setStatusBarLightMode(mContext, true);
                        iswhite = true;
                    }
                } else {
                    // Scrolling back to 400 or less restores the transparent toolbar with white
                    // icons and text, again only once per crossing.
                    if (iswhite) {
                        rlToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ivBack.setImageResource(R.mipmap.icon_back_white);
                        tvShare.setTextColor(getResources().getColor(R.color.white));
                        tvAdjustPrice.setTextColor(getResources().getColor(R.color.white));
                        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
                        layoutParams.height = statusBarHeight;
                        titlebar.setLayoutParams(layoutParams);
                        titlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        DisplayUtil.setStatusBarLightMode(mContext, true);
                        iswhite = false;
                    }
                }
            }
        });
    }

    @Override
    protected HouseDetialPresenter createPresenter() {
        return new HouseDetialPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A single handler for the three click routes from the binder, dispatched by the id of the
     * clicked view.
     */
    @OnClick({R.id.btn_password, R.id.tv_adjust_price, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_password:
                showPasswordDialog();
                break;
            case R.id.tv_adjust_price:
                Intent intent = new Intent(this, HousePriceAdjustActivity.class);
                intent.putExtra("roomId", mRoomId);
                // Request code 0 is the one onActivityResult checks to show the price-adjust
                // confirmation.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Builds a dialog with a cancel option and two room options. Each room option dismisses the
     * dialog and then asks the presenter for a password with the room's pk id and house number.
     * The first option passes flag "0" and the second passes "1". Taps before data has loaded only
     * close the dialog.
     */
    private void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dailog_password, null, false);
        TextView tvRoom = (TextView) view.findViewById(R.id.tv_room);
        TextView tvFreeRoom = (TextView) view.findViewById(R.id.tv_free_room);
        TextView tvPassword = (TextView) view.findViewById(R.id.tv_passward);
        TextView tvNegative = (TextView) view.findViewById(R.id.tv_negative);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (data != null) {
                    presenter.getRoomPwd(data.getPkId(), data.getHouseNo(), "0");
                }
            }
        });
        tvFreeRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (data != null) {
                    presenter.getRoomPwd(data.getPkId(), data.getHouseNo(), "1");
                }
            }
        });
    }

    /**
     * Null until the presenter calls getData. It is assigned first, so every listener installed
     * afterwards reads the loaded room.
     */
    private BedroomDetial data;

    /**
     * Called by the presenter with the loaded room. It fills every section and then installs the
     * share listener, so sharing only works after a successful load.
     */
    @Override
    public void getData(final BedroomDetial bedroomDetial) {
        data = bedroomDetial;
        head.setData(bedroomDetial);
        setInfo(bedroomDetial);
        setManager(bedroomDetial);
        mapview.setData(bedroomDetial);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null && data.getShareUrl() != null) {
                    // Sharing is skipped when the room has no share URL. The title joins premises
                    // name and bedroom name with a hyphen, for example "Park-A1".
                    ShareUtil.share(HouseDetialActivity.this, "", data.getShareUrl(), data.getPremisesAddress(), data.getPremisesName() + "-" + data.getBedroomName());
                }
            }
        });

    }

    /**
     * The house number is captured in a final local so the copy listener copies the value from
     * this load.
     */
    private void setInfo(BedroomDetial bedroomDetial) {
        final String houseNo = bedroomDetial.getHouseNo();
        tvStatus.setText(bedroomDetial.getRoomStatusName());
        tvDay.setText("空置" + bedroomDetial.getVacancyDay() + "天");
        tvRoomNum.setText(bedroomDetial.getHouseName());
        // The price is shown only when present, and intValue drops the fraction, so 1999.9 is
        // shown as ¥1999.
        if (bedroomDetial.getRealityPrice() != null) {
            tvMoney.setText("¥" + bedroomDetial.getRealityPrice().intValue());
        }
        tvNums.setText("房源编号：" + houseNo);
        tvBedroom.setText(bedroomDetial.getBedroomType());
        tvSize.setText(bedroomDetial.getUsableArea() + "㎡");
        tvDirection.setText(bedroomDetial.getOrientation());
        // The texts are set before these checks, so a null vacancy count is concatenated as "null"
        // into the day text. The view is then hidden, which keeps that text from showing.
        tvStatus.setVisibility(bedroomDetial.getRoomStatusName() == null ? View.GONE : View.VISIBLE);
        tvDay.setVisibility(bedroomDetial.getVacancyDay() == null ? View.GONE : View.VISIBLE);
        // Copies the house number as plain text to the system clipboard and confirms with a toast.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("OUTPUT_INFO", houseNo); // 将输出结果复制到剪切板上
                cmb.setPrimaryClip(mClipData);
                ToastMgr.show("复制成功");
            }
        });
    }

    /**
     * The first keeper fills the managerDiractor card with true, and the second fills the manager
     * card with false. Any further entries are ignored, and a null or empty list leaves both cards
     * as they were.
     */
    public void setManager(BedroomDetial bedroomDetial) {
        //设置管家信息
        if (bedroomDetial.getHouseKeepInfos() != null && bedroomDetial.getHouseKeepInfos().size() > 0) {
            managerDiractor.setData(true, bedroomDetial.getHouseKeepInfos().get(0));
        }
        if (bedroomDetial.getHouseKeepInfos() != null && bedroomDetial.getHouseKeepInfos().size() > 1) {
            manager.setData(false, bedroomDetial.getHouseKeepInfos().get(1));
        }
        // The detail screen receives the same room id and type flag, including a null type, that
        // this screen was started with.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HouseDetialActivity.this, HouseAppriseDetialActivity.class);
                intent.putExtra("roomId", mRoomId);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    /**
     * The presenter reports the password request's outcome here, and it is shown as a success or
     * failure toast.
     */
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
        // Only a successful return from the price-adjust screen produces a toast. Cancelled or
        // other results are ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Toast.makeText(HouseDetialActivity.this, "调价提交成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
