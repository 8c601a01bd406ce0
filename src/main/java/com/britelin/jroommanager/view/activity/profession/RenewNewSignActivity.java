/*
 * Hosts a contract-choosing screen. init reads the source contract id from the launching intent,
 * styles the navigation bar with a white status bar and dark icons, and places a
 * NewRenewSignContractFragment into ll_contain, handing it the id and the number 5. onCreate binds
 * the annotated view fields through ButterKnife after the base class's own onCreate has run.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.RenewNewSignView;
import com.britelin.jroommanager.presenter.RenewNewSignPresenter;
import com.britelin.jroommanager.view.fragment.NewRenewSignContractFragment;
import com.britelin.jroommanager.view.widget.NavBar;

public class RenewNewSignActivity extends BaseActivity<RenewNewSignView, RenewNewSignPresenter> implements RenewNewSignView {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_contain)
    LinearLayout llContain;
    /**
     * Null when the launching intent has no "sourceContractId" extra, and it is then passed on to
     * the fragment as null.
     */
    private String sourceContractId;
    private String searchWord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renew_new_sign;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        sourceContractId = getIntent().getStringExtra("sourceContractId");
        navBar.showBack();
        navBar.setTitle("选择合同");
        //设置状态栏的颜色
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColorRes(R.color.white);
        // Both newInstance and the bundle carry 5, but setArguments replaces any arguments
        // newInstance set, so the fragment receives exactly this bundle.
        NewRenewSignContractFragment newRenewSignContractFragment = NewRenewSignContractFragment.newInstance(5);
        Bundle bundle = new Bundle();
        bundle.putString("sourceContractId", sourceContractId);
        bundle.putInt("NewRenewSignContractFragment", 5);
        newRenewSignContractFragment.setArguments(bundle);
        // replace removes any fragment already in ll_contain before adding this one, and commit
        // schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_contain, newRenewSignContractFragment).commit();

    }

    @Override
    protected RenewNewSignPresenter createPresenter() {
        return new RenewNewSignPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
