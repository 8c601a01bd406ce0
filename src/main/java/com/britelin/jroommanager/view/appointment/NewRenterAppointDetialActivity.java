/*
 * Shows one renter appointment, lets its housekeeper act on it and runs a live deadline counter.
 * init reads id and snapshotFlag from the intent, requests the details, builds the two follow-up
 * tabs and the record list, and subscribes to a bus refresh event. getData fills the views, picks
 * the bottom buttons from the status and starts a CountDownTimer whose finish requests the details
 * again. A customer call goes presenter.call, then callSuc, which stores bizId, then toCall;
 * getTokenSuc completes the call when a token must first be fetched.
 */
package com.britelin.jroommanager.view.appointment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.NewAppointRecordAdapter;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.interfaces.NewRenterAppointDetialView;
import com.britelin.jroommanager.moudle.bean.BespeakRenterInfoResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.presenter.NewRenterAppointDetialPresenter;
import com.britelin.jroommanager.utils.ScreenUtils;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.WebViewActivity;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.StepItemDecoration;

public class NewRenterAppointDetialActivity extends BaseActivity<NewRenterAppointDetialView, NewRenterAppointDetialPresenter> implements NewRenterAppointDetialView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.threell_bt1)
    Button threellBt1;
    @Bind(R.id.threell_bt2)
    Button threellBt2;
    @Bind(R.id.threell_bt3)
    Button threellBt3;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_overtime)
    TextView tvOvertime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_overtime_status)
    TextView tvOvertimeStatus;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.tv_remake)
    TextView tvRemake;
    @Bind(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @Bind(R.id.tv_person_name)
    TextView tvPersonName;
    @Bind(R.id.iv_manager)
    ImageView ivManager;
    @Bind(R.id.ll_housekeeper)
    LinearLayout llHousekeeper;
    @Bind(R.id.rv_cru_record)
    RecyclerView rvCruRecord;
    @Bind(R.id.tl_tab)
    TabLayout tabLayout;
    @Bind(R.id.action_num)
    TextView actionNum;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @Bind(R.id.threell_bt22)
    Button threellBt22;
    @Bind(R.id.iv_gender)
    ImageView ivGender;

    @Bind(R.id.edit)
    TextView tvEdit;
    private NewAppointRecordAdapter adapter;
    /**
     * Titles for the two tabs built in init. Index 0 lists data's current follows and index 1 its
     * history follows, matching the position checks in initHistoryRecord.
     */
    private String[] typeTitle = {"当前跟进", "历史跟进",};
    private boolean snapshotFlag;//是否是快照
    /**
     * Appointment id read from the intent, 0 when the extra is absent. Refreshes and the transfer,
     * abandon and viewing-booking pages use this value rather than data's own id.
     */
    private long id;
    /**
     * Latest reply passed to getData, and null until then, which is why onClick and goToNext
     * return early while it is unset.
     */
    private BespeakRenterInfoResponseParam data;
    /**
     * Holds at most one counter: startCountDownTimer cancels the previous one before making
     * another, and onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Call modes passed to presenter.call: CALL_UDESK when the status is "0", CALL_CUSTSOM for any
     * other status.
     */
    private static final String CALL_UDESK = "0";
    private static final String CALL_CUSTSOM = "1";
    /**
     * Set by callSuc and appended to the call page URL. A call must therefore be requested before
     * toCall or getTokenSuc builds that URL.
     */
    private String bizId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_renterappoint_detial;
    }

    @Override
    protected NewRenterAppointDetialPresenter createPresenter() {
        return new NewRenterAppointDetialPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("跟进详情");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The right text opens the transfer page for this appointment. setButtonStatus later shows
        // or hides the nav bar's right side according to the status.
        navBar.showRightText(R.string.title_right_translate, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewRenterAppointDetialActivity.this, AppointTransferManagerActivity.class);
                // This runs on tap, after the intent has been read below, so it sends the id
                // stored by then.
                intent.putExtra("id", id);
                startActivity(intent);

            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves id at 0, and that value is still sent to the presenter.
            id = intent.getLongExtra("id", 0);
            snapshotFlag = intent.getBooleanExtra("snapshotFlag", false);
        }
        // Requests the details with the id and snapshot flag just read. The bus subscription and
        // the timer's finish repeat this same call.
        presenter.renterInfo(id, snapshotFlag);
        nestedScrollview.setNestedScrollingEnabled(false);
        initRxBus();
        // Each tab gets a custom view inflated from the tab item layout. Only the first shows its
        // indicator at start, matching the tab selected below.
        for (int i = 0; i < typeTitle.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_40, null);
            TextView tvContain = (TextView) tabView.findViewById(R.id.tv_title);
            tvContain.setText(typeTitle[i]);
            TextView tvIndication = (TextView) tabView.findViewById(R.id.tv_indication);
            if (i == 0) {
                tvIndication.setVisibility(View.VISIBLE);
            }
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabView);
            tabLayout.addTab(tab);
        }
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tab 0 is selected before any selection listener exists, so this only sets the starting
        // position that initHistoryRecord reads.
        tabLayout.getTabAt(0).select();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // One adapter is created here and reused by both record modes, which replace its contents
        // with setNewData.
        adapter = new NewAppointRecordAdapter();
        rvCruRecord.addItemDecoration(new StepItemDecoration(mContext));
        rvCruRecord.setLayoutManager(manager);
        rvCruRecord.setAdapter(adapter);
    }

    private void initRxBus() {
        // Any Integer posted under this key refreshes the details; the payload is ignored. The
        // subscription ends when the activity is destroyed.
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_new_rentre_appoint_detail")
                .compose(this.<Integer>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer clear) {
                        presenter.renterInfo(id, snapshotFlag);
                    }
                });
    }

    private void initCruRecord() {
        // Used when there are no history follows: the tabs are hidden and the list shows only
        // data's current follows.
        tabLayout.setVisibility(View.GONE);
        rvCruRecord.setAdapter(adapter);
        adapter.setNewData(data.getFollows());
    }

    /**
     * Used when history exists: the tabs are shown and the list shows the follows of the
     * selected tab.
     */
    private void initHistoryRecord() {
        tabLayout.setVisibility(View.VISIBLE);
        // The list first matches the tab selected now, so a refresh while the history tab is open
        // keeps showing history.
        adapter.setNewData(tabLayout.getSelectedTabPosition() == 1 ? data.getHisFollows() : data.getFollows());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection recolours the tab's title, shows its indicator and swaps the list to
                // that tab's follows. Position 0 shows current follows and any other position
                // shows history.
                View selectedView = tab.getCustomView();
                TextView tvTitle = (TextView) selectedView.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) selectedView.findViewById(R.id.tv_indication);
                tvTitle.setTextColor(getResources().getColor(R.color.color_4C87FF));
                tvIndication.setVisibility(View.VISIBLE);
                if (tab.getPosition() == 0) {
                    adapter.setNewData(data.getFollows());
                } else {
                    adapter.setNewData(data.getHisFollows());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselection only resets the styling; the newly selected tab's handler replaces
                // the list.
                View unSelectedView = tab.getCustomView();
                TextView tvTitle = (TextView) unSelectedView.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) unSelectedView.findViewById(R.id.tv_indication);
                tvTitle.setTextColor(getResources().getColor(R.color.hit_text_color));
                tvIndication.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void getData(BespeakRenterInfoResponseParam data) {
        // A null reply is ignored and leaves the screen as it was.
        if (data != null) {
            // Hides the bottom action bar when the reply has no housekeeper id or when its text
            // differs from the logged-in user's id. This method only ever hides the bar.
            if (data.getHousekeeperId() == null || !data.getHousekeeperId().toString().equals(PreferencesHelper.getData(UserBean.class).getUserId())) {
                llBottom.setVisibility(View.GONE);
            }
            // data is stored before the record setup, because initCruRecord and initHistoryRecord
            // read this.data and not the parameter.
            this.data = data;
            setButtonStatus(data);
            tvAddress.setText(data.getBespeakHouse());
            tvStatus.setText(data.getStatusName());
            // isOverdue may be null, and only an explicit true shows the overdue label.
            tvOvertimeStatus.setVisibility((data.isOverdue() != null && data.isOverdue()) ? View.VISIBLE : View.GONE);
            tvCustomerName.setText(data.getRenterName() == null ? "--" : data.getRenterName());
            tvRemake.setText(data.getDemandDescribe());
            // The housekeeper card is hidden when the current user is that housekeeper.
            llHousekeeper.setVisibility(isHouseKeeper(data.getHousekeeperId()) ? View.GONE : View.VISIBLE);
            tvPersonName.setText(data.getHousekeeperName());
            Glide.with(mContext).load(data.getHousekeeperProfile()).apply(new RequestOptions().error(R.mipmap.pic_default_avatar1).placeholder(R.mipmap.pic_default_avatar1)).into(ivPortrait);
            // Maps action types "0", "1" and "2" to one-character labels, and any other value
            // leaves the label empty. An empty label hides actionNum, though its text is still
            // set: type "0" with 3 times gives "转/3".
            String actionType = "";
            if (data.getActionType() != null && !data.getActionType().equals("")) {
                if (data.getActionType().equals("0")) {
                    actionType = "转";
                } else if (data.getActionType().equals("1")) {
                    actionType = "抢";
                } else if (data.getActionType().equals("2")) {
                    actionType = "换";
                }
            }
            actionNum.setVisibility(!actionType.equals("") ? View.VISIBLE : View.GONE);
            actionNum.setText(actionType + "/" + data.getActionTimes());
            ivGender.setImageResource(getGenderIv(data.getGender()));
            // Null or empty history selects the single list without tabs; otherwise the tabbed
            // view is used.
            if (data.getHisFollows() == null || data.getHisFollows().size() == 0) {
                initCruRecord();
            } else {
                initHistoryRecord();
            }
            setBottomButton(data.getStatus());
            // Restarts the deadline counter from this reply's fields, replacing any counter left
            // from an earlier reply.
            startCountDownTimer(data.getCountdownType(), data.getCountdownStartTime(), data.getCountdownTime());
        }
    }

    //状态为4或5时隐藏右侧按钮
    private void setButtonStatus(BespeakRenterInfoResponseParam data) {
        // status must be non-null here, since equals is called on it.
        if (data.getStatus().equals("4") || data.getStatus().equals("5")) {
            navBar.hideRight();
        } else {
            navBar.showRight();
        }
    }

    /**
     * Null or "0" gives the female icon; any other value gives the male one.
     */
    public int getGenderIv(String gender) {
        return gender == null || gender.equals("0") ? R.mipmap.ic_female : R.mipmap.ic_male;
    }

    /**
     * 根据状态设置底部的按钮
     */
    private void setBottomButton(String status) {
        // Shows and labels the action buttons for each status. goToNext acts on these exact
        // labels, so a label changed here must also change there. Statuses "4" and "5" hide all
        // four buttons, an unlisted status leaves them as they were, and a null status throws.
        switch (status) {
            case "0":
                threellBt1.setVisibility(View.GONE);
                threellBt2.setVisibility(View.VISIBLE);
                threellBt3.setVisibility(View.GONE);
                threellBt22.setVisibility(View.GONE);
                threellBt2.setText("去电");
                break;
            case "1":
                threellBt1.setVisibility(View.VISIBLE);
                threellBt2.setVisibility(View.GONE);
                threellBt3.setVisibility(View.VISIBLE);
                threellBt22.setVisibility(View.GONE);
                threellBt1.setText("弃单");
                threellBt3.setText("约看");
                break;
            case "2":
                threellBt1.setVisibility(View.VISIBLE);
                threellBt2.setVisibility(View.GONE);
                threellBt3.setVisibility(View.VISIBLE);
                threellBt22.setVisibility(View.VISIBLE);
                threellBt1.setText("弃单");
                threellBt22.setText("修改约看信息");
                threellBt3.setText("带看反馈");
                break;
            case "3":
                threellBt1.setVisibility(View.VISIBLE);
                threellBt2.setVisibility(View.VISIBLE);
                threellBt3.setVisibility(View.VISIBLE);
                threellBt22.setVisibility(View.GONE);
                threellBt1.setText("弃单");
                threellBt2.setText("再次带看");
                threellBt3.setText("签约");
                break;
            case "4":
                threellBt1.setVisibility(View.GONE);
                threellBt2.setVisibility(View.GONE);
                threellBt3.setVisibility(View.GONE);
                threellBt22.setVisibility(View.GONE);
                break;
            case "5":
                threellBt1.setVisibility(View.GONE);
                threellBt2.setVisibility(View.GONE);
                threellBt3.setVisibility(View.GONE);
                threellBt22.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.threell_bt1, R.id.threell_bt2, R.id.tv_customer, R.id.threell_bt3, R.id.threell_bt22, R.id.edit, R.id.iv_manager})
    public void onClick(View view) {
        // Taps before the first reply are dropped, because every branch reads data.
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.edit:
                if (data != null && (data.getStatus().equals("4") || data.getStatus().equals("5"))) {
                    ToastMgr.show("此状态不支持编辑");
                } else {
                    Intent intent = new Intent(this, NewAppointFollowRemarkActivity.class);
                    intent.putExtra("bespeakId", String.valueOf(data.getId()));
                    startActivity(intent);
                }
                break;
            case R.id.threell_bt1:
                // The bottom buttons change meaning with the status, so their current label is
                // passed instead of their id.
                goToNext(threellBt1.getText().toString());
                break;
            case R.id.threell_bt2:
                goToNext(threellBt2.getText().toString());
                break;
            case R.id.threell_bt3:
                goToNext(threellBt3.getText().toString());
                break;
            case R.id.threell_bt22:
                goToNext(threellBt22.getText().toString());
                break;
            case R.id.tv_customer:
                // Makes the same choice as the "去电" button in goToNext: status "0" uses CALL_UDESK
                // and any other status uses CALL_CUSTSOM.
                if ("0".equals(data.getStatus())) {
                    presenter.call(data.getId() + "", CALL_UDESK);
                } else {
                    presenter.call(data.getId() + "", CALL_CUSTSOM);
                }
                break;
            case R.id.iv_manager:
                // Offers a phone call to the housekeeper's number.
                Utils.showCallPhoneDialog(mContext, data.getHousekeeperTel());
                break;
        }
    }


    /**
     * 根据按钮文字跳转到下一页
     */
    public void goToNext(String bt) {
        if (data == null) {
            return;
        }
        // Labels are compared exactly, and a label that matches none of these branches does
        // nothing.
        if (bt.equals("去电")) {
            if ("0".equals(data.getStatus())) {
                presenter.call(data.getId() + "", CALL_UDESK);
            } else {
                presenter.call(data.getId() + "", CALL_CUSTSOM);
            }
        } else if (bt.equals("弃单")) {
            Intent intent = new Intent(this, NewAppointAbandonOrderActivity.class);
            // Sends the intent id as a long under bespeakId, while the edit path in onClick sends
            // data's id as a String.
            intent.putExtra("bespeakId", id);
            startActivity(intent);
        } else if (bt.equals("约看")) {
            // Passes true for a new viewing booking; the branch below passes false to edit the
            // existing booking.
            NewApartmentActivity.startNewApartmentActivity(this, true, id);
        } else if (bt.equals("修改约看信息")) {
            NewApartmentActivity.startNewApartmentActivity(this, false, id);
        } else if (bt.equals("带看反馈")) {
            // The feedback page receives the house details and true here, while the repeat-viewing
            // branch below passes nulls for them and false.
            NewAppointFeedBackActivity.gotoFeedBack(this, data.getId(), data.getHousingId(), data.getBespeakHouse(), data.getDemandDescribe(), data.getRenterName(), data.getContactTel(), data.getStatusName(), true);
        } else if (bt.equals("再次带看")) {
            NewAppointFeedBackActivity.gotoFeedBack(this, data.getId(), null, null, null, data.getRenterName(), data.getContactTel(), data.getStatusName(), false);
        } else if (bt.equals("签约")) {
            NewAppointSignContractActivity.goToNewAppointSignContractActivity(this, data.getId(), data.getRenterName(), data.getContactTel(), data.getStatusName());
        }
    }

    public boolean isHouseKeeper(Long housekeeperId) {
        if (housekeeperId != null) {
            // A null housekeeper id is never a match.
            String userId = PreferencesHelper.getData(UserBean.class).getUserId();
            // Compares the decimal text of the id with the stored user id, so 42L matches only
            // "42".
            if (String.valueOf(housekeeperId).equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the call page when a token is stored, or only shows a toast without a contact number.
     * With no token it requests one, and getTokenSuc opens the page.
     */
    private void toCall() {
        String udeskToken = PreferencesHelper.getData(UserBean.class).uDeskToken;
        if (TextUtils.isEmpty(udeskToken)) {
            presenter.getToken();
        } else if (!TextUtils.isEmpty(data.getContactTel())) {
            // The URL carries the stored token, the customer's phone and the bizId saved by
            // callSuc.
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder().setContext(this).setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" +
                    data.getContactTel() + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }


    @Override
    public void getTokenSuc() {
        // Builds the same URL as toCall, reading the token from preferences again.
        if (!TextUtils.isEmpty(data.getContactTel())) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder().setContext(this).setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" +
                    data.getContactTel() + "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }

    /**
     * 根据倒计时的类型启动倒计时
     */
    private void startCountDownTimer(String countdownType, Long start, Long end) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A missing end time or type hides the counter; the check below adds the missing start
        // time.
        if (end == null || countdownType == null) {
            tvOvertime.setVisibility(View.GONE);
            return;
        }

        if (end == null || start == null) {
            tvOvertime.setVisibility(View.GONE);
            return;
        }
        // Span in ms between start and end. Start 1,000 and end 241,000 give 240,000, which
        // setOverTimes shows at once as 4分0秒 in band 1 for type "0".
        long maxTimes = end - start;
        if (maxTimes > 0) {
            setOverTimes(countdownType, maxTimes);
        } else {
            setOverTimes(countdownType, 0);
        }
        // A negative span stops here with no timer, after showing the zero reading. A span of
        // exactly zero goes on to build one.
        if (maxTimes < 0) {
            return;
        }

        //倒计时结束后重新获取详情
        switch (countdownType) {
            case "0":
                // Runs for the difference of data's stored countdown fields, which is the same
                // span as maxTimes when called from getData, and ticks once a second. On finish it
                // shows zero and requests the details again.
                timer = new CountDownTimer(data.getCountdownTime() - data.getCountdownStartTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setOverTimes("0", millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        setOverTimes("0", 0);
                        presenter.renterInfo(id, snapshotFlag);
                    }
                };
                break;
            case "1":
                timer = new CountDownTimer(data.getCountdownTime() - data.getCountdownStartTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setOverTimes("1", millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        setOverTimes("1", 0);
                        presenter.renterInfo(id, snapshotFlag);
                    }
                };
                break;
            case "2":
                timer = new CountDownTimer(data.getCountdownTime() - data.getCountdownStartTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setOverTimes("2", millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        setOverTimes("2", 0);
                        presenter.renterInfo(id, snapshotFlag);
                    }
                };
                break;
            default:
                // An unknown type hides the counter and leaves timer null, so nothing is started.
                tvOvertime.setVisibility(View.GONE);
                break;
        }
        if (timer != null) {
            timer.start();
        }
    }

    public void setOverTimes(String type, long mi) {
        // Types "0" and "1" show minutes and seconds, using bands of 3 to 5 minutes, 1 to 3
        // minutes and under 1 minute. Anything above 5 minutes or negative hides the counter. For
        // example, 150,000 ms gives minute 2 and second 30 and falls in band 2.
        if (type.equals("0")) {
            long minute = mi / (60 * 1000);
            long second = mi % (60 * 1000) / 1000;
            // For type "0", exactly 3 minutes and exactly 1 minute fall in the earlier band
            // because the lower bounds are inclusive. For type "1" below, the same values fall in
            // the later band.
            if (mi <= (5 * 60 * 1000) && mi >= (3 * 60 * 1000)) {//蓝色
                setOverTimeStatus(1);
                tvOvertime.setText("超时倒计时：" + minute + "分" + second + "秒");
            } else if (mi < (3 * 60 * 1000) && mi >= (60 * 1000)) {//橙色
                setOverTimeStatus(2);
                tvOvertime.setText("超时倒计时：" + minute + "分" + second + "秒");
            } else if (mi < (60 * 1000) && mi >= 0) {//红色
                setOverTimeStatus(3);
                tvOvertime.setText("超时倒计时：" + minute + "分" + second + "秒");
            } else {
                tvOvertime.setVisibility(View.GONE);
            }
        } else if (type.equals("1")) {
            long minute = mi / (60 * 1000);
            long second = mi % (60 * 1000) / 1000;
            if (mi <= (5 * 60 * 1000) && mi > (3 * 60 * 1000)) {//蓝色
                setOverTimeStatus(1);
                tvOvertime.setText("分配倒计时：" + minute + "分" + second + "秒");
            } else if (mi <= (3 * 60 * 1000) && mi > (1 * 60 * 1000)) {//橙色
                setOverTimeStatus(2);
                tvOvertime.setText("分配倒计时：" + minute + "分" + second + "秒");
            } else if (mi <= (1 * 60 * 1000) && mi >= 0) {//红色
                setOverTimeStatus(3);
                tvOvertime.setText("分配倒计时：" + minute + "分" + second + "秒");
            } else {
                tvOvertime.setVisibility(View.GONE);
            }
        } else if (type.equals("2")) {
            // Type "2" shows hours and minutes, using bands of over 2 to 3 days, over 1 to 2 days
            // and up to 1 day. For example, 90,000,000 ms is 25 hours, shown as 25时0分 in band 2.
            // Any other type changes nothing.
            long hour = mi / (60 * 60 * 1000);
            long minute = mi % (60 * 60 * 1000) / (60 * 1000);
            if (mi <= (3 * 24 * 60 * 60 * 1000) && mi > (2 * 24 * 60 * 60 * 1000)) {//蓝色
                setOverTimeStatus(1);
                tvOvertime.setText("分配倒计时：" + hour + "时" + minute + "分");
            } else if (mi > (1 * 24 * 60 * 60 * 1000) && mi <= (2 * 24 * 60 * 60 * 1000)) {//橙色
                setOverTimeStatus(2);
                tvOvertime.setText("分配倒计时：" + hour + "时" + minute + "分");
            } else if (mi <= (1 * 24 * 60 * 60 * 1000) && mi >= 0) {//红色
                setOverTimeStatus(3);
                tvOvertime.setText("分配倒计时：" + hour + "时" + minute + "分");
            } else {
                tvOvertime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置倒计时颜色
     */
    public void setOverTimeStatus(int status) {
        // Each band makes the counter visible and sets its background, text colour, left icon and
        // 10dp icon padding. Values other than 1 to 3 change nothing, and this is the only place
        // the counter becomes visible.
        switch (status) {
            case 1:// 蓝色
                tvOvertime.setVisibility(View.VISIBLE);
                tvOvertime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.house_status_selector));
                tvOvertime.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4c87ff));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.chaoshi1);
                tvOvertime.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                tvOvertime.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 10));
                break;
            case 2:// 橙色
                tvOvertime.setVisibility(View.VISIBLE);
                tvOvertime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_19e8a010));
                tvOvertime.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8a010));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.chaoshi2);
                tvOvertime.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                tvOvertime.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 10));
                break;
            case 3:// 红色
                tvOvertime.setVisibility(View.VISIBLE);
                tvOvertime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_19e8541e));
                tvOvertime.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                Drawable drawable3 = getResources().getDrawable(R.mipmap.chaoshi3);
                tvOvertime.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                tvOvertime.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 10));
                break;
        }
    }

    @Override
    public void callSuc(WebBean webBean) {
        // bizId must be stored before toCall runs, because it goes into the call URL.
        bizId = webBean.bizId;
        toCall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running counter so its ticks and its finish refresh no longer fire after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
