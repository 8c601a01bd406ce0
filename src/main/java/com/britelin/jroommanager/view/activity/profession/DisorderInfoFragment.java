/*
 * Shows and edits one contract-cancellation record, a DoDisorderPropertyBean kept in preferences
 * under "dodisorderpropertybean". init loads the record, initViews shows it, and nearly every
 * handler reloads it, changes it and saves it back, so the stored copy is the shared state. The
 * user picks the cancellation type and date with the two pickers from initDilag, adds proof photos
 * (uploads come back through onUploadNext; removals go through the adapter's delete listener), and
 * chooses a new contract on another screen, whose result arrives over RxBus. The renew button
 * validates the form and asks the presenter for payment figures; getPaymentSuc stores them and
 * posts an RxBus event.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CancelReasonNameAdapter;
import com.britelin.jroommanager.adapter.FullyGridLayoutManager;
import com.britelin.jroommanager.adapter.GridImageAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.interfaces.DisorderInfoView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.moudle.bean.PaymentBean;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.presenter.DisorderInfoPresenter;
import com.britelin.jroommanager.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DisorderInfoFragment extends BaseFragment<DisorderInfoView, DisorderInfoPresenter> implements DisorderInfoView {

    @Bind(R.id.tv_rent_name)
    TextView tvRentName;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_origin_contract_num)
    TextView tvOriginContractNum;
    @Bind(R.id.tv_month_rent)
    TextView tvMonthRent;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.tv_rent_date)
    TextView tvRentDate;
    @Bind(R.id.tv_activity)
    TextView tvActivity;
    @Bind(R.id.tv_disorder_type)
    TextView tvDisorderType;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.tv_disorder_time)
    TextView tvDisorderTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_new_contract)
    TextView tvNewContract;
    @Bind(R.id.ll_new_contract)
    LinearLayout llNewContract;
    @Bind(R.id.rv1)
    RecyclerView rv1;
    @Bind(R.id.btn_renew_contract)
    Button btnRenewContract;
    @Bind(R.id.tv_img_count)
    TextView tvImgCount;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.iv_disorder_time)
    ImageView iv_disorder_time;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * One options picker serves every type choice. onViewClicked loads the list that fits the
     * current state, and the select callback has to decode the chosen index against that same
     * list.
     */
    private OptionsPickerView<String> build;
    private GridImageAdapter adapter;
    /**
     * The photo list as stored on the record; initViews copies it into urlList, which is the list
     * that actually gets edited.
     */
    private List<LocalMedia> cancelContractPhotoses;
    /**
     * disorderType is the cancellation type code as text, such as "2". It falls back to "2" when
     * the record has none, and the picker callback rewrites it from the chosen index.
     */
    private String disorderType, cancelMemoType, cancelMemo, sourceContractId;
    /**
     * Working copy of the stored record. Handlers reload it from preferences before changing it,
     * so they pick up changes other handlers saved, then write it back.
     */
    private DoDisorderPropertyBean data;
    private TimePickerView timePickerView;
    private String contractId;
    private String contractStatus;
    /**
     * Today's date, taken once in init. When there is no procInstId, it is compared as text with
     * the chosen cancel date.
     */
    private String currentTimebydash;
    /**
     * Once this is non-empty, the cancel date is locked and the type picker only offers the group
     * the current type belongs to.
     */
    private String procInstId;
    private boolean isUpdate;
    private List<String> cancelMemos;
    private List<DoDisorderPropertyBean.CancelContractMemoTypesBean> cancelContractMemoTypes;
    /**
     * The photos shown in rv1. The adapter, the "n/5" label and the stored record are all
     * refreshed from this one list.
     */
    private List<LocalMedia> urlList;
    /**
     * Kept so onDestroyView can unsubscribe it; otherwise the bus could still call receive after
     * the views are gone.
     */
    private RxBusSubscriber<NewRenewContractBean.ListBean> renewContractSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_disorder_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // contractId and sourceContractId come from the arguments, so the fragment has to be
        // created with a Bundle holding them. initViews uses data straight away, so the record
        // must already be stored under this key.
        currentTimebydash = TimeUtils.getCurrentTimebydash();
        contractId = getArguments().getString("contractId");
        sourceContractId = getArguments().getString("sourceContractId");
        data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
        initViews();
        contractStatus = data.getContractStatus();
        initDilag();
        // initViews has to run before the adapter is built, because it fills urlList, which
        // setList hands to the adapter. A selectMax of 5 matches the maximum in toPicSelector and
        // the "/5" count label.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getViewContext(), 4,
                GridLayoutManager.VERTICAL, false);
        rv1.setLayoutManager(manager1);
        rv1.setNestedScrollingEnabled(false);
        adapter = new GridImageAdapter(getViewContext(), onAddPicClickListener, onDelPicClickListener, "3");
        adapter.setList(urlList);
        adapter.setSelectMax(5);
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Returns early on an empty list. The position comes from the adapter, which shows
                // urlList, so it indexes the same list. Only a pictureToVideo result of 1 opens
                // the full-screen preview at the tapped photo; any other result does nothing.
                if (urlList.size() > 0) {
                    LocalMedia media = urlList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(DisorderInfoFragment.this.getActivity())
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, urlList);
                            break;
                    }
                }

            }
        });
        initRxBus();

    }

    private void initRxBus() {
        // Receives a chosen contract sent under the tag "event_renew_new_sign_pact". Its number
        // and id go into data, its number is shown in tvNewContract, and the record is saved, so
        // the renew check then finds a contract number.
        renewContractSubscriber = new RxBusSubscriber<NewRenewContractBean.ListBean>() {
                    @Override
                    public void receive(NewRenewContractBean.ListBean datas) {
                        data.setNewContractNumber(datas.getContractNumber());
                        data.setNewContractId(datas.getContractId());
                        tvNewContract.setText(datas.getContractNumber());
                        PreferencesHelper.saveData("dodisorderpropertybean", data);
                    }
                };
        RxBus.getDefault().toObservable(NewRenewContractBean.ListBean.class, "event_renew_new_sign_pact")
                .subscribe(renewContractSubscriber);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the views are released so receive can no longer write to
        // tvNewContract. Nulling the field makes a second call to this method harmless.
        if (renewContractSubscriber != null) {
            renewContractSubscriber.unsubscribe();
            renewContractSubscriber = null;
        }
        super.onDestroyView();
    }

    private void initViews() {
        // The cancel reasons are shown in a two-column grid in rv, with nested scrolling off so
        // the outer page does the scrolling.
        cancelMemos = data.getCancelMemos();
        CancelReasonNameAdapter cancelReasonNameAdapter = new CancelReasonNameAdapter(getContext(), cancelMemos);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(cancelReasonNameAdapter);
        tvCurrentTime.setText(data.getCancelCreateDate());
        cancelContractMemoTypes = data.getCancelContractMemoTypes();
        isUpdate = data.isIsUpdate();
        tvRentName.setText(data.getRenterName());
        tvRoomNum.setText(data.getRoomNo());
        tvHouseNum.setText(data.getHouseCode());
        tvAddress.setText(data.getPremisesAddress());
        tvOriginContractNum.setText(data.getSourceContractNumber());
        tvMonthRent.setText(data.getMonthlyRent() + "元/月");
        // Maps payment codes to labels; for example "4" shows 年付. An unlisted code such as "5"
        // leaves tvPayMethod unchanged. getPaymentMethod must not return null, because a switch on
        // a null String throws.
        switch (data.getPaymentMethod()) {
            case "1":
                tvPayMethod.setText("月付");
                break;
            case "2":
                tvPayMethod.setText("季付");
                break;
            case "3":
                tvPayMethod.setText("半年付");
                break;
            case "4":
                tvPayMethod.setText("年付");
                break;
            case "6":
                tvPayMethod.setText("一次性付清");
                break;
        }
        tvRentDate.setText(data.getStartRentDate() + "至" + data.getEndRentDate());
        tvActivity.setText(data.getActivity());
        cancelMemoType = data.getCancelMemoType();
        cancelMemo = data.getCancelMemo();
        tvReason.setText(cancelMemo);
        tvNewContract.setText(data.getNewContractNumber());
        procInstId = data.getProcInstId();
        // The arrow beside the date hides once a process instance exists, which matches ll_time
        // refusing to open the date picker in that case.
        if (!TextUtils.isEmpty(procInstId)) {
            iv_disorder_time.setVisibility(View.INVISIBLE);
        } else {
            iv_disorder_time.setVisibility(View.VISIBLE);
        }
        tvDisorderTime.setText(data.getCancelDate());
        disorderType = data.getCancelType();
        // Types "10" and "11" also show the new-contract row, which the renew check then requires
        // to be filled. With no type at all, both the label and disorderType fall back to "2",
        // while the stored record's cancel type stays empty until the user picks one.
        if (!TextUtils.isEmpty(disorderType)) {
            switch (disorderType) {
                case "1":
                    tvDisorderType.setText("业主违约");
                    break;
                case "2":
                    tvDisorderType.setText("客户单解");
                    break;
                case "3":
                    tvDisorderType.setText("非退");
                    break;
                case "4":
                    tvDisorderType.setText("无责退租");
                    break;
                case "5":
                    tvDisorderType.setText("正退");
                    break;
                case "6":
                    tvDisorderType.setText("清退");
                    break;
                case "7":
                    tvDisorderType.setText("自行转租");
                    break;
                case "8":
                    tvDisorderType.setText("委托转租");
                    break;
                case "9":
                    tvDisorderType.setText("无责转租");
                    break;
                case "10":
                    tvDisorderType.setText("换租");
                    llNewContract.setVisibility(View.VISIBLE);
                    tvNewContract.setText(data.getNewContractNumber());
                    break;
                case "11":
                    tvDisorderType.setText("无责换租");
                    llNewContract.setVisibility(View.VISIBLE);
                    tvNewContract.setText(data.getNewContractNumber());
                    break;
            }
        } else {
            disorderType = "2";
            tvDisorderType.setText("客户单解");
        }
        cancelContractPhotoses = data.getCancelContractPhotoses();
        // urlList is only created while it is still null, so calling this again appends to what
        // the list already holds. The label shows the count over the limit: three stored photos
        // give "3/5".
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
        urlList.addAll(cancelContractPhotoses);
        tvImgCount.setText(urlList.size() + "/5");
    }

    @OnClick({R.id.ll_type, R.id.ll_time, R.id.ll_new_contract, R.id.btn_renew_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // Chooses which list the type picker offers. When contractStatus is "7", or when a
                // process instance exists, the user can only move within the current type's group:
                // 7 to 9, 10 and 11, or the rest. Otherwise the full getDisorderType list is
                // offered. The select callback in initDilag repeats this same test to turn the
                // index back into a code.
                if ("7".equals(contractStatus)) {
                    if (disorderType.equals("7") || disorderType.equals("8") || disorderType.equals("9")) {
                        build.setPicker(Constants.getZhuanDisorderType);
                    } else if (disorderType.equals("10") || disorderType.equals("11")) {

                        build.setPicker(Constants.getHuanDisorderType);
                    } else {
                        build.setPicker(Constants.getTuiDisorderType);
                    }
                } else {
                    procInstId = data.getProcInstId();
                    if (!TextUtils.isEmpty(procInstId)) {
                        if (disorderType.equals("7") || disorderType.equals("8") || disorderType.equals("9")) {
                            build.setPicker(Constants.getZhuanDisorderType);
                        } else if (disorderType.equals("10") || disorderType.equals("11")) {

                            build.setPicker(Constants.getHuanDisorderType);
                        } else {
                            build.setPicker(Constants.getTuiDisorderType);
                        }
                    } else {
                        build.setPicker(Constants.getDisorderType);
                    }

                }
                build.show(view);
                break;
            case R.id.ll_time:
                procInstId = data.getProcInstId();
                // The cancel date can only be edited while procInstId is empty; otherwise a toast
                // says it can't be changed.
                if (TextUtils.isEmpty(procInstId)) {


                    timePickerView.show();
                } else {
                    showToastMessage("该合同解约日期不可修改！");
                }
                break;
            case R.id.ll_new_contract:
                // startActivity is called without a request code, so a chosen contract can only
                // come back through the RxBus subscriber set up in initRxBus.
                Intent intent = new Intent(getContext(), RenewNewSignActivity.class);
                intent.putExtra("sourceContractId", sourceContractId);
                startActivity(intent);
                break;
            case R.id.btn_renew_contract:
                procInstId = data.getProcInstId();
                // The checks run in order and stop at the first failure. A date is required. A new
                // contract is required only while its row is visible. Without a process instance,
                // the date must equal today's date. At least one photo is required. Only then is
                // the payment calculation requested, and its answer arrives in getPaymentSuc.
                if (TextUtils.isEmpty(tvDisorderTime.getText().toString())) {
                    showToastMessage("请选择解约日期");
                } else if (TextUtils.isEmpty(tvNewContract.getText().toString()) && llNewContract.getVisibility() == View.VISIBLE) {
                    showToastMessage("请选择新签合同");
                } else {
                    // This is plain string equality, so it depends on
                    // TimeUtils.getCurrentTimebydash and TimeUtils.dateToStr producing the same
                    // date format.
                    if (TextUtils.isEmpty(procInstId) && !currentTimebydash.equals(tvDisorderTime.getText().toString())) {
                        showToastMessage("解约日期必须等于当前日期");
                    } else {
                        if (urlList != null && urlList.size() > 0) {
                            presenter.getPaymentMap(sourceContractId, tvDisorderTime.getText().toString(), data.getCancelCreateDate(), disorderType);
                        } else {
                            showToastMessage("请上传解约凭证");
                        }
                    }
                }
                break;
        }
    }

    private void initDilag() {
        // Builds both pickers once. Each callback reloads the record from preferences, applies the
        // choice and saves it back.
        timePickerView = new TimePickerBuilder(getViewContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { //选中事件回调
                data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                tvDisorderTime.setText(TimeUtils.dateToStr(date));
                data.setCancelDate(TimeUtils.dateToStr(date));
                PreferencesHelper.saveData("dodisorderpropertybean", data);
            }
        })
                .setCancelColor(ContextCompat.getColor(getViewContext(), R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(getViewContext(), R.color.color_4C87FF))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        build = new OptionsPickerBuilder(getViewContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                // v is the view handed to build.show, so only the ll_type case acts. Adding an
                // offset to options1 turns the index into a code: index 0 is "7" in the transfer
                // list, "10" in the exchange list, and "1" in the other lists. For example, index
                // 1 in the exchange list gives "11". Any choice outside the exchange group hides
                // the new-contract row and clears its number and id, so an earlier contract isn't
                // carried over.
                switch (v.getId()) {
                    case R.id.ll_type:
                        //返回的分别是三个级别的选中位置
                        if ("7".equals(contractStatus)) {
                            if (disorderType.equals("7") || disorderType.equals("8") || disorderType.equals("9")) {
                                disorderType = String.valueOf(options1 + 7);
                                data.setCancelType(disorderType);
                                tvDisorderType.setText(Constants.getZhuanDisorderType.get(options1));
                                llNewContract.setVisibility(View.GONE);
                                data.setNewContractNumber("");
                                data.setNewContractId("");
                                tvNewContract.setText("");
                            } else if (disorderType.equals("10") || disorderType.equals("11")) {
                                disorderType = String.valueOf(options1 + 10);
                                data.setCancelType(disorderType);
                                tvDisorderType.setText(Constants.getHuanDisorderType.get(options1));
                                llNewContract.setVisibility(View.VISIBLE);
                            } else {
                                disorderType = String.valueOf(options1 + 1);
                                data.setCancelType(disorderType);
                                tvDisorderType.setText(Constants.getTuiDisorderType.get(options1));
                                llNewContract.setVisibility(View.GONE);
                                data.setNewContractNumber("");
                                data.setNewContractId("");
                                tvNewContract.setText("");
                            }
                        } else {
                            procInstId = data.getProcInstId();
                            if (!TextUtils.isEmpty(procInstId)) {
                                if (disorderType.equals("7") || disorderType.equals("8") || disorderType.equals("9")) {
                                    // Sets the picker again to the group onViewClicked already
                                    // chose, so the next show opens on the same list.
                                    build.setPicker(Constants.getZhuanDisorderType);
                                    disorderType = String.valueOf(options1 + 7);
                                    data.setCancelType(disorderType);
                                    tvDisorderType.setText(Constants.getZhuanDisorderType.get(options1));
                                    llNewContract.setVisibility(View.GONE);
                                    data.setNewContractNumber("");
                                    data.setNewContractId("");
                                    tvNewContract.setText("");
                                } else if (disorderType.equals("10") || disorderType.equals("11")) {
                                    build.setPicker(Constants.getHuanDisorderType);
                                    disorderType = String.valueOf(options1 + 10);
                                    data.setCancelType(disorderType);
                                    tvDisorderType.setText(Constants.getHuanDisorderType.get(options1));
                                    llNewContract.setVisibility(View.VISIBLE);
                                } else {
                                    build.setPicker(Constants.getTuiDisorderType);
                                    disorderType = String.valueOf(options1 + 1);
                                    data.setCancelType(disorderType);
                                    tvDisorderType.setText(Constants.getTuiDisorderType.get(options1));
                                    llNewContract.setVisibility(View.GONE);
                                    data.setNewContractNumber("");
                                    data.setNewContractId("");
                                    tvNewContract.setText("");
                                }
                            } else {
                                disorderType = String.valueOf(options1 + 1);
                                data.setCancelType(disorderType);
                                tvDisorderType.setText(Constants.getDisorderType.get(options1));
                                // In the full list, the two exchange types are recognised by their
                                // labels rather than by index, and the new-contract row is shown
                                // or cleared to match.
                                if ("换租".equals(Constants.getDisorderType.get(options1)) || "无责换租".equals(Constants.getDisorderType.get(options1))) {
                                    llNewContract.setVisibility(View.VISIBLE);
                                } else {
                                    llNewContract.setVisibility(View.GONE);
                                    data.setNewContractNumber("");
                                    data.setNewContractId("");
                                    tvNewContract.setText("");
                                }
                            }
                        }
                        PreferencesHelper.saveData("dodisorderpropertybean", data);
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(getViewContext(), R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(getViewContext(), R.color.color_4C87FF))
                .build();
    }

    @Override
    protected DisorderInfoPresenter createPresenter() {
        return new DisorderInfoPresenter();
    }

    /**
     * Both picture listeners are field initialisers, so they already exist when init passes them
     * to the adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(String type, int bigPos) {
            toPicSelector();
        }
    };
    /**
     * Photos removed on this screen. getPaymentSuc keeps the ones that have a server id and
     * records them for deletion when the record is an update.
     */
    ArrayList<LocalMedia> delLocalMedia = new ArrayList<>();
    private GridImageAdapter.onDelPicClickListener onDelPicClickListener = new GridImageAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(String type, int position, int bigPos) {
            // A photo without an id (onUploadNext never sets one) has its uploaded image deleted
            // right away by key through the presenter. Every removed photo is remembered in
            // delLocalMedia. Afterwards the adapter, the saved record and the count label are all
            // refreshed from urlList.
            if (TextUtils.isEmpty(urlList.get(position).getId())) {
                presenter.deletePic(urlList.get(position).getImgKey());
            }
            delLocalMedia.add(urlList.get(position));
            urlList.remove(position);
            adapter.setList(urlList);
            adapter.notifyDataSetChanged();
            data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
            data.setCancelContractPhotoses(urlList);
            PreferencesHelper.saveData("dodisorderpropertybean", data);
            tvImgCount.setText(urlList.size() + "/5");
        }
    };

    /**
     * Opens the gallery for images, up to five per launch, with compression on; the result returns
     * to onActivityResult with request code 999.
     */
    private void toPicSelector() {
        // 进入相册

        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(5)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩域网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // Only RESULT_OK with request code 999 is handled; a cancelled selection or any other
        // request does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case 999:
                    // Each chosen image is uploaded on its own from its compressed path, or from
                    // its own path when it was left uncompressed. Every upload comes back through
                    // onUploadNext and adds one photo.
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectList) {
                        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                        uploadPic(path);
                    }
                    break;

            }
        }
    }

    /**
     * Sends the file to the presenter with type 4, the same type that onUploadNext gives the new
     * photo entry.
     */
    private void uploadPic(String path) {
        File file = new File(path);
        presenter.uploadPic(file, 4, "");
    }

    @Override
    public void onUploadNext(BaseData<PicUrlBean> propertyInfoBeanBaseData) {
        // Turns the server's answer into a photo entry: path and url both get the returned image
        // path, name and key both get the image key, and the entry is tied to this contract and
        // this cancellation. Each finished upload appends one entry, whatever order uploads finish
        // in. The record is reloaded before the list is stored so its other saved fields are kept.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(propertyInfoBeanBaseData.data.getImgPath());
        localMedia.setContractId("" + contractId);
        localMedia.setImgKey(propertyInfoBeanBaseData.data.getImgKey());
        localMedia.setImgName(propertyInfoBeanBaseData.data.getImgKey());
        localMedia.setType("4");
        localMedia.setImgUrl(propertyInfoBeanBaseData.data.getImgPath());
        localMedia.setCancelContractId(data.getCancelContractId());
        urlList.add(localMedia);
        tvImgCount.setText(urlList.size() + "/5");
        adapter.setList(urlList);
        data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
        data.setCancelContractPhotoses(urlList);
        PreferencesHelper.saveData("dodisorderpropertybean", data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Nothing changes on screen here, because the photo was already taken out of urlList when it
     * was removed.
     */
    @Override
    public void deleteSuc() {

    }

    @Override
    public void getPaymentSuc(PaymentBean data) {
        this.data.setRefundableRent(data.getRefundableRent());
        this.data.setRefundableDeposit(data.getRefundableDeposit());
        this.data.setRefundableServicePrice(data.getRefundableServicePrice());
        this.data.setRefundableAccessPrice(data.getRefundableAccessPrice());
        this.data.setContractPenaltyPrice(data.getContractPenaltyPrice());
        if (this.data.isIsUpdate()) {
            ArrayList<LocalMedia> localMediaHasId = new ArrayList<>();
            if (delLocalMedia != null && delLocalMedia.size() > 0) {
                for (LocalMedia localMedia : delLocalMedia) {
                    if (!TextUtils.isEmpty(localMedia.getId())) {//删除本来有id的退租凭证
                        localMediaHasId.add(localMedia);
                    }

                }
                this.data.setDelCancelVoucherPhotos(localMediaHasId);
            }

        }

        // The record is saved before the event is posted, so any listener of
        // "event_second_property" that reads the stored record sees the new amounts.
        PreferencesHelper.saveData("dodisorderpropertybean", this.data);

        RxBus.getDefault().send(1, "event_second_property");
    }

}
