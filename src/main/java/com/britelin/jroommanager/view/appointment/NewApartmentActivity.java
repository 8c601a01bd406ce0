/*
 * Screen for adding a viewing appointment: the user picks a time, an address after a
 * location-permission check, a premise, and then a building, unit and house/room in cascade, and
 * submits them through the presenter. Choosing a premise in the search screen returns through
 * onActivityResult and loads its buildings into getPremiseInfoByIdResponseParam. Picking a
 * building loads units into getUnitInfosResponseParam, and picking a unit loads rooms into
 * getHouseRoom. Each upstream choice clears the state below it. One options picker serves all
 * three cascade fields and branches on the view it was shown for. When isFirst is false, init asks
 * for the saved appointment, and getHistories fills the form from it.
 */
package com.britelin.jroommanager.view.appointment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.NewApartmentView;
import com.britelin.jroommanager.moudle.bean.AppointHistory;
import com.britelin.jroommanager.moudle.bean.BespeakRenterSubsidiaryRoomResponseParam;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;
import com.britelin.jroommanager.presenter.NewApartmentPresenter;
import com.britelin.jroommanager.utils.PermissionPageUtils;
import com.britelin.jroommanager.view.activity.ChooseAddressActivity;
import com.britelin.jroommanager.view.activity.PriceModelSearchActivityActivity;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能: 新增约看
 */

public class NewApartmentActivity extends BaseActivity<NewApartmentView, NewApartmentPresenter> implements NewApartmentView {
    /**
     * The Bind fields are assigned directly by the view binder, so they must stay non-private and
     * keep the same names.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ev_remark)
    EditorNumView evRemark;
    @Bind(R.id.tv_premise)
    TextView tvPremise;
    @Bind(R.id.tv_building)
    TextView tvBuilding;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    /**
     * Id of the chosen building; null means no building is chosen, and the unit branch of the
     * picker callback checks for that.
     */
    public Long tenementId;
    /**
     * One options picker shared by the building, unit and house-number fields; setPicker replaces
     * its items before every show, and the selection callback branches on the view passed to show.
     */
    private OptionsPickerView<String> build;
    /**
     * Units of the chosen building as delivered by the presenter; null until they arrive and reset
     * to null whenever the building or premise changes.
     */
    private List<UnitInfosResponseParam> unitInfosResponseParams;
    /**
     * Premise id from the search screen or the saved appointment; 0 if the result carried no id.
     */
    private long premiseId;
    private List<PremiseInfoByIdResponseParam.TenementInfosBean> tenementInfos;
    /**
     * Display labels built in getHouseRoom in the same order as renterHouseRoom, so one picker
     * index addresses both lists.
     */
    private List<String> rooms;
    private List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> renterHouseRoom;
    /**
     * 0 when the intent lacks the extra; it is sent unchanged with every submission.
     */
    Long bespeakId;
    /**
     * Values passed to renterLookAdd on submit; appointedTime, appointedAddress and houseId must
     * be non-null for isCanSubmit to pass.
     */
    String appointedAddress;
    String appointedTime;
    String detailedAddress;
    Long houseId;
    String houseCode;
    String houseName;
    Long roomId;
    String roomCode;
    private String name;
    private boolean isFirst;

    /**
     * isFirst true opens an empty form; false makes init load the saved appointment for bespeakId
     * and prefill the form from it.
     */
    public static void startNewApartmentActivity(Activity activity, boolean isFirst, Long bespeakId) {
        Intent intent = new Intent(activity, NewApartmentActivity.class);
        intent.putExtra("isFirst", isFirst);
        intent.putExtra("bespeakId", bespeakId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_apartment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("新增约看");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves bespeakId at 0 and isFirst false.
            bespeakId = intent.getLongExtra("bespeakId", 0);
            isFirst = intent.getBooleanExtra("isFirst", false);
        }
        // Both pickers must exist before OnClick or the history callbacks can use them.
        initDialog();
        if (!isFirst) {
            // The result arrives in getHistories.
            presenter.renterLookHistory(bespeakId);
        }
        nestedScrollview.setNestedScrollingEnabled(false);

    }


    @Override
    protected NewApartmentPresenter createPresenter() {
        return new NewApartmentPresenter();
    }

    /**
     * Single click handler for all clickable views; it branches on the view id.
     */
    @OnClick({R.id.tv_premise, R.id.tv_address, R.id.tv_time, R.id.btn_submit, R.id.tv_building, R.id.tv_unit, R.id.tv_house_num, R.id.btn_cancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Showing the picker with the clicked view makes that view the v in onTimeSelect,
                // whose switch acts only on tv_time.
                timePickerView.show(view);
                break;
            case R.id.btn_submit:
                if (isCanSubmit()) {
                    // The trimmed remark is sent as the detailed address; a null text is sent as
                    // null, not as an empty string.
                    if (evRemark.getText() != null) {
                        detailedAddress = evRemark.getText().trim();
                    } else {
                        detailedAddress = null;
                    }
                    // premiseId and name come from the premise search or the saved appointment;
                    // the outcome is reported in renterLookAdd.
                    presenter.renterLookAdd(bespeakId, appointedTime, appointedAddress, detailedAddress, houseId,
                            houseCode, houseName, roomId, roomCode, premiseId, name);
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_address:
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Granted opens the address chooser with request code 101; a plain
                                // denial only shows a toast; a denial with rationale suppressed,
                                // meaning the user chose not to be asked again, shows a dialog
                                // offering the permission settings page.
                                if (permission.granted) {
                                    Intent intent = new Intent(NewApartmentActivity.this, ChooseAddressActivity.class);
                                    startActivityForResult(intent, 101);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showToastMessage("权限被拒绝，请在设置里面开启定位权限，若无相应权限会影响使用");
                                } else {
                                    new MaterialDialog.Builder(NewApartmentActivity.this)
                                            .title("提示")//设置标题
                                            .content("权限被拒绝，您将无法使用该功能哟~")//设置内容
                                            .negativeColor(ContextCompat.getColor(NewApartmentActivity.this, R.color.color_999))
                                            .negativeText("取消")
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    new PermissionPageUtils(NewApartmentActivity.this).jumpPermissionPage();
                                                    dialog.dismiss();
                                                }
                                            })//设置取消按钮
                                            .positiveColor(ContextCompat.getColor(NewApartmentActivity.this, R.color.color_4C87FF))
                                            .positiveText("确定")//设置确认按钮
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    dialog.dismiss();
                                                }
                                            })//设置确认监听
                                            .build()//构建dialog
                                            .show();//显示dialog
                                }
                            }
                        });
                break;
            case R.id.tv_house_num:
                // rooms stays null until getHouseRoom receives a non-empty list, and it is cleared
                // whenever the premise, building or unit changes, so the toast covers both states.
                if (rooms != null) {
                    build.setPicker(rooms);
                    build.show(view);
                } else {
                    showToast("暂无数据哟~");
                }
                break;
            case R.id.tv_premise:
                // Request code 100 is matched in onActivityResult, which reads the premise's "id"
                // and "name".
                startActivityForResult(new Intent(this, PriceModelSearchActivityActivity.class), 100);
                break;
            case R.id.tv_building:
                // When no building list has loaded, the tap does nothing and shows no toast.
                if (tenementInfos != null) {

                    // Labels are rebuilt in list order on every tap, so picker index i is
                    // tenementInfos.get(i) in onOptionsSelect.
                    List<String> builds = new ArrayList<>();
                    for (int i = 0; i < tenementInfos.size(); i++) {
                        builds.add(tenementInfos.get(i).getNumOfBuild());
                    }
                    if (builds != null && builds.size() > 0) {
                        build.setPicker(builds);
                        build.show(view);
                    } else {
                        showToast("暂无数据哟~");
                    }
                }
                break;
            case R.id.tv_unit:
                if (unitInfosResponseParams != null) {
                    // Same index alignment as the building list: entry i is
                    // unitInfosResponseParams.get(i).
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < unitInfosResponseParams.size(); i++) {
                        list.add(unitInfosResponseParams.get(i).getUnitNum());
                    }
                    if (list != null && list.size() > 0) {
                        build.setPicker(list);
                        build.show(view);
                    } else {
                        showToast("暂无数据哟~");
                    }
                }
                break;
        }
    }


    /**
     * Checks time, then address, then house, and toasts only the first one missing, so this order
     * decides which prompt appears. The premise, room and remark are not checked.
     */
    public boolean isCanSubmit() {
        if (appointedTime == null) {
            ToastMgr.show("请选择约看时间");
            return false;
        } else if (appointedAddress == null) {
            ToastMgr.show("请选择约看地址");
            return false;
        }  else if (houseId == null) {
            ToastMgr.show("请选择约看房间");
            return false;
        }
        return true;
    }

    private TimePickerView timePickerView;

    public void initDialog() {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                switch (v.getId()) {
                    case R.id.tv_time:
                        // Minute precision with the default locale, matching the columns enabled
                        // in setType below.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String format1 = format.format(date);
                        appointedTime = format1;
                        tvTime.setText(format1);
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();

        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i1, int i2, int i3, View v) {
                switch (v.getId()) {
                    case R.id.tv_building:
                        // Choosing a building invalidates units, rooms and house, so their data
                        // and labels are cleared before the unit list for this building is
                        // requested.
                        if (tenementInfos != null) {
                            PremiseInfoByIdResponseParam.TenementInfosBean tenementInfosBean = tenementInfos.get(i1);
                            tenementId = tenementInfosBean.getTenementId();
                            unitInfosResponseParams = null;
                            rooms = null;
                            houseId = null;
                            tvBuilding.setText(tenementInfosBean.getNumOfBuild());
                            tvUnit.setText("");
                            tvHouseNum.setText("");
                            presenter.getUnitInfos(premiseId, tenementId);
                        }
                        break;
                    case R.id.tv_unit:
                        // tenementId is null until a building is chosen in this screen; it is not
                        // restored from history.
                        if (tenementId == null) {
                            ToastMgr.show("请先选择楼栋");
                        } else {
                            if (unitInfosResponseParams != null) {
                                UnitInfosResponseParam unitInfosResponseParam = unitInfosResponseParams.get(i1);
                                tvUnit.setText(unitInfosResponseParam.getUnitNum());
                                // A new unit invalidates the room choice, so rooms and houseId are
                                // cleared before requesting rooms by premise, building and unit
                                // number.
                                tvHouseNum.setText("");
                                rooms = null;
                                houseId = null;
                                presenter.renterSubsidiaryRoom(premiseId, tenementId, unitInfosResponseParam.getUnitNum());
                            }
                        }
                        break;
                    case R.id.tv_house_num:
                        if (unitInfosResponseParams == null) {
                            ToastMgr.show("请先选择单元");
                        } else {
                            // rooms and renterHouseRoom share order, so i1 selects the label and
                            // the record together; house and room fields all come from that one
                            // entry.
                            if (rooms != null) {
                                tvHouseNum.setText(rooms.get(i1));
                                houseId = renterHouseRoom.get(i1).getHouseId();
                                houseCode = renterHouseRoom.get(i1).getHouseNo();
                                houseName = renterHouseRoom.get(i1).getHouseName();
                                roomId = renterHouseRoom.get(i1).getId();
                                roomCode = renterHouseRoom.get(i1).getBedroomCode();

                            }
                        }
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled pick leaves every field as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    // A new premise invalidates everything below it, so building, unit and house
                    // data and labels are reset before the premise's buildings are requested.
                    premiseId = data.getLongExtra("id", 0);
                    name = data.getStringExtra("name");
                    tvPremise.setText(name);
                    tenementId = null;
                    tenementInfos = null;
                    unitInfosResponseParams = null;
                    rooms = null;
                    houseId = null;
                    tvBuilding.setText("");
                    tvUnit.setText("");
                    tvHouseNum.setText("");
                    presenter.getPremiseInfoById(premiseId);
                }
            } else if (requestCode == 101) {
                if (data != null) {
                    // The chosen address text is both shown and kept for submission.
                    appointedAddress = data.getStringExtra("address");
                    tvAddress.setText(appointedAddress);
                }
            }
        }
    }

    @Override
    public void getPremiseInfoByIdResponseParam(PremiseInfoByIdResponseParam data) {
        // A null response leaves tenementInfos as it was, which after a premise change is null, so
        // the building tap then does nothing.
        if (data != null) {
            tenementInfos = data.getTenementInfos();
        }
    }

    @Override
    public void getUnitInfosResponseParam(List<UnitInfosResponseParam> data) {
        // Stored as given; a null list makes the unit tap do nothing, and an empty list shows the
        // no-data toast.
        unitInfosResponseParams = data;
    }

    @Override
    public void renterLookAdd(boolean data) {
        // On success a toast is shown, an RxBus event with code 0 asks other screens to refresh
        // the appointment detail, and the screen closes; on failure the form stays open.
        if (data) {
            showToast("约看成功了哟~");
            RxBus.getDefault().send(0, "event_refresh_new_rentre_appoint_detail");
            finish();
        } else {
            ToastMgr.show("操作失败");
        }
    }

    @Override
    public void getHouseRoom(List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> list) {
        // A null or empty list leaves rooms unchanged, which after any upstream change is null, so
        // the house-number tap shows the no-data toast.
        if (list != null && list.size() != 0) {
            rooms = new ArrayList<>();
            renterHouseRoom = list;
            for (int i = 0; i < list.size(); i++) {
                // Label is the house number and the bedroom name joined by a hyphen.
                rooms.add(list.get(i).getHouseNum() + "-" + list.get(i).getBedroomName());
            }
        }
    }

    @Override
    public void getHistories(AppointHistory histories) {
        // Restores the saved appointment into the submission fields; the ids are converted to long
        // and boxed, so houseId is non-null afterwards and isCanSubmit can pass without a new room
        // choice.
        appointedAddress = histories.getAppointedAddress();
        appointedTime = histories.getAppointedTime();
        detailedAddress = histories.getDetailedAddress();
        houseId = (long) histories.getHouseId();
        houseCode = histories.getHouseCode();
        houseName = histories.getHouseName();
        roomId = (long) histories.getRoomId();
        roomCode = histories.getRoomCode();
        premiseId = histories.getPremisesId();
        name = histories.getPremisesName();
        // Only the building list is reloaded; unit and room lists stay unloaded until the user
        // picks a building again.
        presenter.getPremiseInfoById(premiseId);
        tvPremise.setText(histories.getPremisesName());
        tvBuilding.setText(histories.getTenementName());
        tvUnit.setText(histories.getUnitNumName());
        tvHouseNum.setText(histories.getRoomNumName());
        tvAddress.setText(histories.getAppointedAddress());
        evRemark.setText(histories.getDetailedAddress());
        tvTime.setText(histories.getAppointedTime());
    }
}
