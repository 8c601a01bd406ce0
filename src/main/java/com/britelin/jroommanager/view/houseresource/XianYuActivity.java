/*
 * Screen that binds an employee to a XianYu nickname. init shows the stored user name and asks the
 * presenter for the current binding. getFishMaster then fills in the employee id and nickname and
 * picks one of three layouts: bound, imported (waiting for a check) or unbound. The submit button
 * asks for confirmation and then sends the nickname and employeeId to presenter.addOrUpdateImport;
 * that result switches the screen to the imported layout. The check button calls
 * presenter.checkValid, whose result shows success or failure and, on success, switches to the
 * bound layout. employeeId is shared state: getFishMaster writes it and both buttons read it.
 */
package com.britelin.jroommanager.view.houseresource;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.XianYuView;
import com.britelin.jroommanager.moudle.bean.FishData;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.presenter.XianYuPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

public class XianYuActivity extends BaseActivity<XianYuView, XianYuPresenter> implements
        XianYuView{
    /**
     * 闲鱼绑定
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_name)//姓名
            TextView tvName;
    @Bind(R.id.tv_phone)//手机号/员工号
            TextView tvPhone;
    @Bind(R.id.tv_nickname)//闲鱼昵称
            EditText tvNickname;
    @Bind(R.id.btn_submit)
    Button btnSubmit;//提交
    /**
     * Visible only in the imported layout; in the bound and unbound layouts btnSubmit shows
     * instead.
     */
    @Bind(R.id.btn_check_valid)
    Button btnCheckValid;
    /**
     * Written only by getFishMaster, from the last non-null FishData, and may be written as null.
     * Submit needs it to be non-null; check passes it on as it is, even when null.
     */
    private String employeeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xianyu;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("闲鱼绑定");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // Reads the stored PressionsData and puts its userName into the name row; nothing else on
        // this screen changes that row.
        tvName.setText(PreferencesHelper.getData(PressionsData.class).userName);
        // Passes null as the argument. Until getFishMaster receives non-null data, employeeId
        // stays null and tapping submit does nothing.
        presenter.getFishMaster(null);
    }

    /**
     * Handles both buttons. The view binder's debouncing listeners route clicks here, and the view
     * id picks the branch.
     */
    @OnClick({R.id.btn_submit, R.id.btn_check_valid})
    public void onClick(View view) {
        switch (view.getId()) {
            //闲鱼账号提交
            case R.id.btn_submit:
                // Empty text shows the toast below. The text is not trimmed, so a nickname made
                // only of spaces passes this check.
                if (tvNickname.getText() != null && !tvNickname.getText().toString().equals("")) {
                    // If getFishMaster has not yet supplied an employee id, the click does nothing
                    // and shows no message.
                    if (employeeId != null && employeeId != null) {
                        new MaterialDialog.Builder(this)
                                .content("是否提交")
                                .positiveText("确定")
                                .negativeText("取消")
                                .btnStackedGravity(GravityEnum.CENTER)
                                .positiveColor(ContextCompat.getColor(this, R.color.color_4C87FF))
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Runs only after the user confirms. It sends the nickname and
                                // employeeId as they are at that moment, and addOrUpdateImport
                                // handles the result.
                                presenter.addOrUpdateImport(tvNickname.getText().toString(), employeeId);
                            }
                        }).show();
                    }
                } else {
                    Toast.makeText(this, "请输入闲鱼昵称", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_check_valid:
                // Has no empty-text check, unlike submit: the current text, even when empty, goes
                // to the presenter together with employeeId.
                presenter.checkValid(employeeId,tvNickname.getText().toString());
                break;
        }
    }

    @Override
    protected XianYuPresenter createPresenter() {
        return new XianYuPresenter();
    }

    /**
     * 闲鱼绑定查询
     *
     * @param data
     */
    @Override
    public void getFishMaster(FishData data) {
        // Null data leaves the screen, the default layout and employeeId unchanged.
        if (data == null) {
            return;
        }
        // Each text is replaced only when the value is present; otherwise the previous phone or
        // nickname text stays.
        if (data.getEmployeeId() != null) {
            tvPhone.setText(data.getEmployeeId());
        }
        if (data.getFishNickNm() != null) {
            tvNickname.setText(data.getFishNickNm());
        }
        // Assigned even when the value is null, which then blocks later submits until new data
        // arrives.
        employeeId = data.getEmployeeId();
        if (data != null) {
            // Status is checked first. For example, status "1" gives the bound layout whatever
            // sendFlag is; status "0" or null with sendFlag "1" gives the imported layout; status
            // "0" with sendFlag null or "0" gives the unbound layout.
            if (data.getStatus() != null && !data.getStatus().equals("0")) {
                tvStatus.setText("账号已绑定");
                btnSubmit.setVisibility(View.VISIBLE);
                btnCheckValid.setVisibility(View.GONE);
                // Once the account is bound, the submit button stays visible but its label changes
                // to 修改 (modify).
                btnSubmit.setText("修改");
            } else {
                if(data.getSendFlag() != null && data.getSendFlag().equals("1")) {
                    tvStatus.setText("账号已导入");
                    btnSubmit.setVisibility(View.GONE);
                    btnCheckValid.setVisibility(View.VISIBLE);
                }else {
                    tvStatus.setText("账号未绑定");
                    btnSubmit.setVisibility(View.VISIBLE);
                    btnCheckValid.setVisibility(View.GONE);
                    // Sets the label back to 提交 (submit), because checkValid or an earlier bound
                    // result may have changed it to 修改.
                    btnSubmit.setText("提交");
                }
            }
        }
    }

    /**
     * 闲鱼账号提交
     *
     * @param data
     */
    @Override
    public void addOrUpdateImport(FishData data) {
        // Writing "1".equals this way handles a null sendFlag. Any other result shows nothing and
        // leaves the buttons as they were.
        if(data != null && "1".equals(data.getSendFlag())){
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .titleGravity(GravityEnum.CENTER)
                    .content("提交成功，请在30分钟内去往咸鱼扫码绑定")
                    .positiveText("知道了")
                    .btnStackedGravity(GravityEnum.CENTER)
                    .positiveColor(ContextCompat.getColor(this, R.color.color_4C87FF))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
            // Switches to the same imported layout that getFishMaster shows for status "0" with
            // sendFlag "1", so the next step is the check button.
            tvStatus.setText("账号已导入");
            btnSubmit.setVisibility(View.GONE);
            btnCheckValid.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 确认绑定状态
     *
     * @param data
     */
    @Override
    public void checkValid(FishData data) {
        // Null data, a null status and status "0" all count as failure. The failure dialog is the
        // only effect, and the layout stays as it was.
        if(data == null || data.getStatus() == null || data.getStatus().equals("0")){
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .titleGravity(GravityEnum.CENTER)
                    .content("绑定失败,请重新绑定")
                    .positiveText("知道了")
                    .btnStackedGravity(GravityEnum.CENTER)
                    .positiveColor(ContextCompat.getColor(this, R.color.color_4C87FF))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
        }else {
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .titleGravity(GravityEnum.CENTER)
                    .content("绑定成功")
                    .positiveText("知道了")
                    .btnStackedGravity(GravityEnum.CENTER)
                    .positiveColor(ContextCompat.getColor(this, R.color.color_4C87FF))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();

            // Switches to the same bound layout that getFishMaster uses for a non-"0" status:
            // submit becomes 修改 and the check button is hidden.
            if (data != null && !data.getStatus().equals("0")) {
                tvStatus.setText("账号已绑定");
                btnSubmit.setVisibility(View.VISIBLE);
                btnCheckValid.setVisibility(View.GONE);
                btnSubmit.setText("修改");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs XianYuActivity$$ViewBinder.bind, which fills the @Bind fields and attaches the
        // click listeners; these fields are null until this call.
        ButterKnife.bind(this);
    }
}
