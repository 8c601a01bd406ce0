/*
 * Shows an owner's name and house address and submits a new contract number for their appointment.
 * getLaunchIntent packs the appointment id, follow state, name, phone and address into extras, and
 * init reads them back into fields and fills the two texts. Tapping the name offers to call the
 * stored phone number. commit checks the entered number and passes it to the presenter with the id
 * and follow state. When the presenter reports success through signContractSuc, a refresh event is
 * broadcast and the screen closes.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.SignContractOwnerView;
import com.britelin.jroommanager.presenter.SignContractOwnerPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

public class SignContractOwnerActivity extends BaseActivity<SignContractOwnerView, SignContractOwnerPresenter>
        implements SignContractOwnerView {
    private static final String PROPRIETORBESPEAKID = "proprietorBespeakId";
    private static final String FOLLOWSTATE = "followState";
    private static final String PROPRIETORNAME = "proprietorName";
    private static final String PROPRIETORTEL = "proprietorTel";
    private static final String HOUSEADDRESS = "houseAddress";
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_contract)
    EditText etContract;
    @Bind(R.id.ll_commit)
    LinearLayout llCommit;
    
    private String proprietorBespeakId;
    private String followState;
    private String proprietorName;
    private String proprietorTel;
    private String houseAddress;

    /**
     * Callers should build the intent here so the extra keys match what init reads; followState
     * goes in as an int.
     */
    public static Intent getLaunchIntent(Context mContext, String proprietorBespeakId, int followState,
                                        String proprietorName, String proprietorTel, String houseAddress) {
        Intent intent  = new Intent(mContext, SignContractOwnerActivity.class);
        intent.putExtra(PROPRIETORBESPEAKID, proprietorBespeakId);
        intent.putExtra(FOLLOWSTATE, followState);
        intent.putExtra(PROPRIETORNAME, proprietorName);
        intent.putExtra(PROPRIETORTEL, proprietorTel);
        intent.putExtra(HOUSEADDRESS, houseAddress);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_contract_owner;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        proprietorBespeakId = getIntent().getStringExtra(PROPRIETORBESPEAKID);
        // followState is put as an int by getLaunchIntent
        Object state = getIntent().getExtras() == null ? null : getIntent().getExtras().get(FOLLOWSTATE);
        // The int is turned into text for the presenter, so 2 becomes "2"; with no extras or no
        // such key, followState stays null.
        followState = state == null ? null : String.valueOf(state);
        proprietorName = getIntent().getStringExtra(PROPRIETORNAME);
        proprietorTel = getIntent().getStringExtra(PROPRIETORTEL);
        houseAddress = getIntent().getStringExtra(HOUSEADDRESS);

        navBar.showBack();
        navBar.setTitle(R.string.title_sign_contract_owner);
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        // The name and address come straight from the launch extras, without any check.
        tvName.setText(proprietorName);
        tvAddress.setText(houseAddress);
    }

    @Override
    protected SignContractOwnerPresenter createPresenter() {
        return new SignContractOwnerPresenter();
    }


    @OnClick({R.id.tv_name, R.id.btn_commit})
    public void onViewClicked(View v) { //tv_name 业主电话， btn_commit 提交
        switch (v.getId()) {
            case R.id.tv_name:
                // The phone number from the launch intent goes straight to the call dialog.
                Utils.showCallPhoneDialog(mContext, proprietorTel);
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // The number is trimmed, so input of only spaces counts as empty and only shows the toast.
        String contractNumber = etContract.getEditableText().toString().trim();
        if (TextUtils.isEmpty(contractNumber)) {
            showToast("请输入新签合同号哟~");
        } else {
            // The id and follow state are the values read in init and may be null if the intent
            // lacked them.
            presenter.signContract(proprietorBespeakId, followState, contractNumber);
        }
    }

    @Override
    public void signContractSuc() {
        // Sends 0 on "refresh_follow_status" so listeners can reload the follow state, and only
        // then closes this screen.
        RxBus.getDefault().send(0, "refresh_follow_status");
        finish();
    }
}
