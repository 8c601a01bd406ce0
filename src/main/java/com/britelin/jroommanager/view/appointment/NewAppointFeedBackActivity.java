/*
 * Collects a housekeeper's feedback on a viewing appointment and sends it through the presenter.
 * gotoFeedBack packs the appointment data into extras. init reads the extras back, shows either
 * the first-visit or the later-visit section, builds the pickers and popup, and asks for reason
 * labels. Each user choice (time, intent switch, reason tags, remark, house pick) updates a field
 * and reruns isCanSubmit, which enables btn1. btn1 then submits all the fields at once. For a
 * later visit the user picks premise, then building, then unit, then room. Each pick asks the
 * presenter for the next list, and the list arrives through a view callback that stores it in a
 * field before the next picker opens. The phone icon requests a call record; callSuc stores bizId
 * and toCall opens the call page, fetching a token first when none is stored.
 */
package com.britelin.jroommanager.view.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.base.UserBean;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AppointSearchHouseAdapter;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.interfaces.NewAppointFeedBackView;
import com.britelin.jroommanager.interfaces.OnTextChangeListener;
import com.britelin.jroommanager.moudle.bean.AppointLabel;
import com.britelin.jroommanager.moudle.bean.BespeakRenterSubsidiaryRoomResponseParam;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.RenterAllHouseSearch;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.presenter.NewAppointFeedBackPresenter;
import com.britelin.jroommanager.utils.ScreenUtils;
import com.britelin.jroommanager.view.activity.PriceModelSearchActivityActivity;
import com.britelin.jroommanager.view.activity.WebViewActivity;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 带看反馈页面
 */
public class NewAppointFeedBackActivity extends BaseActivity<NewAppointFeedBackView, NewAppointFeedBackPresenter>
        implements NewAppointFeedBackView {
    /**
     * Passed to presenter.call as the call type when the phone icon is tapped.
     */
    private static final String CALL_CUSTSOM = "1";//租客
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_portrait)
    ImageView ivPortrait;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_remake)
    TextView tvRemake;
    @Bind(R.id.ll_first)
    LinearLayout llFirst;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.sb_intent)
    SwitchButton sbIntent;
    @Bind(R.id.rv_reason)
    TagFlowLayout rvReason;
    @Bind(R.id.ev_remark)
    EditorNumView evRemark;
    @Bind(R.id.ll_reson)
    LinearLayout llReson;
    @Bind(R.id.tv_premise)
    TextView tvPremise;
    @Bind(R.id.tv_building)
    TextView tvBuilding;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.ll_second)
    LinearLayout llSecond;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @Bind(R.id.tv_status)
    TextView tvStatus;

    /**
     * Built in initDialog and shown only from the tv_time click.
     */
    private TimePickerView timePickerView;//看房时间
    /**
     * One options picker is shared by the building, unit and room fields. setPicker swaps its list
     * before each show, and onOptionsSelect switches on the view passed to show to know which
     * field the pick belongs to.
     */
    private OptionsPickerView<String> build;


    private String name;
    private String phone;
    private String status;
    private String remake;//带看备注
    /**
     * Defaults to true when the extra is absent, so a missing flag shows the first-visit section.
     */
    private boolean isFirst; //是否为首次带看，true 首次，false 非首次
    private String houseAddress;

    /**
     * These ids are boxed so isCanSubmit can treat null as unset. When an extra is absent, init
     * stores 0, and 0 counts as set.
     */
    Long bespeakId;//预约单号
    Long houseId;//出租房id
    String houseCode;
    String houseName;//房间名称

    Long roomId;//卧室id
    String roomCode;

    String lookTime;//带看时间
    String lookResult;//带看结果
    String reason;//预约失败原因
    String housekeeperRemark;//反馈备注

    /**
     * Stays 0 until onActivityResult receives a premise from the search screen.
     */
    private long premiseId;
    private String premiseName;

    /**
     * The three lists below are filled by presenter callbacks and stay null until the first
     * response. The matching click cases do nothing while they are null.
     */
    private List<PremiseInfoByIdResponseParam.TenementInfosBean> tenementInfos;
    private List<UnitInfosResponseParam> unitInfosResponseParams;
    private List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> renterHouseRoom;


    private Long tenementId;//楼栋id

    private PopupWindow popupWindow;
    private RecyclerView recycler;
    /**
     * The adapter is filled by subsidiaryHouse, and it lives inside popupWindow.
     */
    private AppointSearchHouseAdapter adapter;

    /**
     * The extra keys here must match the ones init reads. Changing one side alone makes that value
     * fall back to its default.
     */
    public static void gotoFeedBack(Activity context, Long bespeakId, Long houseId, String houseAddress, String remake, String name, String phone, String status, boolean isFirst) {
        Intent intent = new Intent(context, NewAppointFeedBackActivity.class);
        intent.putExtra("bespeakId", bespeakId);
        intent.putExtra("houseAddress", houseAddress);
        intent.putExtra("houseId", houseId);
        intent.putExtra("remake", remake);
        intent.putExtra("isFirst", isFirst);

        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newappoint_feedback;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("带看反馈");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing bespeakId or houseId reads as 0.
            bespeakId = intent.getLongExtra("bespeakId", 0);
            houseAddress = intent.getStringExtra("houseAddress");
            remake = intent.getStringExtra("remake");
            houseId = intent.getLongExtra("houseId", 0);
            isFirst = intent.getBooleanExtra("isFirst", true);

            name = intent.getStringExtra("name");
            phone = intent.getStringExtra("phone");
            status = intent.getStringExtra("status");
        }
        // Exactly one of the two sections is visible: the first-visit section or the later-visit
        // section.
        if (isFirst) {
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.GONE);
        } else {
            llFirst.setVisibility(View.GONE);
            llSecond.setVisibility(View.VISIBLE);
        }
        tvRemake.setText(remake);

        // A null extra is shown as "--" instead of an empty text.
        tvName.setText(name == null ? "--" : name);
        tvStatus.setText(status == null ? "--" : status);
        tvAddress.setText(houseAddress == null ? "--" : houseAddress);
        tvRemake.setText(remake == null ? "--" : remake);
        nestedScrollview.setNestedScrollingEnabled(false);
        initDialog();
        initPopuWindow();
        // lookResult starts at "1" with the switch unselected. This means a reason tag is needed
        // before submit, until the switch reports 0.
        lookResult = "1";
        sbIntent.setSelected(false);
        sbIntent.setOnSwitchListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                // The switch sends its state as the first argument. 0 hides the reasons and drops
                // the reason requirement; 1 shows them. Any other value leaves lookResult as it
                // was but still rechecks the button.
                if ((int) obj[0] == 0) {
                    lookResult = "0";
                    llReson.setVisibility(View.GONE);
                } else if ((int) obj[0] == 1) {
                    lookResult = "1";
                    llReson.setVisibility(View.VISIBLE);
                }
                isCanSubmit();
            }
        });
        evRemark.setDefaultLength(2, 100);
        evRemark.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(View view) {
                // Keeps the remark in step with the editor. The remark is only sent on submit and
                // does not affect whether btn1 is enabled.
                housekeeperRemark = evRemark.getText() == null ? null : evRemark.getText().toString();
                isCanSubmit();
            }
        });
        // The labels arrive in renterLabel, which builds the reason tags from them.
        presenter.renterLabel("1");

    }

    /**
     * Submit is enabled only when bespeakId, houseId and lookTime are set. For any result other
     * than "0" it also needs a non-empty reason. Every change to these fields calls this again.
     */
    private void isCanSubmit() {
        // Example: lookTime null keeps the button disabled whatever else is set. With lookTime
        // set, lookResult "1" and no tag selected, reason is "" and the button stays disabled.
        // Selecting one tag makes reason its code and enables the button.
        if (bespeakId == null || houseId == null || lookTime == null) {
            btn1.setEnabled(false);
        } else {
            // lookResult is set in init before any listener can call this method, so it is not
            // null here.
            if (lookResult.equals("0")) {
                btn1.setEnabled(true);
            } else {
                if (!TextUtils.isEmpty(reason)) {
                    btn1.setEnabled(true);
                } else {
                    btn1.setEnabled(false);
                }
            }
        }
    }

    @OnClick({R.id.tv_time, R.id.btn_1, R.id.tv_house_num, R.id.tv_premise, R.id.tv_building, R.id.tv_unit, R.id.iv_phone})
    public void OnClick(View view) {
        switch (view.getId()) {
            //首次带看反馈
            case R.id.tv_time:
                // The clicked view is passed to show so onTimeSelect receives it and can match its
                // id.
                timePickerView.show(view);
                break;
            case R.id.btn_1: //提交
                // Sends the current field values as they stand. Any house or room field the user
                // never picked is still null, and premiseId is still 0.
                presenter.rentFeedBack(bespeakId, houseId, houseCode, houseName, roomId, roomCode, lookTime, lookResult, reason, housekeeperRemark, premiseId, premiseName);
                break;
            //非首次带看反馈
            case R.id.tv_house_num:
                // rooms is only built when getHouseRoom received a non-empty list. Until then the
                // tap does nothing.
                if (rooms != null) {
                    build.setPicker(rooms);
                    build.show(view);
                }
                break;

            case R.id.tv_premise:
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // premise.
                startActivityForResult(new Intent(this, PriceModelSearchActivityActivity.class), 100);
                break;
            case R.id.tv_building:
                if (tenementInfos != null) {
                    List<String> list1 = new ArrayList<>();
                    // The names are built in list order, so the picker's options1 index maps back
                    // to the same tenementInfos element in onOptionsSelect.
                    for (int i = 0; i < tenementInfos.size(); i++) {
                        list1.add(tenementInfos.get(i).getNumOfBuild());
                    }
                    build.setPicker(list1);
                    build.show(view);
                }
                break;
            case R.id.tv_unit:
                if (unitInfosResponseParams != null) {
                    List<String> list2 = new ArrayList<>();
                    // The names are built in list order, so options1 indexes
                    // unitInfosResponseParams directly.
                    for (int i = 0; i < unitInfosResponseParams.size(); i++) {
                        list2.add(unitInfosResponseParams.get(i).getUnitNum());
                    }
                    build.setPicker(list2);
                    build.show(view);
                }
                break;
            case R.id.iv_phone:
                // The result comes back through callSuc, which then starts the call flow.
                presenter.call(bespeakId + "", CALL_CUSTSOM);
                break;
        }
    }

    /**
     * 初始化PopuWindow
     */
    public void initPopuWindow() {
        // The layout is inflated with no parent because a PopupWindow, not a view group, will hold
        // it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_recycleview, null, false);
        recycler = (RecyclerView) inflate.findViewById(R.id.recycle_view);
        adapter = new AppointSearchHouseAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        // The height is 200dp converted to pixels. Passing true makes the popup focusable, so it
        // takes touches and key events while shown.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(mContext, 200), true);
    }

    /**
     * 时间选择器
     */
    public void initDialog() {

        //带看时间
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.tv_time:
                        // The pattern matches setType below, which turns on year, month, day, hour
                        // and minute and turns off seconds.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String format = simpleDateFormat.format(date);
                        tvTime.setText(format);
                        lookTime = format;
                        isCanSubmit();
                        break;
                }
                isCanSubmit();
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))//确定按钮文字颜色
                .build();
        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (v.getId()) {
                    case R.id.tv_house_num:
                        // options1 indexes both rooms and renterHouseRoom, which getHouseRoom
                        // builds in the same order. This pick replaces the houseId that came from
                        // the intent.
                        tvHouseNum.setText(rooms.get(options1));
                        houseCode = renterHouseRoom.get(options1).getHouseNo();
                        houseId = renterHouseRoom.get(options1).getHouseId();
                        houseName = renterHouseRoom.get(options1).getHouseName();

                        roomId = renterHouseRoom.get(options1).getId();
                        roomCode = renterHouseRoom.get(options1).getBedroomCode();
                        break;
                    case R.id.tv_building:
                        // The local variable has the same name as the field, so the field is
                        // reached through NewAppointFeedBackActivity.this.
                        PremiseInfoByIdResponseParam.TenementInfosBean tenementInfos = NewAppointFeedBackActivity.this.tenementInfos.get(options1);
                        //获取楼栋id
                        NewAppointFeedBackActivity.this.tenementId = tenementInfos.getTenementId();
                        // Requests the units of the chosen building. Unit and room are cleared
                        // because they belonged to the previous building. unitInfosResponseParams
                        // keeps the old list until the response replaces it.
                        presenter.getUnitInfos(premiseId, tenementId);
                        tvBuilding.setText(tenementInfos.getNumOfBuild());
                        tvUnit.setText("");
                        tvHouseNum.setText("");
                        break;
                    case R.id.tv_unit:
                        if (unitInfosResponseParams != null) {
                            UnitInfosResponseParam unitInfosResponseParam = unitInfosResponseParams.get(options1);
                            tvUnit.setText(unitInfosResponseParam.getUnitNum());
                            tvHouseNum.setText("");
                            // Requests the rooms of the chosen unit. The room list arrives in
                            // getHouseRoom.
                            presenter.renterSubsidiaryRoom(premiseId, tenementId, unitInfosResponseParam.getUnitNum());
                        }
                        break;
                }
                isCanSubmit();
            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))//确定按钮文字颜色
                .build();
    }

    @Override
    protected NewAppointFeedBackPresenter createPresenter() {
        return new NewAppointFeedBackPresenter();
    }

    @Override
    public void rentFeedBack(boolean isSucc) {
        if (isSucc) {
            showToast("操作成功哟~");
            // The event lets the appointment detail screen refresh before this screen closes.
            RxBus.getDefault().send(0, "event_refresh_new_rentre_appoint_detail");
            finish();

        } else {
            ToastMgr.show("操作失败");
        }

    }

    @Override
    public void subsidiaryHouse(List<RenterHouseSearch> list) {
        if (adapter != null) {
            adapter.setNewData(list);
        }
    }

    @Override
    public void feedbackHouses(RenterAllHouseSearch renterAllHouseSearch) {
        if (renterAllHouseSearch != null && renterAllHouseSearch.getHouses() != null) {
            if (renterAllHouseSearch.getHouses().size() == 0) {

            }
        }

    }

    private List<String> list;
    private ArrayList<String> rooms;
    private List<AppointLabel> labels;

    @Override
    public void renterLabel(List<AppointLabel> labels) {
        //空状态
        if (labels == null || labels.size() == 0) {

        } else {
            this.labels = labels;
            list = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                list.add(labels.get(i).getName());
            }
            rvReason.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_drop_status, rvReason, false);
                    ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
                    int screenWidth = com.corelibs.utils.ScreenUtils.getScreenWidth();
                    // Each tag takes a third of the screen width after 56dp is taken off. For
                    // example, a 1080px screen at density 3 loses 168px, so (1080-168)/3 = 304px
                    // per tag.
                    int itemWidth = (screenWidth - DisplayUtil.dip2px(mContext, 56)) / 3;
                    layoutParams.width = itemWidth;
                    item.setLayoutParams(layoutParams);
                    item.setText(s);
                    return item;
                }
            });
            rvReason.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // The reason is rebuilt from the whole current selection on each change, not
                    // updated one tag at a time.
                    reason = getReason();
                    isCanSubmit();
                }
            });

        }
    }

    /**
     * 获取未租原因数据
     */
    public String getReason() {
        // Returns null before any labels have loaded. With labels loaded but no tag selected it
        // returns "", which isCanSubmit treats as empty.
        if (null == labels) {
            return null;
        }
        StringBuilder reason = new StringBuilder();
        Set<Integer> selectedList = rvReason.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        while (iterator.hasNext()) {
            Integer pos = iterator.next();
            // The codes are joined with commas. For example, selected positions {0, 2} with codes
            // "a" and "c" give "a,c". The order follows the set's iteration order.
            if (reason.length() == 0) {
                reason.append(labels.get(pos).getCode());
            } else {
                reason.append(",").append(labels.get(pos).getCode());
            }
        }
        return reason.toString();
    }

    @Override
    public void getPremiseInfoByIdResponseParam(PremiseInfoByIdResponseParam premiseInfoByIdResponseParam) {
        // A null response keeps the previous building list.
        if (premiseInfoByIdResponseParam != null) {
            tenementInfos = premiseInfoByIdResponseParam.getTenementInfos();
        }
    }

    @Override
    public void getUnitInfosResponseParam(List<UnitInfosResponseParam> unitInfosResponseParams) {
        this.unitInfosResponseParams = unitInfosResponseParams;
    }

    @Override
    public void getHouseRoom(List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> data) {
        // Null or empty data keeps the previous rooms and renterHouseRoom, so both lists stay
        // aligned by index.
        if (data != null && data.size() != 0) {
            rooms = new ArrayList<>();
            this.renterHouseRoom = data;
            for (int i = 0; i < data.size(); i++) {
                // The picker label is the house number and the bedroom name joined by "-", for
                // example "301" and "A" give "301-A".
                String s = data.get(i).getHouseNum() + "-" + data.get(i).getBedroomName();
                rooms.add(s);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and @OnClick listeners on this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 100 that carries data is used. A missing id reads as 0.
        // The premise info request then fills tenementInfos for the building picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100 && data != null) {
                premiseId = data.getLongExtra("id", 0);
                premiseName = data.getStringExtra("name");
                tvPremise.setText(premiseName);
                presenter.getPremiseInfoById(premiseId);
            }
        }
    }

    @Override
    public void getTokenSuc() {
        // Reached after presenter.getToken succeeds, so the stored token is now expected to be
        // set. An empty phone shows a toast saying the owner's phone is empty.
        if (!TextUtils.isEmpty(phone)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder().setContext(this).setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" + phone+ "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }

    /**
     * Stays null until callSuc supplies it. It is added to the call page URL.
     */
    private String bizId;//通话id

    /**
     * With no stored token it asks for one first, and getTokenSuc opens the page. Otherwise it
     * opens the page directly, or shows a toast when the phone is empty.
     */
    private void toCall() {
        // Reads the token from the stored UserBean each time, so a token saved by getToken is seen
        // on the next call.
        String uDeskToken = PreferencesHelper.getData(UserBean.class).uDeskToken;
        if (TextUtils.isEmpty(uDeskToken)) {
            presenter.getToken();
        } else if (!TextUtils.isEmpty(phone)) {
            startActivity(WebViewActivity.getLaunchIntent(new WebViewActivity.Builder().setContext(this).setUrl(Urls.BASE_URL + "/udesk/toCall?token=" + PreferencesHelper.getData(UserBean.class).uDeskToken + "&phone=" + phone+ "&bizId=" + bizId)));
        } else {
            showToast("业主电话为空");
        }
    }


    @Override
    public void callSuc(WebBean webBean) {
        // bizId is stored before toCall so the page URL carries the id of this call.
        this.bizId = webBean.bizId;
        toCall();
    }

}
