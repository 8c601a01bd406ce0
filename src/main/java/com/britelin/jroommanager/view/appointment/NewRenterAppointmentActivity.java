/*
 * Shows a paged, filterable list of renter appointment records and lets the user search it, filter
 * it, open a record's details, grab an order or call a renter. init sets up the toolbar, the
 * search box and the search-type radio group. It then builds a drop-down menu whose content is a
 * pull-to-refresh list and whose three panels come from getSelectView. Every search or filter
 * change is handed to the presenter, which answers through getData, getMoreData and the loading
 * hooks. Event-bus subscribers are recorded by track so that onDestroy can cancel them. A call
 * runs in steps: backCall asks the presenter to place it, callSuc stores the returned business id,
 * and toCall or getTokenSuc opens the call page once a token is stored.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.NewRetenerAppointmentAdapter;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.interfaces.NewRenterAppointmentView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.presenter.NewRenterAppointmentPresenter;
import com.britelin.jroommanager.utils.CountDownTimerUtil;
import com.britelin.jroommanager.utils.PressionUtils;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.CaptureActivity;
import com.britelin.jroommanager.view.activity.WebViewActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.OperationPop;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NewRenterAppointmentActivity extends BaseActivity<NewRenterAppointmentView, NewRenterAppointmentPresenter> implements NewRenterAppointmentView, BackCall {
    /**
     * The binder writes these fields directly, so they cannot be private.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Created in initView, then replaced or extended by the data callbacks.
     */
    private NewRetenerAppointmentAdapter adapter;

    /**
     * Created on the first tap of the right toolbar icon and reused on every later tap.
     */
    private OperationPop pop;

    /**
     * Panels for the drop-down menu, added in initView in the same order as tabTexts so that panel
     * i sits under tab label i.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Every subscriber passed through track, kept so onDestroy can unsubscribe all of them.
     */
    private final List<RxBusSubscriber<?>> busSubscribers = new ArrayList<>();
    /**
     * Tab labels for the drop-down menu; their order must match viewList.
     */
    private List<String> tabTexts = new ArrayList<String>() {
        {
            add("渠道");
            add("状态");
            add("筛选");
        }
    };
    @Bind(R.id.mask)
    View mask;
    @Bind(R.id.rb_renter_name)
    RadioButton rbRenterName;
    @Bind(R.id.rb_renter_phone)
    RadioButton rbRenterPhone;
    @Bind(R.id.rb_house_name)
    RadioButton rbHouseName;
    @Bind(R.id.rb_manager_name)
    RadioButton rbManagerName;
    @Bind(R.id.rg_select)
    RadioGroup rgSelect;
    @Bind(R.id.rootView)
    LinearLayout rootView;

    /**
     * True while the search-type radio group and the mask are shown; onClick sets it and closeMenu
     * resets it.
     */
    private boolean isOpen;
    /**
     * Root of the inflated list layout and also the drop-down menu's content; refresh starts its
     * spinner and hideLoading stops it.
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * Call mode sent to the presenter. backCall picks CALL_UDESK when the record's follow status
     * is "0" and CALL_CUSTOM for any other status, including null.
     */
    private static final String CALL_UDESK = "0";
    private static final String CALL_CUSTOM = "1";

    /**
     * Set by callSuc from the presenter's reply and appended to the call page URL.
     */
    private String bizId;
    /**
     * contactTel, beSpeakId and followStatus hold the arguments of the latest phone callback, so
     * toCall and getTokenSuc can still use them after the presenter replies.
     */
    private String contactTel;
    private Long beSpeakId;
    private String followStatus;

    /**
     * Labels for the status filter panel. Index 0 means no status filter, and index i maps to
     * status code i - 1 in getSelectView.
     */
    private String[] strings = {"全部", "待跟进", "待确认", "待看房", "待完成", "已签约", "已弃单"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_renter_appointment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("租客预约跟进");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The add button appears only when this permission key is granted; otherwise the toolbar
        // has no right icon.
        if (PressionUtils.getPression("hkappBespeakRenterAdd")){
            navBar.showRightIcon(R.mipmap.ic_right, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pop == null) {
                        pop = new OperationPop(mContext, new BackCall() {
                            @Override
                            public void backCall(int tag, Object... param) {
                                switch (tag) {
                                    // Both menu entries dismiss the popup before starting the next
                                    // screen, so it is not still showing when the user comes back.
                                    case R.id.tv_scan:
                                        pop.dismiss();
                                        startActivity(new Intent(mContext, CaptureActivity.class));
                                        break;
                                    case R.id.tv_owner:
                                        pop.dismiss();
                                        startActivity(new Intent(NewRenterAppointmentActivity.this, NewAppointAddIntentClientActivity.class));
                                        break;
                                }
                            }
                        });
                        // Configured only once at creation; later taps just show the existing
                        // popup.
                        pop.setTvOwnerText("添加意向客户");
                        pop.setAddOwner();
                        pop.setClippingEnabled(false);
                    }
                    pop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
            });
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String data = etSearch.getText().toString();
                    // Empty text clears the keyword by passing null. Other text is trimmed, so "
                    // abc  " becomes "abc". Text made only of spaces is not empty, so it is sent
                    // as "" after trimming.
                    if (!TextUtils.isEmpty(data)) {
                        String keyWord = data.trim();
                        presenter.setKeyword(keyWord);
                    } else {
                        presenter.setKeyword(null);
                    }
                    return true;
                }
                return false;
            }
        });

        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Recolours every child, highlighting the checked button and resetting the others;
                // this cast assumes every child of rgSelect is a RadioButton.
                for (int i = 0; i < rgSelect.getChildCount(); i++) {
                    RadioButton button = (RadioButton) rgSelect.getChildAt(i);
                    if (button.getId() == checkedId) {
                        button.setTextColor(mContext.getResources().getColor(R.color.house_ranking_selected));
                    } else {
                        button.setTextColor(mContext.getResources().getColor(R.color.text_black));
                    }
                }
                // Each button sets a key type from 0 to 3 on the presenter and copies its label
                // into tvSearch, so the label shows which field the keyword is matched against.
                switch (checkedId) {
                    case R.id.rb_renter_name:
                        presenter.setKeyType(0);
                        tvSearch.setText("租客姓名");
                        break;
                    case R.id.rb_renter_phone:
                        presenter.setKeyType(1);
                        tvSearch.setText("租客电话");
                        break;
                    case R.id.rb_house_name:
                        presenter.setKeyType(2);
                        tvSearch.setText("楼盘姓名");
                        break;
                    case R.id.rb_manager_name:
                        presenter.setKeyType(3);
                        tvSearch.setText("管家姓名");

                        break;
                }
                // Any choice closes the menu at once, returning the user to the search box.
                closeMenu();
            }
        });
        // initView runs before the first presenter.getData so the adapter exists when results come
        // back.
        initView();
        initBus();
        presenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes back to the foreground, so changes made on
        // the detail or add screens are picked up.
        presenter.getData();
    }


    private void initBus() {
        // A refresh event reloads without the spinner, while the detail event below goes through
        // refresh and shows it.
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_renter_list")
                .subscribe(track(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        presenter.getData();
                    }
                }));
        // A grab-order event carries the record. Its id and status go to the presenter, whose
        // result comes back in renterCompeter.
        RxBus.getDefault().toObservable(BespeakRenterListResponseParam.BespeaksBean.class, "event_renter_qiangdan")
                .subscribe(track(new RxBusSubscriber<BespeakRenterListResponseParam.BespeaksBean>() {
                    @Override
                    public void receive(BespeakRenterListResponseParam.BespeaksBean data) {
                        presenter.renterCompeter(data.getId(), data.getStatus());
                    }
                }));

        RxBus.getDefault().toObservable(Integer.class, "event_refresh_new_rentre_appoint_detail")
                .subscribe(track(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        refresh();
                    }
                }));

    }

    /**
     * Returns the subscriber unchanged, so it can be wrapped inline in subscribe while being
     * remembered for onDestroy.
     */
    private <T> RxBusSubscriber<T> track(RxBusSubscriber<T> subscriber) {
        busSubscribers.add(subscriber);
        return subscriber;
    }

    @Override
    protected void onDestroy() {
        // Subscribers are cancelled before super.onDestroy, so no bus event reaches the presenter
        // or views of a destroyed activity.
        for (RxBusSubscriber<?> subscriber : busSubscribers) {
            subscriber.unsubscribe();
        }
        busSubscribers.clear();
        super.onDestroy();
    }

    private void initView() {
        // The same inflated view is cast to SwipeRefreshLayout and also passed to dropDownMenu as
        // its content, so the layout's root must be a SwipeRefreshLayout or the cast fails.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_house_recycler, null);

        refreshLayout = (SwipeRefreshLayout) contentView;
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_contain);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NewRetenerAppointmentAdapter(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data list is read at click time, so the position also indexes rows
                // added by load-more.
                BespeakRenterListResponseParam.BespeaksBean bean = ((List<BespeakRenterListResponseParam.BespeaksBean>) adapter.getData()).get(position);
                Intent intent = new Intent(NewRenterAppointmentActivity.this, NewRenterAppointDetialActivity.class);
                // The detail screen receives the record id and its snapshot flag as extras.
                intent.putExtra("id", bean.getId());
                intent.putExtra("snapshotFlag", bean.getSnapshotFlag());
                startActivity(intent);
            }
        });
        // Scrolling to the end calls presenter.getMoreData; onLoadingCompleted and onAllPageLoaded
        // later settle the footer.
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        // Shown whenever the list is empty, for example after getData(null) or showEmptyHint.
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Numbers 1, 2 and 3 build the two radio panels and then the tag panel, following the
        // order of tabTexts.
        viewList.add(getSelectView(1));
        viewList.add(getSelectView(2));
        viewList.add(getSelectView(3));

        dropDownMenu.setDropDownMenu(tabTexts, viewList, contentView);
    }

    @Override
    public void backCall(int tag, Object... param) {
        switch (tag) {
            case R.id.iv_phone:
                // The first parameter is the phone number shown in the dial dialog.
                Utils.showCallPhoneDialog(mContext, (String) param[0]);
                break;
            case R.id.phone:
                // Expects three parameters in this order: phone string, record id as Long and
                // follow status string. Other types make these casts fail.
                contactTel = (String) param[0];
                beSpeakId = (Long) param[1];
                followStatus = (String) param[2];
                // The id is sent as text, so 42L becomes "42".
                if (CALL_UDESK.equals(followStatus))
                    presenter.call(beSpeakId + "", CALL_UDESK);
                else {
                    presenter.call(beSpeakId + "", CALL_CUSTOM);
                }
                break;
        }
    }

    /**
     * Builds one drop-down panel. 3 gives the status tag panel, and 1 or 2 give a three-option
     * radio panel whose choice goes to the presenter. Any other number returns the radio panel
     * with its layout's own texts, and its listener only recolours the buttons and closes the
     * menu.
     */
    public View getSelectView(int num) {
        View contentView = null;
        //筛选
        if (num == 3) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_new_renter_select, null, false);
            TagFlowLayout mTagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.rv_house_status);
            Button mResetButton = (Button) contentView.findViewById(R.id.btn_status_reset);
            Button mConfimButton = (Button) contentView.findViewById(R.id.btn_status_confirm);
            // Tags are built from strings, so their positions are the indexes the confirm handler
            // reads.
            mTagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_drop_backhouse_view, mTagFlowLayout, false);
                    textView.setText(s);
                    return textView;
                }
            });
            mResetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears only the selection shown in the panel; the presenter's status filter
                    // stays as it is until confirm is pressed.
                    mTagFlowLayout.getAdapter().setSelectedList();
                }
            });
            mConfimButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the selected positions and then uses only the first one the iterator
                    // yields. Position 0 or no selection clears the status, and position p sends p
                    // - 1 as text, so position 3 gives "2".
                    List<Integer> selectedIntegerList = new ArrayList<>();
                    Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
                    Iterator<Integer> it = selectedList.iterator();

                    while (it.hasNext()) {
                        Integer endTypeInt = it.next();
                        selectedIntegerList.add(endTypeInt);
                    }
                    if (selectedIntegerList.size() != 0) {
                        if (selectedIntegerList.get(0) == 0) {
                            presenter.setStatus(null);
                        } else {
                            presenter.setStatus(selectedIntegerList.get(0) - 1 + "");
                        }
                    } else {
                        presenter.setStatus(null);
                    }
                    // The menu closes after every confirm, including one with nothing selected.
                    dropDownMenu.closeMenu();
                }
            });
        } else {
            RadioGroup group = (RadioGroup) LayoutInflater.from(mContext).inflate(R.layout.item_house_price, null, false);
            RadioButton btnAll = (RadioButton) group.findViewById(R.id.rb_unlimited);
            RadioButton btnOverTime = (RadioButton) group.findViewById(R.id.rb_uptolow);
            RadioButton btnNoOverTime = (RadioButton) group.findViewById(R.id.rb_lowtoup);
            // Both radio panels share one layout; only the texts change, and the ids keep their
            // names.
            if (num == 1) {
                btnAll.setText("全部");
                btnNoOverTime.setText("个人商机");
                btnOverTime.setText("公司渠道");
            } else if (num == 2) {
                btnAll.setText("全部");
                btnNoOverTime.setText("未超时");
                btnOverTime.setText("超时");
            }
            contentView = group;
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int childCount = group.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        RadioButton button = (RadioButton) group.getChildAt(i);
                        if (button.getId() == checkedId) {
                            button.setTextColor(mContext.getResources().getColor(R.color.house_ranking_selected));
                        } else {
                            button.setTextColor(mContext.getResources().getColor(R.color.text_black));
                        }
                    }

                    // In panel 1 the first id clears belong, rb_uptolow sends "0" and rb_lowtoup
                    // sends "1". In panel 2 the same ids clear overdue, set it true and set it
                    // false, matching the texts assigned above.
                    if (num == 1) {
                        switch (checkedId) {
                            case R.id.rb_unlimited:
                                presenter.setBelong(null);
                                break;
                            case R.id.rb_uptolow:
                                presenter.setBelong("0");
                                break;
                            case R.id.rb_lowtoup:
                                presenter.setBelong("1");
                                break;
                        }
                    } else if (num == 2) {
                        switch (checkedId) {
                            case R.id.rb_unlimited:
                                presenter.setOverdue(null);
                                break;
                            case R.id.rb_uptolow:
                                presenter.setOverdue(true);
                                break;
                            case R.id.rb_lowtoup:
                                presenter.setOverdue(false);
                                break;
                        }
                    }
                    // Every choice closes the menu, including choices in a panel built with
                    // another number.
                    dropDownMenu.closeMenu();
                }
            });
        }

        return contentView;
    }


    private void refresh() {
        // The spinner is shown first, and hideLoading turns it off again.
        refreshLayout.setRefreshing(true);
        presenter.getData();

    }

    @OnClick({R.id.tv_search, R.id.mask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Tapping the label toggles the menu. When closed, it opens with the highlight
                // colour, the selected icon and the slide-in animation; when open, it closes.
                if (!isOpen) {
                    mask.setVisibility(View.VISIBLE);
                    rgSelect.setVisibility(View.VISIBLE);
                    tvSearch.setTextColor(getResources().getColor(R.color.color_4C87FF));
                    tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_selected), null);
                    rgSelect.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_in));
                    isOpen = true;
                } else {
                    closeMenu();
                }
                break;
            case R.id.mask:
                // Tapping the mask outside the menu closes it.
                closeMenu();
                break;
        }
    }

    /**
     * Can be called when the menu is already closed; it just reapplies the closed state and plays
     * the slide-out animation again.
     */
    private void closeMenu() {
        mask.setVisibility(View.GONE);
        rgSelect.setVisibility(View.GONE);
        tvSearch.setTextColor(getResources().getColor(R.color.text_black));
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_default), null);
        rgSelect.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_out));
        isOpen = false;
    }

    @Override
    protected NewRenterAppointmentPresenter createPresenter() {
        return new NewRenterAppointmentPresenter();
    }

    @Override
    public void getData(BespeakRenterListResponseParam param) {
        // A null result clears the list so the empty view shows. Otherwise the list is replaced
        // and the adapter is handed to the countdown helper, which pages added by getMoreData do
        // not get.
        if (param == null) {
            adapter.setNewData(null);
        } else {
            adapter.setNewData(param.getBespeaks());
            CountDownTimerUtil.getInstance().setData(adapter);
        }
    }

    @Override
    public void getMoreData(BespeakRenterListResponseParam param) {
        // Appends the next page's records after the rows already shown.
        adapter.addData(param.getBespeaks());
    }

    @Override
    public void renterCompeter(BaseData data) {
        // Only a successful grab is acknowledged, with a toast and a reload that shows the
        // spinner; a failed one does nothing here.
        if (data.isSuccess()) {
            ToastMgr.show("抢单成功");
            refresh();
        }
    }

    @Override
    public void onLoadingCompleted() {
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        adapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, whether refresh or the user's pull started it.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyHint() {
        super.showEmptyHint();
        // adapter is null until initView has run, hence the check.
        if (adapter != null) {
            adapter.setNewData(null);
        }
    }

    private void toCall() {
        // The token is read from the stored user each time. Without one, the presenter is asked
        // for it and nothing is launched here.
        String token = PreferencesHelper.getData(UserBean.class).uDeskToken;
        if (TextUtils.isEmpty(token)) {
            presenter.getToken();
        } else if (!TextUtils.isEmpty(contactTel)) {
            // The page URL is base URL, token, phone and bizId joined as query text; token t,
            // phone 123 and bizId 9 give BASE_URL + "/udesk/toCall?token=t&phone=123&bizId=9".
            startActivity(WebViewActivity.getLaunchIntent(
                    new WebViewActivity.Builder()
                            .setContext(this)
                            .setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" + contactTel + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }

    @Override
    public void getTokenSuc() {
        // Repeats toCall's phone check and launch, reading the stored token again.
        if (!TextUtils.isEmpty(contactTel)) {
            startActivity(WebViewActivity.getLaunchIntent(
                    new WebViewActivity.Builder()
                            .setContext(this)
                            .setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" + contactTel + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }

    @Override
    public void callSuc(WebBean data) {
        // bizId must be stored before toCall, because the URL built there appends it.
        bizId = data.bizId;
        toCall();
    }
}
