/*
 * Shows a contract's billing screen in three parts: header text from intent extras, account and
 * contract fields from a detail request, and yearly bill rows from a list request. init reads the
 * extras, fills the header, and asks the presenter for both requests keyed by the contract id. It
 * then builds the list inside a NestedScrollView. The presenter reports back through
 * checkDetailSuc, which fills the text fields, and checkListSuc, which replaces the adapter rows.
 * The phone icon and the evaluate button open call dialogs, and a row's detail link opens
 * YearBillDetailsActivity for that year.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.OwnerBillDetailAdapter;
import com.britelin.jroommanager.moudle.bean.OwnerPaymentAccountDetailBean;
import com.britelin.jroommanager.moudle.bean.OwnerYearBillBean;
import com.britelin.jroommanager.presenter.BillDetailsActivityPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.interfaces.BillDetailsActivityView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.OwnerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsActivityActivity extends BaseActivity<BillDetailsActivityView, BillDetailsActivityPresenter> implements BillDetailsActivityView {

    private List<OwnerYearBillBean.AnnualAccountVOsBean> list = new ArrayList<>();
    private OwnerBillDetailAdapter adapter;

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_personname)
    TextView tvPersonname;
    @Bind(R.id.btn_evaluate)
    Button btnEvaluate;
    @Bind(R.id.tv_contractno)
    TextView tvContractno;
    @Bind(R.id.tv_jrhouseid)
    TextView tvJrhouseid;
    @Bind(R.id.tv_openpersonname)
    TextView tvOpenpersonname;
    @Bind(R.id.tv_openbankname)
    TextView tvOpenbankname;
    @Bind(R.id.tv_subbankname)
    TextView tvSubbankname;
    @Bind(R.id.tv_openbankarea)
    TextView tvOpenbankarea;
    @Bind(R.id.tv_openbankno)
    TextView tvOpenbankno;
    @Bind(R.id.tv_contractstatus)
    TextView tvContractstatus;
    @Bind(R.id.tv_fstatus)
    TextView tvFstatus;
    @Bind(R.id.tv_belong)
    TextView tvBelong;
    @Bind(R.id.ll_keep_tell)
    LinearLayout llKeepTell;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;

    //传进来的参数
    private String houseName;
    private String payMethod;
    private String belongTo;
    /**
     * belongToTel is dialled from the phone icon and personNameTel from the evaluate button.
     */
    private String belongToTel;
    private String personNameTel;
    /**
     * Contract id from the intent. It is sent as a string to both presenter requests and as an int
     * to the yearly detail screen.
     */
    private int gatherContractId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_bill_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        //获取传递过来的参数
        Intent intent = getIntent();
        // Without an intent the strings stay null and gatherContractId stays 0. The text views
        // below are then given null, which TextView shows as empty.
        if (intent != null) {
            houseName = intent.getStringExtra("houseName");
            payMethod = intent.getStringExtra("payMethod");
            belongTo = intent.getStringExtra("belongTo");
            belongToTel = intent.getStringExtra("belongToTel");
            personNameTel = intent.getStringExtra("personNameTel");
            // When the extra is missing, the fixed default id is used in place of 0, so the
            // requests below still carry that id.
            gatherContractId = intent.getIntExtra("gatherContractId", 2036);
        }
        tvBelong.setText(belongTo);
        tvHouseName.setText(houseName);
        tvPayType.setText(payMethod);
        //获取详情信息
        presenter.checkDetails(gatherContractId + "");
        presenter.checkList(gatherContractId + "");

        adapter = new OwnerBillDetailAdapter(list);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView sets the adapter on mRecycleView and keeps a reference to it, which
        // the child click handling below uses.
        adapter.bindToRecyclerView(mRecycleView);
        // With nested scrolling off, the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        mRecycleView.setNestedScrollingEnabled(false);//让recycleview不嵌套滚动
        mRecycleView.addItemDecoration(new OwnerItemDecoration(mContext));

        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Scrolls the outer container back to the top so the header fields show first.
        nestedScrollview.smoothScrollTo(0, 0);
        // The spinner shown just above is cleared at once, because refresh only hides it.
        refresh();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it matches the rows last passed
                // to setNewData.
                OwnerYearBillBean.AnnualAccountVOsBean data = (OwnerYearBillBean.AnnualAccountVOsBean) adapter.getData().get(position);
                String yearLimitString = data.getYearLimitString();
                final int yearLimit = data.getYearLimit();
                switch (view.getId()) {
                    case R.id.tv_see_detail://跳转到年账单明细
                        Intent intent = new Intent(BillDetailsActivityActivity.this, YearBillDetailsActivity.class);
                        intent.putExtra("yearLimitString", yearLimitString);
                        // yearLimit is sent as a String, for example 3 becomes "3", while
                        // gatherContractId is sent as an int. The receiver must read each extra
                        // with the matching getter.
                        intent.putExtra("yearLimit", yearLimit + "");
                        intent.putExtra("gatherContractId", gatherContractId);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void refresh() {
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Both bound views share this handler and are told apart by id; the binder also wires them
     * with debouncing listeners.
     */
    @OnClick({R.id.btn_evaluate, R.id.iv_phone})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone://联系业主
                call(belongToTel);
                break;
            // The evaluate button opens a call dialog for personNameTel, the number read from the
            // intent.
            case R.id.btn_evaluate:
                call(personNameTel);
                break;
        }
    }

    /**
     * Passes the number unchanged, which may be null if the extra was missing, to
     * Utils.showCallPhoneDialog with this activity's context.
     */
    private void call(String phoneNumber) {
        Utils.showCallPhoneDialog(mContext, phoneNumber);
    }

    @Override
    protected BillDetailsActivityPresenter createPresenter() {
        return new BillDetailsActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the OnClick handler after the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public void checkDetailSuc(OwnerPaymentAccountDetailBean data) {
        // Each text is copied straight from the response bean; a null getter result leaves that
        // text view empty.
        tvPersonname.setText(data.getPersonName());
        tvContractno.setText(data.getContractNo());
        tvJrhouseid.setText(data.getJrHouseId());
        tvOpenpersonname.setText(data.getOpenPersonName());
        tvOpenbankname.setText(data.getOpenBankName());
        tvSubbankname.setText(data.getSubBankName());
        tvOpenbankarea.setText(data.getOpenBankArea());
        tvOpenbankno.setText(data.getOpenBankNo());
        tvContractstatus.setText(data.getContractStatus());
        tvFstatus.setText(data.getFstatus());
    }

    @Override
    public void checkListSuc(OwnerYearBillBean data) {
        // Replaces the rows shown in the list with the yearly entries from the response.
        adapter.setNewData(data.getAnnualAccountVOs());
    }
}
