/*
 * Shows a paged, pull-to-refresh list of owner appointment follow-ups, with a drop-down filter
 * menu, a search box whose target field is picked from a small menu, and a call action on each
 * row. init sets up the nav bar and its add menu, then runs initData before initView, because both
 * must build the same tabs in the same order. Filter and search choices go to the presenter, which
 * answers through getData, getMoreData, onLoadingCompleted and onAllPageLoaded. Calling an owner
 * runs presenter.callProperty, then callUDSuc, then toCall. When no token is stored, a token fetch
 * and getTokenSuc come in between.
 */
package com.britelin.jroommanager.view.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AppointmentAdapter;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.interfaces.RenterAppointmentView;
import com.britelin.jroommanager.moudle.bean.BedroomStockParmam;
import com.britelin.jroommanager.moudle.bean.OffcialProprietor;
import com.britelin.jroommanager.moudle.bean.ProprietorIntentional;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.presenter.RenterAppointmentPresenter;
import com.britelin.jroommanager.utils.PressionUtils;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.AddIntentionCustomerActivity;
import com.britelin.jroommanager.view.activity.AddIntentionOwnerActivity;
import com.britelin.jroommanager.view.activity.CaptureActivity;
import com.britelin.jroommanager.view.activity.FollowDetailActivity;
import com.britelin.jroommanager.view.activity.WebViewActivity;
import com.britelin.jroommanager.view.widget.AppointmentDropSelectorView;
import com.britelin.jroommanager.view.widget.DropRankingView;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.OperationPop;

import java.util.ArrayList;
import java.util.List;

public class RenterAppointmentActivity extends BaseActivity<RenterAppointmentView, RenterAppointmentPresenter> implements RenterAppointmentView, DropRankingSelectCallBack, BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.mask)
    View mask;
    @Bind(R.id.dd_search)
    DropRankingView ddSearch;
    @Bind(R.id.rootView)
    LinearLayout llRoot;
    /**
     * Built on the first tap of the right nav icon and reused on later taps.
     */
    private OperationPop pop;
    /**
     * tabTexts and viewList are paired by index, so tab N shows view N. initData and initView must
     * therefore add the channel entry under the same role check.
     */
    private List<String> tabTexts = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    private List<OffcialProprietor> list = new ArrayList<>();
    private AppointmentAdapter adapter;
    /**
     * True while the search-field picker (ddSearch) is shown. OnSearchClick and closeMenu are the
     * only places that change it.
     */
    boolean isOpen;
    private int position;//0.业主姓名，1.业主电话，2.楼盘名称，3.行政地址
    private SwipeRefreshLayout refreshLayout;
    /**
     * These values must outlive the asynchronous presenter callbacks. proprietorTel and
     * proprietorBespeakId are set on the row tap, bizId arrives in callUDSuc, and all of them go
     * into the call URL.
     */
    private String proprietorTel, bizId, proprietorBespeakId;
    private boolean isQudian;
    /**
     * Kept in a field so onDestroy can unsubscribe it.
     */
    private RxBusSubscriber<Integer> refreshSubscriber;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_renterappointment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("收房预约跟进");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The add-menu icon appears only when this permission check passes.
        if (PressionUtils.getPression("hkappBespeakProprietorAdd")) {
            navBar.showRightIcon(R.mipmap.ic_right, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pop == null) {
                        pop = new OperationPop(mContext, new BackCall() {
                            @Override
                            public void backCall(int tag, Object... obj) {
                                // Each of the three options dismisses the popup before starting
                                // its screen. Any other tag does nothing.
                                switch (tag) {
                                    case R.id.tv_owner:
                                        pop.dismiss();
                                        startActivity(AddIntentionOwnerActivity.getLaunchIntent(mContext));
                                        break;
                                    case R.id.tv_customer:
                                        pop.dismiss();
                                        startActivity(AddIntentionCustomerActivity.getLaunchIntent(mContext));
                                        break;
                                    case R.id.tv_scan:
                                        pop.dismiss();
                                        startActivity(new Intent(mContext, CaptureActivity.class));
                                        break;
                                }
                            }
                        });
                        pop.setAddOwner();
                        pop.setClippingEnabled(false);
                    }
                    pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);

                }
            });
        }
        // initData must run first, because initView hands tabTexts to dropDownMenu.
        initData();
        initView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the search IME action is consumed. For any other action the method returns
                // false, so default handling still applies.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is applied to whichever field position currently selects.
                    setSearch(etSearch.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });
        initRxBus();
        // Tapping the dimmed mask behind the search-field picker closes it.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeMenu();
            }
        });
    }

    private void initRxBus() {
        // Any Integer posted under this tag reloads the list through presenter.getData. The value
        // itself is ignored.
        refreshSubscriber = new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                refresh();
            }
        };
        RxBus.getDefault()
                .toObservable(Integer.class, "event_refresh_renterappointment")
                .subscribe(refreshSubscriber);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops refresh events from reaching a destroyed
        // activity.
        if (refreshSubscriber != null) {
            refreshSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void getData(ProprietorIntentional proprietorIntentionalBaseData) {
        // The list contents are replaced rather than appended, so a refresh drops earlier pages. A
        // null list from the presenter leaves the list empty, which shows the adapter's empty
        // view.
        list.clear();
        if (proprietorIntentionalBaseData.getOffcialProprietorBespeakVOs() != null) {
            list.addAll(proprietorIntentionalBaseData.getOffcialProprietorBespeakVOs());
        }
        adapter.notifyDataSetChanged();
        // Load-more is turned back on because onAllPageLoaded may have ended it for the previous
        // data set.
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void getMoreData(ProprietorIntentional proprietorIntentionalBaseData) {//加载更多数据用

        // A null page adds nothing. Loading state is reported separately through
        // onLoadingCompleted or onAllPageLoaded.
        if (proprietorIntentionalBaseData.getOffcialProprietorBespeakVOs() != null) {
            adapter.addData(proprietorIntentionalBaseData.getOffcialProprietorBespeakVOs());
        }
    }

    @Override
    public void onLoadingCompleted() {
        // Each presenter callback also stops the refresh spinner, which initView starts before the
        // first load.
        adapter.loadMoreComplete();
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void onAllPageLoaded() {
        adapter.loadMoreEnd();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void getPremisesArea() {

    }

    @OnClick(R.id.tv_search)
    public void OnSearchClick(View view) {
        // Works as a toggle: a second tap closes the picker.
        if (isOpen) {
            closeMenu();
        } else {
            mask.setVisibility(View.VISIBLE);
            ddSearch.setVisibility(View.VISIBLE);
            tvSearch.setTextColor(getResources().getColor(R.color.color_4C87FF));
            tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.icon_filter_selected), null);
            ddSearch.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_in));
            isOpen = true;

        }
    }

    /**
     * The trimmed text goes into exactly one of the presenter's four search slots, chosen by
     * position. For example, position 1 with " 138 " calls setSearch(null, "138", null, null). A
     * null search stays null, and a position outside 0 to 3 sends nothing.
     */
    public void setSearch(String search) {
        if (search != null) {
            search = search.trim();
        }
        switch (position) {
            case 0://业主姓名
                presenter.setSearch(search, null, null, null);
                break;
            case 1://业主电话
                presenter.setSearch(null, search, null, null);
                break;
            case 2://楼盘名称
                presenter.setSearch(null, null, search, null);
                break;
            case 3://行政地址
                presenter.setSearch(null, null, null, search);
                break;
        }
    }


    /**
     * Undoes every change OnSearchClick makes, including isOpen, so the toggle stays in step with
     * what is on screen.
     */
    private void closeMenu() {
        mask.setVisibility(View.GONE);
        ddSearch.setVisibility(View.GONE);
        tvSearch.setTextColor(getResources().getColor(R.color.text_black));
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.icon_filter_default), null);
        ddSearch.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_out));
        isOpen = false;
    }

    private void initView() {
        // Type 5 turns ddSearch into the search-field picker. Its choices come back through
        // onSelect with type 5.
        ddSearch.setType(5, this);
        // The refresh layout is inflated without a parent and handed to dropDownMenu as the
        // content shown below the tabs.
        refreshLayout = (SwipeRefreshLayout) LayoutInflater.from(this).inflate(R.layout.item_house_recycler, null);
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeResources(R.color.color_ff4c87ff);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        RecyclerView contentView = (RecyclerView) refreshLayout.findViewById(R.id.rv_contain);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppointmentAdapter(R.layout.item_appointment, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the follow-up detail for the tapped row, using the bespeak id from the
                // adapter's current data.
                startActivity(FollowDetailActivity.getLaunchIntent(mContext, adapter.getData().get(i).getProprietorBespeakId()));
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemChildClickListener(this);
        // Load-more is tied to contentView's scrolling and asks the presenter for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        }, contentView);
        contentView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view);

        // Role codes below 4 get an extra channel filter (type 9) as the first tab. For example,
        // role "2" gives three tabs (channel, status, filter), while role "4" gives two. A role
        // code that is not a number makes parseInt throw.
        if (Integer.parseInt(App.getRoleCode()) < 4) {

            DropRankingView rankingView1 = new DropRankingView(this);
            rankingView1.setType(9, this);
            viewList.add(rankingView1);
        }
        DropRankingView rankingView = new DropRankingView(this);
        rankingView.setType(2, this);
        viewList.add(rankingView);
        AppointmentDropSelectorView dropSelectorView = new AppointmentDropSelectorView(this);
        dropSelectorView.setRankingSelectCallBack(this);
        viewList.add(dropSelectorView);
        dropDownMenu.setDropDownMenu(tabTexts, viewList, refreshLayout);
    }

    private void refresh() {
        presenter.getData();
    }

    /*
    *   * @function:初始化数据
    * */
    private void initData() {
        if (Integer.parseInt(App.getRoleCode()) < 4) {

            tabTexts.add("渠道");
        }
        tabTexts.add("状态");
        tabTexts.add("筛选");
    }


    @Override
    protected RenterAppointmentPresenter createPresenter() {
        return new RenterAppointmentPresenter();
    }

    @Override
    public void onSelect(int type, int select) {
        // Maps the status choice: select 0 clears the filter (null), 1 sends "2", and any other
        // value sends "1". For example, select 2 sends "1".
        if (type == 2) {
            if (select == 1) {
                presenter.setStatus("2");
            } else if (select == 0) {
                presenter.setStatus(null);

            } else {
                presenter.setStatus("1");
            }
            dropDownMenu.closeMenu();
        } else if (type == 9) {
            presenter.setChannel(select);
            dropDownMenu.closeMenu();
        } else if (type == 5) {
            position = select;
            switch (select) {
                case 0:
                    tvSearch.setText("业主姓名");
                    break;
                case 1:
                    tvSearch.setText("业主电话");
                    break;
                case 2:
                    tvSearch.setText("楼盘名称");
                    break;
                case 3:
                    tvSearch.setText("行政地址");
                    break;
            }
            closeMenu();
        }
    }

    @Override
    public void onSelect(BedroomStockParmam obj) {

    }

    @Override
    public void onSelect(ProprietorTelParmam obj) {
        // A null selection leaves the menu open and the filter unchanged.
        if (obj != null) {
            presenter.setSelect(obj);
            dropDownMenu.closeMenu();
        }
    }

    @Override
    public void onSelect() {

    }

    @Override
    public void onSelect(List<String> str) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Rows have two phone targets. iv_phone opens a call dialog for orderToTel directly, while
        // phone starts the call flow through the presenter.
        switch (view.getId()) {
            case R.id.iv_phone:
                Utils.showCallPhoneDialog(mContext, adapter.getData().get(i).orderToTel);
                break;
            case R.id.phone:
                // toCall or getTokenSuc reads these fields later, so they must be set before
                // callProperty runs.
                proprietorTel = adapter.getData().get(i).proprietorTel;
                proprietorBespeakId = adapter.getData().get(i).getProprietorBespeakId();
                if (adapter.getData().get(i).followState == 0) {
                    isQudian = true;
                } else {
                    isQudian = false;
                }
                presenter.callProperty(proprietorBespeakId);
                break;
        }
    }

    /**
     * With no stored token, the presenter fetches one and getTokenSuc continues the call.
     * Otherwise the page opens directly, e.g. BASE_URL +
     * "/udesk/toCall?token=abc&phone=13800000000&bizId=42", or an empty phone shows a toast.
     */
    private void toCall() {
        String token = PreferencesHelper.getData(UserBean.class)
                .uDeskToken;
        if (TextUtils.isEmpty(token)) {
            presenter.getToken();
        } else if (!TextUtils.isEmpty(proprietorTel)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder()
                    .setContext(this).setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class)
                            .uDeskToken + "&phone=" + proprietorTel + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }

    @Override
    public void getTokenSuc() {

        // Runs after presenter.getToken. It reads the newly stored token from preferences and
        // takes bizId from the earlier callUDSuc.
        if (!TextUtils.isEmpty(proprietorTel)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder()
                    .setContext(this).setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class)
                            .uDeskToken + "&phone=" + proprietorTel + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }

    }

    @Override
    public void callUDSuc(WebBean data) {
        // bizId must be stored before toCall, because the call URL is built from it either there
        // or in getTokenSuc.
        bizId = data.bizId;

        toCall();
    }

}
