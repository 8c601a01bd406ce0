/*
 * Screen for entering an appointment's time and address. init sets up the navigation bar and
 * builds one time picker, which every tap on the time field reopens and whose selection is written
 * back as text. A tap on the address field first asks for fine location permission, then starts
 * ChooseAddressActivity with request code 0. onActivityResult copies the returned address into the
 * field. A denied permission ends in either a toast or a dialog that can open the permission
 * settings page.
 */
package com.britelin.jroommanager.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.AddAppointmentView;
import com.britelin.jroommanager.presenter.AddAppointmentPresenter;
import com.britelin.jroommanager.utils.PermissionPageUtils;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;

public class AddAppointmentActivity extends BaseActivity<AddAppointmentView, AddAppointmentPresenter>
        implements AddAppointmentView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @Bind(R.id.tv_appointment_address)
    TextView tvAppointmentAddress;

    /**
     * Built once in initDialog and reused by every tap on the time field, and null until init has
     * run.
     */
    private TimePickerView timePickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_appointment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_add_appointment));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        initDialog();
    }

    private void initDialog() {
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is shown in getTime1's year, month, day, hour and minute form,
                // and it is kept only as text, not as a Date.
                tvAppointTime.setText(Utils.getTime1(date));
            }
        })
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
            .setType(new boolean[]{true,true,true,true,true,false})
            .build();
    }

    @Override
    protected AddAppointmentPresenter createPresenter() {
        return new AddAppointmentPresenter();
    }

    /**
     * Both ids share this handler, which the binder also attaches, and the switch on the view id
     * picks the action.
     */
    @OnClick({R.id.tv_appoint_time, R.id.tv_appointment_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_appoint_time:
                timePickerView.show();
                break;

            case R.id.tv_appointment_address:
                // A fresh RxPermissions is made on each tap. requestEach emits one Permission
                // result for each requested permission, here only fine location.
                final RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // Request code 0 is the value onActivityResult checks before
                                    // it reads the address.
                                    startActivityForResult(new Intent(mContext, ChooseAddressActivity.class), 0);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showToastMessage("权限被拒绝，请在设置里面开启定位权限，若无相应权限会影响使用");
                                } else {
                                    new MaterialDialog.Builder(AddAppointmentActivity.this)
                                            .title("提示")
                                            .content("权限被拒绝，您将无法使用该功能哟~")
                                            .negativeColor(ContextCompat.getColor(AddAppointmentActivity.this, R.color.color_999))
                                            .negativeText("取消")
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    // PermissionPageUtils opens a settings page where
                                                    // the user can grant the location permission by
                                                    // hand.
                                                    PermissionPageUtils utils = new PermissionPageUtils(AddAppointmentActivity.this);
                                                    utils.jumpPermissionPage();
                                                    dialog.dismiss();
                                                }
                                            }).positiveColor(ContextCompat.getColor(AddAppointmentActivity.this, R.color.color_4C87FF))
                                            .positiveText("确定")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * The address picked in ChooseAddressActivity (request 0) fills the address field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or backed-out ChooseAddressActivity returns RESULT_CANCELED, which leaves
        // the address field unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            tvAppointmentAddress.setText(data.getStringExtra("address"));
        }
    }
}
