/*
 * Shows the details of either a contract's signer or its cotenant, chosen by a flag in the launch
 * intent. init reads the flag and the contract id, sets the title, hides the phone and ID card
 * rows for a cotenant, and then asks the presenter for the person. getSignerInfoSuc fills in the
 * name, sex and ID number, and for the signer only, also the phone number and both ID photos.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.SignerInfoView;
import com.britelin.jroommanager.presenter.SignerInfoPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 签约人
 */
public class SignerInfoActivity extends BaseActivity<SignerInfoView, SignerInfoPresenter> implements SignerInfoView {

    /**
     * Used as the extra key for the flag, while the contract id is stored under the literal key
     * "contractId".
     */
    private static final String TAG = "SignerInfoActivity";

    /**
     * flag 0 opens the signer view and 1 the cotenant view, matching what SignPactDetailActivity
     * passes.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId, int flag) {
        Intent intent = new Intent(mContext, SignerInfoActivity.class);
        intent.putExtra(TAG, flag);
        intent.putExtra("contractId", contractId);
        return intent;
    }

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @Bind(R.id.ll_card)
    LinearLayout llCard;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.iv_pictureUrlFront)
    ImageView ivPictureUrlFront;
    @Bind(R.id.iv_pictureUrlBehind)
    ImageView ivPictureUrlBehind;

    private int flag;//0代表签约人，1代表合租人
    private String contractId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signer_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing flag extra defaults to 0, which means the signer view.
        flag = getIntent().getIntExtra(TAG, 0);
        contractId = getIntent().getStringExtra("contractId");
        //状态栏设置
        navBar.showBack();
        navBar.setTitle(flag == 0 ? getString(R.string.title_signer_info) : getString(R.string.title_cotenant_info));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // Any nonzero flag hides both rows, and the title check above treats it the same way, as a
        // cotenant.
        llPhoneNum.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
        llCard.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);

        // The flag is passed on so the presenter can fetch either person for the same contract.
        presenter.getSignerInfo(flag, contractId);
    }


    @Override
    protected SignerInfoPresenter createPresenter() {
        return new SignerInfoPresenter();
    }


    @Override
    public void getSignerInfoSuc(UserBean data) {
        tvName.setText(data.userName);
        // userSex 0 is shown as "女" and every other value as "男".
        tvSex.setText(data.userSex == 0 ? "女" : "男");
        // The ID number is set even for a cotenant, although its row is hidden in that case.
        tvCard.setText(data.idNumber);
        if (flag == 0) {
            tvPhoneNum.setText(data.tel);
            App.imageLoader.load(mContext, data.pictureUrlFront, ivPictureUrlFront);
            App.imageLoader.load(mContext, data.pictureUrlBehind, ivPictureUrlBehind);
        }
    }
}
