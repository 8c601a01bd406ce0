/*
 * Collects a new work order on a form and sends it through the presenter. Intent extras choose
 * between two modes: a house, whose bedrooms feed the area picker, or a rental contract, whose
 * tenant name and phone prefill the contact hints. They also carry the order type. Picker
 * callbacks, text watchers and the description editor all write into one shared
 * WorkOrderSaveRequestParam and then call judgeIscanSubmit to toggle the submit button. On submit
 * the form is validated and any selected photos are uploaded first, after which uploadPicSuc
 * attaches the returned paths and submits; the presenter reports the outcome through submit.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ToastMgr;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.GridImageAdapter;
import com.britelin.jroommanager.adapter.PicAdapter1;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.AddNewWorkerorderView;
import com.britelin.jroommanager.interfaces.OnTextChangeListener;
import com.britelin.jroommanager.moudle.bean.WorkOrderSaveRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchContractResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchHouseResponseParam;
import com.britelin.jroommanager.presenter.AddNewWorkerorderPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * BackCall lets the photo adapter report add and delete taps back here, and OnTextChangeListener
 * receives edits from the description editor enRoom.
 */
public class AddNewWorkerorderActivity extends BaseActivity<AddNewWorkerorderView, AddNewWorkerorderPresenter> implements AddNewWorkerorderView, OnTextChangeListener, BackCall {
    /**
     * One request object built up over the screen's life. Each setter overwrites its value, so the
     * latest picker choice or keystroke wins.
     */
    WorkOrderSaveRequestParam param = new WorkOrderSaveRequestParam();

    private PicAdapter1 adapter;
    private static final int REQUEST_PHOTO_CODE = 0;
    /**
     * Selected photos. The same list instance is given to the adapter and to the gallery picker,
     * so it is changed in place with clear/addAll and never replaced.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_workerorder)
    TextView tvWorkerorder;
    @Bind(R.id.tv_workerorder_type)
    TextView tvWorkerorderType;
    @Bind(R.id.en_room)
    EditorNumView enRoom;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    /**
     * One options picker shared by the type, time and area fields; its data is swapped before
     * every show.
     */
    private OptionsPickerView<String> build;
    private TimePickerView timePickerView;
    @Bind(R.id.et_cname)
    EditText etCname;
    @Bind(R.id.et_cphone)
    EditText etCphone;
    @Bind(R.id.rv_img)
    RecyclerView mRecycleView;
    /**
     * One-based index of the chosen time slot, appended to the visit date on submit.
     */
    private int dateIndex;
    private boolean isAferTwoToady;
    @Bind(R.id.et_name)
    TextView etName;
    @Bind(R.id.et_phone)
    TextView etPhone;
    @Bind(R.id.et_address)
    TextView etAddress;
    @Bind(R.id.et_room_num)
    TextView etRoomNum;
    @Bind(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    private int type;
    @Bind(R.id.tv_house)
    TextView tvHouse;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @Bind(R.id.tv_qujin)
    TextView tvQujin;
    @Bind(R.id.tv_zhixiao)
    TextView tvZhixiao;
    @Bind(R.id.tv_zhuguan)
    TextView tvZhuguan;
    @Bind(R.id.tv_zuanyuan)
    TextView tvZuanyuan;
    @Bind(R.id.ll_house_state)
    LinearLayout llHouseState;
    @Bind(R.id.ll_house_info)
    LinearLayout llHouseInfo;
    private WorkOrderSearchContractResponseParam orderInfo;
    private WorkOrderSearchHouseResponseParam houseInfo;
    /**
     * True in house mode, where an area must be picked before submit is enabled.
     */
    private boolean isHouseNum;
    private List<WorkOrderSearchHouseResponseParam.BedroomsBean> bedrooms;
    @Bind(R.id.tv_workerorder_area)
    TextView tvWorkerorderArea;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    /**
     * Area choices: the bedroom numbers followed by a shared-area entry. The list stays empty when
     * no bedroom list arrived.
     */
    List<String> bedList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_workerorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("新增工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        enRoom.setDefaultLength(5, 200);
        enRoom.setOnTextChangeListener(this);
        // The mode is read from the intent first, so initData has the bedrooms and initInfoView
        // knows which object to copy into param.
        Intent intent = getIntent();
        if (intent != null) {
            isHouseNum = intent.getBooleanExtra("isHouseNum", false);
            if (isHouseNum) {
                houseInfo = (WorkOrderSearchHouseResponseParam) intent.getSerializableExtra("param");
                bedrooms = houseInfo.getBedrooms();
                llHouseInfo.setVisibility(View.VISIBLE);
                llBaseInfo.setVisibility(View.GONE);
                llArea.setVisibility(View.VISIBLE);
            } else {
                orderInfo = (WorkOrderSearchContractResponseParam) intent.getSerializableExtra("param");
                llHouseInfo.setVisibility(View.GONE);
                llBaseInfo.setVisibility(View.VISIBLE);
            }
            // The type defaults to 0 when the extra is missing and is stored as the order category
            // below.
            type = intent.getIntExtra("type", 0);
        }
        initData();
        initDialog();
        initView();
        initInfoView();
        param.setCategory(type);
        // Type 0 gets the first title, and any other value gets the second.
        if (type==0){
            tvWorkerorder.setText("维修工单");
        }else {
            tvWorkerorder.setText("租务工单");
        }
    }

    /**
     * Example: bedrooms numbered 101 and 102 give [101, 102, shared-area entry].
     */
    private void initData() {
        if (bedrooms!=null) {
            for (int i = 0; i < bedrooms.size(); i++) {
                bedList.add(bedrooms.get(i).getBedroomNum());
            }
            bedList.add("公共区域");
        }
    }

    private void initView() {
        adapter = new PicAdapter1(mContext, list, this);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Thumbnails run horizontally with 5 dp white gaps between them.
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(mContext, 5), ContextCompat.getColor(mContext, R.color.white)));
        mRecycleView.setAdapter(adapter);
    }

    private void initInfoView() {
        if (orderInfo != null) {
            etName.setText(orderInfo.getName());
            etPhone.setText(orderInfo.getPhone());
            etAddress.setText(orderInfo.getAddress());
            etRoomNum.setText(orderInfo.getBedroomNum());
            // These are hints, not text: the fields look empty, and when one is left blank
            // handleSignPeople takes its hint as the value, so the tenant becomes the contact by
            // default.
            etCname.setHint(orderInfo.getName());
            etCphone.setHint(orderInfo.getPhone());
            param.setAddress(orderInfo.getAddress());
            param.setContractId(orderInfo.getRentContractId());
            param.setBedRoomNum(orderInfo.getBedroomNum());
            param.setHouseNumber(orderInfo.getHouseNumber());
            param.setSingId(orderInfo.getIdNumber());
            param.setSingPhone(orderInfo.getPhone());

        }
        if (houseInfo != null) {
            tvHouse.setText(houseInfo.getHouseNumber());
            tvAddress.setText(houseInfo.getAddress());
            // Each pair is shown as "name/phone", and a null part prints as "null" through string
            // concatenation.
            tvZhonghe.setText(houseInfo.getGroupSteward()+"/"+houseInfo.getGroupStewardPhone());
            tvQujin.setText(houseInfo.getGroupArea());
            tvZhixiao.setText(houseInfo.getDirectSteward()+"/"+houseInfo.getDirectStewardPhone());
            tvZhuguan.setText(houseInfo.getGroupGroup());
            tvZuanyuan.setText(houseInfo.getGroupAttache()+"/"+houseInfo.getGroupAttachePhone());

            param.setHouseNumber(houseInfo.getHouseNumber());
            param.setAddress(houseInfo.getAddress());
            addHouseState();
        }

    }

    private void addHouseState() {
    }

    @Override
    protected AddNewWorkerorderPresenter createPresenter() {
        return new AddNewWorkerorderPresenter();
    }

    @OnClick({R.id.tv_time, R.id.btn_submit, R.id.btn_cancel, R.id.tv_workerorder_type, R.id.tv_workerorder_area, R.id.tv_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // setPicker swaps the list in the shared picker. The view passed to show comes
                // back as v in onOptionsSelect, which is how that callback knows which field to
                // fill.
                build.setPicker(Constants.getOrderTime);
                build.show(view);
                break;
            case R.id.btn_submit:
                // A description shorter than 5 characters is rejected here before anything is
                // sent.
                if (enRoom.getText().length() < 5) {
                    ToastMgr.show("字数要多于5个字哦!");
                    return;
                }
                // A false result means a toast was already shown, and nothing is sent.
                if (handleSignPeople()) {
                    if (!Utils.isMobileNO(param.getCidPhone())) {
                        Toast.makeText(mContext, "请确定联系人电话正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With photos, submission waits: the presenter uploads them, and uploadPicSuc
                    // then sends the request with the returned paths.
                    if (list.size() > 0) {
                        presenter.uploadPic(list);
                    } else {
                        presenter.submit(param);
                    }
                }else {
                    return;
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_workerorder_type:

                build.setPicker(Constants.getOrderStatus);
                build.show(view);
                break;
            case R.id.tv_workerorder_area:

                build.setPicker(bedList);
                build.show(view);
                break;
            case R.id.tv_date:
                timePickerView.show(view);
                break;
        }
        // Reached only when no early return fired, so a rejected submit leaves the keyboard open.
        Utils.hideKeyboard(this);
    }
    /**
     * Fills the contact name, contact phone and visit date into param. Typed text, trimmed, wins
     * over the hint. It returns false only when a field is blank and has no hint.
     */
    private boolean handleSignPeople() {
        if (etCname.getText().toString() == null || etCname.getText().toString().trim().length() <= 0) {
            if (etCname.getHint() == null || etCname.getHint().toString() == null) {
                Toast.makeText(mContext, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
                return false;
            }
            param.setCidName(etCname.getHint().toString());
        } else {
            param.setCidName(etCname.getText().toString().trim());
        }


        if (etCphone.getText().toString() == null || etCphone.getText().toString().trim().length() <= 0) {
            if (etCphone.getHint() == null || etCphone.getHint().toString() == null) {
                Toast.makeText(mContext, "请输入联系人电话", Toast.LENGTH_SHORT).show();
                return false;
            }
            param.setCidPhone(etCphone.getHint().toString());
        } else {
            param.setCidPhone(etCphone.getText().toString().trim());
        }

        // Example: a chosen date with the second slot picked is stored as that yyyy-MM-dd string
        // followed by "_2".
        param.setExpectVisitDate(tvDate.getText().toString()+"_"+dateIndex);
        return true;
    }

    public void initDialog() {
        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.tv_workerorder_type:
                        tvWorkerorderType.setText(Constants.getOrderStatus.get(options1));
                        tvWorkerorderType.setTextColor(getResources().getColor(R.color.text_black));
                        // The picked index itself is the stored type, so the first option gives
                        // type 0.
                        param.setType(options1);
                        break;
                    case R.id.tv_time:
                        // A slot needs a date first, and returning here also skips
                        // judgeIscanSubmit.
                        if (tvDate.getText().toString() == null || tvDate.getText().toString().equals("")) {
                            ToastMgr.show("请先选择日期");
                            return;
                        }
                        tvTime.setText(Constants.getOrderTime.get(options1));
                        tvTime.setTextColor(getResources().getColor(R.color.text_black));
                        // The index is shifted by one, so the first slot is stored as 1.
                        dateIndex = options1+1;
                        break;
                    case R.id.tv_workerorder_area:
                        tvWorkerorderArea.setText(bedList.get(options1));
                        param.setFunctionArea(bedList.get(options1));
                        break;
                }
                judgeIscanSubmit();

            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();

        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.tv_date:
                        if (isRightDate(date)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String format = sdf.format(date);
                            tvDate.setText(format);
                            tvDate.setTextColor(getResources().getColor(R.color.text_black));
                            // Clearing the time forces a new slot after each date change, and
                            // judgeIscanSubmit then keeps submit disabled until one is chosen.
                            tvTime.setText("");
                        } else {
                            // A rejected date leaves the previously chosen date in place.
                            ToastMgr.show("请选择正确的日期");
                        }

                        break;
                }
                judgeIscanSubmit();
            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();
    }

    private boolean handTime(int time) {
        return !isAferTwoToady;
    }

    private boolean timeOver17() {
        Calendar calendar = Calendar.getInstance();
        // Hour in the device's default time zone, from 0 to 23.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour >= 17;
    }

    // After 17:00 the earliest allowed date moves one day further out
    private boolean isRightDate(Date date) {
        // The reference is now, or from 17:00 on the same instant one day later. A date passes
        // only if it lies after the reference and falls on a different calendar day than it.
        Date date1 = timeOver17() ? getDayDate(new Date(), 1) : new Date();
        SimpleDateFormat daySdf = new SimpleDateFormat("yyyy-MM-dd");
        // Example at 10:00: a day tomorrow passes, and any time today fails as the same day. At
        // 18:00 the reference is tomorrow at 18:00, so tomorrow fails as the same day and the day
        // after passes.
        if (date.after(date1) && !daySdf.format(date).equals(daySdf.format(date1))) {
            return true;
        }
        return false;
    }

    // 获取几天后的时间
    private Date getDayDate(Date date, int dayCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries over month and year ends, so one day after the last day of a month
        // gives the first of the next.
        calendar.add(Calendar.DATE, dayCount);
        return calendar.getTime();
    }


    /**
     * Runs on every edit so param always holds the current raw text; handleSignPeople sets it
     * again, trimmed, on submit.
     */
    @OnTextChanged(value = R.id.et_cname, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterCnameTextChange(Editable editable) {
        if (editable != null) {
            param.setCidName(editable.toString());
        }
        judgeIscanSubmit();
    }

    @OnTextChanged(value = R.id.et_cphone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterCphoneTextChange(Editable editable) {
        if (editable != null) {
            param.setCidPhone(editable.toString());
        }
        judgeIscanSubmit();
    }


    /**
     * Submit is enabled only when the date and time texts are non-empty, enRoom.isCanCommit()
     * holds and, in house mode, an area has been chosen. Every input change calls this method.
     */
    public void judgeIscanSubmit() {
        if (tvWorkerorderType.getText().toString() == null || tvDate.getText().toString().equals("") ||
                tvTime.getText().toString().equals("") || tvWorkerorder.getText().toString() == null || !enRoom.isCanCommit() ||
                etCname.getText().toString() == null || etCphone.getText().toString() == null||isHouseNum&&param.getFunctionArea()==null) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    @Override
    public void onTextChange(View v) {
        // Copies the description into param on each edit.
        param.setContent(enRoom.getText() == null ? null : enRoom.getText().toString());
        judgeIscanSubmit();
    }

    @Override
    public void submit(boolean isSuccess) {
        if (isSuccess) {
            ToastMgr.show("新增成功");
            finish();
        } else {
            ToastMgr.show("操作失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @Bind fields and attaches the click and text
        // listeners.
        ButterKnife.bind(this);
    }

    /**
     * Uploaded image paths. The list is cleared on each success, so a retried upload replaces the
     * paths and does not append to them.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    public void uploadPicSuc(List<String> paths) {
        imgList.clear();
        imgList.addAll(paths);
        param.setImgList(imgList);
        presenter.submit(param);
    }

    @Override
    public void backCall(int tag, Object... objs) {
        switch (tag) {
            case R.id.iv_del:
                // The cast to int selects List.remove(int index), so the item is removed by
                // position, not by an equal object.
                list.remove(((int) objs[0]));
                adapter.notifyItemRemoved(((int) objs[0]));
                break;
            case R.id.iv_add:
                toPhoto();
                break;
        }
    }

    private void toPhoto() {
        // The current selection is passed in so it opens already checked. The total is capped at 5
        // images, the camera is allowed, and images are compressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .compress(true)
                .selectionMedia(list)// 是否传入已选图片
                .maxSelectNum(5)
                .forResult(REQUEST_PHOTO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel the list is untouched; on success it is replaced with the returned selection
        // and the adapter is redrawn.
        if (requestCode == REQUEST_PHOTO_CODE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            list.clear();
            list.addAll(selectList);
            adapter.notifyDataSetChanged();
        }


    }
}
