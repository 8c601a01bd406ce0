/*
 * Shows the broadband details for the order opened in AcceptanceCheckDetailActivity. init takes
 * the id list stored under the broadband tab title in the activity and hands it to the presenter.
 * The presenter answers through getDataSuc, which copies the fields of rs.bandwidthVo into
 * nineteen text views. When that object's propertyId string holds at least two semicolon-separated
 * parts, getDataSuc also loads the first two into the two image views.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.BackhouseBroadbandView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.BackhouseBroadbandPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

public class BackHouseBroadbandFragment extends BaseFragment<BackhouseBroadbandView, BackhouseBroadbandPresenter> implements BackhouseBroadbandView {

    @Bind(R.id.tv_typeName)
    TextView tvTypeName;

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_supplierName)
    TextView tvSupplierName;

    @Bind(R.id.tv_isInstall)
    TextView tvIsInstall;

    @Bind(R.id.tv_startDate)
    TextView tvStartDate;

    @Bind(R.id.tv_endDate)
    TextView tvEndDate;

    @Bind(R.id.tv_bandwidthSize)
    TextView tvBandwidthSize;

    @Bind(R.id.tv_isType)
    TextView tvIsType;

    @Bind(R.id.tv_bandwidthAccount)
    TextView tvBandwidthAccount;

    @Bind(R.id.tv_bandwidthPwd)
    TextView tvBandwidthPwd;

    @Bind(R.id.tv_routerAccount)
    TextView tvRouterAccount;

    @Bind(R.id.tv_routerPwd)
    TextView tvRouterPwd;

    @Bind(R.id.tv_initialPrice)
    TextView tvInitialPrice;

    @Bind(R.id.tv_bandwidthPrice)
    TextView tvBandwidthPrice;

    @Bind(R.id.tv_pledge)
    TextView tvPledge;

    @Bind(R.id.tv_allPrice)
    TextView tvAllPrice;

    @Bind(R.id.tv_supplierPhone)
    TextView tvSupplierPhone;

    @Bind(R.id.tv_telephone)
    TextView tvTelephone;

    @Bind(R.id.tv_account_name)
    TextView tvAccountName;

    @Bind(R.id.iv_front)
    ImageView ivFont;

    @Bind(R.id.iv_back)
    ImageView ivBack;

    /**
     * The list object taken from the host activity in init. It is passed on to the presenter as
     * is.
     */
    private List<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_broadband;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

         // The host must be an AcceptanceCheckDetailActivity or this cast fails. The list is found
         // by the tab title "宽带" (broadband), so this fragment depends on the activity using
         // exactly that key.
         ids = ((AcceptanceCheckDetailActivity)getActivity()).tabsList.get("宽带");

        presenter.getData(ids);

    }

    @Override
    protected BackhouseBroadbandPresenter createPresenter() {
        return new BackhouseBroadbandPresenter();
    }


    /**
     * rs and rs.bandwidthVo must be non-null, because every line dereferences bandwidthVo.
     */
    @Override
    public void getDataSuc(DeployBroadbandBean rs) {

        tvTypeName.setText(rs.bandwidthVo.typeName);
        tvName.setText(rs.bandwidthVo.name);
        tvSupplierName.setText(rs.bandwidthVo.supplierName);
        // Only 0 shows "否" (no), and any other value shows "是" (yes).
        tvIsInstall.setText(rs.bandwidthVo.isInstall==0?"否":"是");
        tvStartDate.setText(rs.bandwidthVo.startDate);
        tvEndDate.setText(rs.bandwidthVo.endDate);
        // The size is concatenated with "M", so bandwidthSize 100 shows as "100M".
        tvBandwidthSize.setText(rs.bandwidthVo.bandwidthSize+"M");
        tvIsType.setText(rs.bandwidthVo.isType);
        tvBandwidthAccount.setText(rs.bandwidthVo.bandwidthAccount);
        tvBandwidthPwd.setText(rs.bandwidthVo.bandwidthPwd);
        tvRouterAccount.setText(rs.bandwidthVo.routerAccount);
        tvRouterPwd.setText(rs.bandwidthVo.routerPwd);
        // The price fields take the currency suffix "元", for example initialPrice 50 becomes
        // "50元".
        tvInitialPrice.setText(rs.bandwidthVo.initialPrice+"元");
        tvBandwidthPrice.setText(rs.bandwidthVo.bandwidthPrice+"元");
        tvPledge.setText(rs.bandwidthVo.pledge+"元");
        tvAllPrice.setText(rs.bandwidthVo.allPrice+"元");
        tvSupplierPhone.setText(rs.bandwidthVo.supplierPhone);
        tvTelephone.setText(rs.bandwidthVo.telephone);
        tvAccountName.setText(rs.bandwidthVo.accountHolder);

        // An empty or null propertyId skips the images, and the two image views keep whatever they
        // showed before.
        if(!TextUtils.isEmpty(rs.bandwidthVo.propertyId)){
            // split drops trailing empty parts, so "a;b;c" gives three parts and "a;" gives only
            // one.
            String[] urls = rs.bandwidthVo.propertyId.split(";");
            // At least two parts are needed. A single URL loads nothing, and parts beyond the
            // second are ignored.
            if(urls!=null && urls.length>1){
                // Part 0 goes into ivFont and part 1 into ivBack, so the order inside the string
                // decides which image appears where.
                App.imageLoader.load(getContext(),urls[0],ivFont);
                App.imageLoader.load(getContext(),urls[1],ivBack);
            }
        }


    }
}
