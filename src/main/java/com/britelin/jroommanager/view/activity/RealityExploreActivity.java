/*
 * Records or edits a property inspection for a landlord booking: house state, decoration, area,
 * bathrooms, layout before and after, lease term, payment type, maintenance funds and photos. Each
 * picker choice writes a display label and a 1-based code kept in a field. Save checks the input
 * through the presenter, confirms in a dialog, then builds a ShikanBean from those codes. In edit
 * mode it sends an update using the report id that checkSuc stored; otherwise it sends a new
 * commit. Photos arrive from an RxBus event, an activity result or the loaded report, and
 * commitSuc broadcasts a refresh and closes the screen.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.RealityExploreView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.ShikanBean;
import com.britelin.jroommanager.moudle.bean.YearMonthBean;
import com.britelin.jroommanager.presenter.RealityExplorePresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/***
 * 实勘页面
 */
public class RealityExploreActivity extends BaseActivity<RealityExploreView, RealityExplorePresenter> implements RealityExploreView {
    private static final String TAG = "RealityExploreActivity";
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_house_state)
    TextView tvHouseState;
    @Bind(R.id.tv_fitment_type)
    TextView tvFitmentType;
    @Bind(R.id.tv_wash_room_num)
    TextView tvWashRoomNum;
    @Bind(R.id.tv_rent_time)
    TextView tvRentTime;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.tv_edit_fix_money)
    TextView tvEditFixMoney;
    @Bind(R.id.et_fix_money)
    EditText etFixMoney;
    @Bind(R.id.tv_to_photo)
    TextView tvToPhoto;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.et_house_size)
    EditText etHouseSize;
    @Bind(R.id.tv_change_before)
    TextView tvChangeBefore;
    @Bind(R.id.tv_change_after)
    TextView tvChangeAfter;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    /**
     * Shared by all six single-column choices; the listener works out which field to fill from the
     * id of the view passed to show(view).
     */
    private OptionsPickerView<String> build;
    /**
     * A separate two-level picker for the lease term: a year column, with the month column that
     * belongs to the chosen year.
     */
    private OptionsPickerView<String> timeBuild;
    /**
     * Flipped by the edit-money label; it only switches that label's text and the clear icon's
     * visibility.
     */
    private boolean isFixMoney;
    private String proprietorBespeakId;//房东预约id
    /**
     * These codes are the picker index plus one, so 1 is the first entry of the matching Constants
     * list; checkSuc subtracts one to map a saved code back to its label.
     */
    private int roomState = 1;//默认整租
    private int fitmentType = 1;//默认毛坯
    private int bathroomNum = 1;//默认1
    private int changeBefore = 1;//改造前默认1
    private int changeAfter = 1;//改造后默认1
    private int payType = 1;//默认押一
    private ArrayList<YearMonthBean> yearMonthBeans;
    private List<String> yearBeans;//保存年拿到的数据
    private List<List<String>> monthBeans;//保存月的数据
    /**
     * 0 means no lease term chosen yet; a chosen term is stored as the 1-based year and month
     * positions in yearBeans and monthBeans.
     */
    private int leaseYear = 0;
    private int leaseMonth = 0;
    /**
     * Replaced wholesale by the RxBus photo event, by onActivityResult or by checkSuc; may be null
     * until one of them runs.
     */
    private ArrayList<LocalMedia> proprietorBespeakPictureVOs;//房源图集
    private boolean isedit;
    private ArrayList<LocalMedia> deleteurllist;
    /**
     * Set only by checkSuc from the loaded report and sent only on the update path.
     */
    private String id;
    private String followState;
    private String explorationId;
    private String houseName;
    private ResponseSubscriber<String> photosSubscriber;


    /**
     * followState is stored as a String (for example 3 becomes "3") because init reads it back
     * with getStringExtra; an int extra under that key would read back as null.
     */
    public static Intent getLaunchIntent(Context mContext, String proprietorBespeakId, boolean isedit, String housename, int followState, String explorationId) {
        Intent intent = new Intent(mContext, RealityExploreActivity.class);
        intent.putExtra("proprietorBespeakId", proprietorBespeakId);
        intent.putExtra("isedit", isedit);
        intent.putExtra("housename", housename);
        intent.putExtra("followState", String.valueOf(followState));
        intent.putExtra("explorationId", explorationId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reality_explore;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The year/month lists must be built here before either picker can be opened or checkSuc
        // can label a saved lease term.
        proprietorBespeakId = getIntent().getStringExtra("proprietorBespeakId");
        followState = getIntent().getStringExtra("followState");
        explorationId = getIntent().getStringExtra("explorationId");
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_reality_explore));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        yearMonthBeans = presenter.initYearMonthData();
        getYearMonth(yearMonthBeans);
        houseName = getIntent().getStringExtra("housename");
        tvAddress.setText(houseName);
        isedit = getIntent().getBooleanExtra("isedit", false);
        // Edit mode relabels the save button and asks the presenter for the existing report; its
        // result arrives in checkSuc.
        if (isedit){//修改实勘
            btnSave.setText("修改");
            presenter.getShikanInfo(explorationId);
        }
        initDialog();
        initRxBus();
    }

    /**
     * Listens for String events tagged "event_explore_photos", parses each one as a JSON list of
     * LocalMedia and replaces the current photo list with it; onDestroy ends the subscription.
     */
    private void initRxBus() {
        photosSubscriber = new ResponseSubscriber<String>() {

            @Override
            public void success(String s) {
                ArrayList<LocalMedia> photos = new Gson().fromJson(s, new TypeToken<List<LocalMedia>>() {
                }.getType());
                proprietorBespeakPictureVOs = photos;
            }
        };
        RxBus.getDefault().toObservable(String.class,"event_explore_photos").subscribe(photosSubscriber);
    }

    private void initDialog() {
        // Example: choosing index 2 from tv_wash_room_num sets the label from
        // getWashRoomNum.get(2) and stores bathroomNum = 3.
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    // Both layout fields use the same getRoomNumType list and differ only in which
                    // label and code they update.
                    case R.id.tv_change_before:
                        tvChangeBefore.setText(Constants.getRoomNumType.get(options1));
                        changeBefore = options1 + 1;
                        break;
                    case R.id.tv_change_after:
                        tvChangeAfter.setText(Constants.getRoomNumType.get(options1));
                        changeAfter = options1 + 1;
                        break;
                    case R.id.tv_house_state:
                        tvHouseState.setText(Constants.getRoomType.get(options1));
                        roomState = options1 + 1;
                        break;
                    case R.id.tv_fitment_type:
                        tvFitmentType.setText(Constants.getFitMentType.get(options1));
                        fitmentType = options1 + 1;
                        break;
                    case R.id.tv_wash_room_num:
                        tvWashRoomNum.setText(Constants.getWashRoomNum.get(options1));
                        bathroomNum = options1 + 1;
                        break;
                    case R.id.tv_pay_type:
                        tvPayType.setText(Constants.getPayType.get(options1));
                        payType = options1 + 1;
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();
        timeBuild = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.tv_rent_time:
                        // Example: options1 = 0 and options2 = 2 show the first year plus that
                        // year's third month, and store leaseYear = 1 and leaseMonth = 3.
                        tvRentTime.setText(yearBeans.get(options1) + " " + monthBeans.get(options1).get(options2));
                        leaseYear = options1+1;
                        leaseMonth = options2+1;
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();
    }


    /**
     * Splits the presenter's data into two lists that share an index: monthBeans.get(i) holds the
     * months for yearBeans.get(i), which is the shape the two-level picker and the lease label
     * expect. Null or empty input leaves both lists empty.
     */
    private void getYearMonth(ArrayList<YearMonthBean> yearMonthBeans) {
        yearBeans = new ArrayList<>();
        monthBeans = new ArrayList<>();
        if (yearMonthBeans != null && yearMonthBeans.size() > 0) {
            for (int i = 0; i < yearMonthBeans.size(); i++) {
                yearBeans.add(yearMonthBeans.get(i).getYear());
                ArrayList<String> month = yearMonthBeans.get(i).getMonth();
                monthBeans.add(month);
            }
        }
    }

    @Override
    protected RealityExplorePresenter createPresenter() {
        return new RealityExplorePresenter();
    }


    @OnClick({R.id.tv_house_state, R.id.tv_fitment_type, R.id.tv_wash_room_num, R.id.tv_rent_time, R.id.tv_pay_type, R.id.iv_clear, R.id.tv_edit_fix_money, R.id.tv_to_photo, R.id.btn_save, R.id.tv_change_before, R.id.tv_change_after})
    public void onViewClicked(View view) {
        // Because one picker serves several fields, setPicker must load the right list before each
        // show; otherwise it would still hold the previous field's options.
        switch (view.getId()) {
            case R.id.tv_house_state:
                build.setPicker(Constants.getRoomType);
                build.show(view);
                break;
            case R.id.tv_fitment_type:
                build.setPicker(Constants.getFitMentType);
                build.show(view);
                break;
            case R.id.tv_wash_room_num:
                build.setPicker(Constants.getWashRoomNum);
                build.show(view);
                break;
            case R.id.tv_rent_time:
                timeBuild.setPicker(yearBeans, monthBeans);
                timeBuild.show(view);
                break;
            case R.id.tv_pay_type:
                build.setPicker(Constants.getPayType);
                build.show(view);
                break;
            case R.id.iv_clear:
                // Clears only the text; the isFixMoney mode and the icon stay as they are.
                etFixMoney.setText("");
                break;
            case R.id.tv_edit_fix_money:
                isFixMoney = !isFixMoney;
                // When isFixMoney is true the label reads 完成 and the clear icon is shown; when
                // false, 修改 and the icon is hidden.
                tvEditFixMoney.setText(isFixMoney ? "完成" : "修改");
                ivClear.setVisibility(isFixMoney ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_to_photo:
                // The current photos are passed as JSON; Gson writes a null list as the literal
                // null.
                startActivity(ExplorePhotosActivity.getLaunchIntent(mContext,new Gson().toJson(proprietorBespeakPictureVOs)));
                break;
            case R.id.tv_change_before:
                build.setPicker(Constants.getRoomNumType);
                build.show(view);
                break;
            case R.id.tv_change_after:
                build.setPicker(Constants.getRoomNumType);
                build.show(view);
                break;
            case R.id.btn_save:
                // The lease term is checked only through leaseYear; the save path runs only if
                // checkInput returns true.
                if (presenter.checkInput(tvHouseState, tvFitmentType, etHouseSize, tvWashRoomNum, tvChangeBefore,
                        tvChangeAfter, tvPayType, etFixMoney, leaseYear, proprietorBespeakPictureVOs)) {
                    new MaterialDialog
                            .Builder(mContext)
                            .title("提示")
                            .content("请仔细确认数据信息无误哦")
                            .negativeText("取消")
                            .negativeColor(ContextCompat.getColor(mContext, R.color.color_333))
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .positiveText("实勘完成")
                            .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The bean carries the stored codes, not the label text, while
                                    // area and maintenance funds are read straight from their
                                    // inputs at confirm time; houseProduct is always "1".
                                    ShikanBean shikanBean = new ShikanBean();
                                    shikanBean.setProprietorBespeakId(proprietorBespeakId);
                                    shikanBean.setHouseName(houseName);
                                    shikanBean.setHouseState(roomState);
                                    shikanBean.setDecorationType(fitmentType);
                                    shikanBean.setHouseArea(etHouseSize.getText().toString());
                                    shikanBean.setToiletNum(bathroomNum);
                                    shikanBean.setHouseTypeBefore(changeBefore);
                                    shikanBean.setHouseTypeAfter(changeAfter);
                                    shikanBean.setLeaseYear(leaseYear);
                                    shikanBean.setHouseProduct("1");
                                    shikanBean.setLeaseMouth(leaseMonth);
                                    shikanBean.setPayMethod(payType);
                                    shikanBean.setMaintenanceFunds(etFixMoney.getText().toString());
                                    shikanBean.setProprietorBespeakPictureVOs(proprietorBespeakPictureVOs);
                                    shikanBean.followState = followState;
                                    // The choice between update and commit follows the isedit
                                    // intent extra; id comes only from checkSuc.
                                    if (isedit){
                                        shikanBean.setId(id);
                                        presenter.updateShikan(shikanBean);
                                    }else {
                                        presenter.commitShikan(shikanBean);
                                    }

                                    // The dialog closes right after the presenter call and does
                                    // not wait for its result.
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }
    }

    @Override
    public void commitSuc() {
        // Sends 0 tagged "refresh_follow_status" so any subscriber to that tag can refresh, then
        // closes this screen.
        RxBus.getDefault().send(0, "refresh_follow_status");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the photo subscription before teardown, so photo events no longer reach this
        // activity once it is destroyed.
        if (photosSubscriber != null) {
            photosSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 10 is handled; anything else leaves the photo
        // list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    proprietorBespeakPictureVOs = data.getParcelableArrayListExtra("urllist");
                    if (proprietorBespeakPictureVOs != null && proprietorBespeakPictureVOs.size() > 0) {
                        for (int i = 0; i < proprietorBespeakPictureVOs.size(); i++) {
                            // Keeps only entries with an empty id. Example: [A with id, B without,
                            // C with id] becomes [B].
                            if (!TextUtils.isEmpty(proprietorBespeakPictureVOs.get(i).getId())) {
                                proprietorBespeakPictureVOs.remove(i);
                                // stay on this index, the next item has moved into it
                                i--;
                            }
                        }
                        // The label depends on whether the returned list was non-empty before
                        // filtering.
                        tvToPhoto.setText("修改");
                    } else {
                        tvToPhoto.setText("添加");
                    }
                    // Stored from the same result alongside the photo list.
                    deleteurllist = data.getParcelableArrayListExtra("deleteurllist");
                    break;
            }

        }
    }

    @Override
    public void checkSuc(BaseData<ShikanBean> propertyinfobean) {
        if (propertyinfobean.data() != null) {
            ShikanBean shikanBean = propertyinfobean.data;
            roomState = shikanBean.getHouseState();
            id = propertyinfobean.data.getId();//拿到实勘报告的id
            tvHouseState.setText(Constants.getRoomType.get(roomState - 1));
            fitmentType = shikanBean.getDecorationType();
            tvFitmentType.setText(Constants.getFitMentType.get(fitmentType - 1));
            etHouseSize.setText(shikanBean.getHouseArea());
            bathroomNum = shikanBean.getToiletNum();
            tvWashRoomNum.setText(Constants.getWashRoomNum.get(bathroomNum - 1));
            changeBefore = shikanBean.getHouseTypeBefore();
            tvChangeBefore.setText(Constants.getRoomNumType.get(changeBefore - 1));
            changeAfter = shikanBean.getHouseTypeAfter();
            tvChangeAfter.setText(Constants.getRoomNumType.get(changeAfter - 1));
            leaseYear = shikanBean.getLeaseYear();
            leaseMonth = shikanBean.getLeaseMouth();
            // Both values must be positive, because 0 (not set) minus one would index position -1
            // in the year and month lists.
            if (leaseMonth>0&&leaseYear>0){
                tvRentTime.setText(yearBeans.get(leaseYear-1)+" "+monthBeans.get(leaseYear-1).get(leaseMonth-1));
            }
            payType = shikanBean.getPayMethod();
            tvPayType.setText(Constants.getPayType.get(payType - 1));
            etFixMoney.setText(shikanBean.getMaintenanceFunds());
            // The saved photos replace any current list, and the photo label switches between 修改
            // and 添加 depending on whether any are present.
            proprietorBespeakPictureVOs = shikanBean.getProprietorBespeakPictureVOs();
            if (proprietorBespeakPictureVOs != null && proprietorBespeakPictureVOs.size() > 0) {
                tvToPhoto.setText("修改");
            } else {
                tvToPhoto.setText("添加");
            }
        }
    }

}
