/*
 * Displays account details handed in by the caller. init first sets up the navigation bar, then
 * copies the string extras name, banknum, bankname and bankopenname into their four text views.
 * Nothing is fetched, and the presenter is created but never called here.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.AccountActivityView;
import com.britelin.jroommanager.presenter.AccountActivityPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 账号信息主页
 */

public class AccountActivityActivity extends BaseActivity<AccountActivityView, AccountActivityPresenter> implements AccountActivityView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.tv_bank_num)
    TextView tvBankNum;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_sub_name)
    TextView tvBankSubName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_disorder_account));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);

        // getStringExtra returns null for an absent key, and that value goes to setText unchanged,
        // so the caller must put all four extras under exactly these keys.
        String name = getIntent().getStringExtra("name");
        String banknum = getIntent().getStringExtra("banknum");
        String bankname = getIntent().getStringExtra("bankname");
        String bankopenname = getIntent().getStringExtra("bankopenname");

        // Each extra goes to its own view; bankopenname is shown in the sub-name view.
        tvAccountName.setText(name);
        tvBankName.setText(bankname);
        tvBankNum.setText(banknum);
        tvBankSubName.setText(bankopenname);
    }

    @Override
    protected AccountActivityPresenter createPresenter() {
        return new AccountActivityPresenter();
    }
}
