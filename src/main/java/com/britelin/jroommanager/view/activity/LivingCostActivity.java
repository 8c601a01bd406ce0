/*
 * Collects photos for each payment row of a property delivery and sends the whole delivery to the
 * server after the user confirms. The rows arrive as JSON in the intent and are shown by
 * LivingcostAdapter. addPicClick records which row and subtype a pick is for, and onActivityResult
 * uploads each returned file through the presenter. onUploadNext then appends the server's reply
 * to that row's photo list. Removed photos pile up in allDeleteUrlList until commit; those with an
 * id go into the update request.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.LivingcostAdapter;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.interfaces.LivingCostView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.presenter.LivingCostPresenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements LivingCostView so the presenter can report back through onUploadNext,
 * commitPropertySuc and deleteSuc; backCall from BackCall does nothing.
 */
public class LivingCostActivity extends BaseActivity<LivingCostView, LivingCostPresenter> implements LivingCostView, BackCall {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_last)
    Button btnLast;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.sv)
    NestedScrollView sv;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_contract_num)
    TextView tvContractNum;

    private int sb_water_settleflag, sb_water_prepayflag;
    private int sb_gas_settleflag, sb_gas_prepayflag;
    private int sb_electric_settleflag, sb_electric_prepay;
    private boolean isAdd;
    private NewPropertyInfoBean.RentDeliveryLifesBean gasBean, electricBean, waterBean;
    private List<NewPropertyInfoBean.RentDeliveryLifesBean> adapterData;
    private String allpropertyconfig, allpropertykeys;
    private ArrayList<LocalMedia> allLocalMedia;
    private String houseNumber;
    private String contractid;
    private LivingcostAdapter livingcostAdapter;
    private String housename;
    private DisplayMetrics dm;
    @Bind(R.id.default_rv)
    RecyclerView defaultRv;
    private List<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLife;
    private String rentDeliveryLifestr;
    private File mPhotoFile;
    private Uri imageUri;
    private String saveDir;
    //所有的待删除数据
    private List<LocalMedia> allDeleteUrlList = new ArrayList<>();
    /**
     * Set in addPicClick before the camera or gallery opens and read when results come back later.
     * Each returned file is uploaded under the tapped row's subtype, and bigPos keeps that row's
     * index as the fallback target in onUploadNext.
     */
    private String currentSubType;
    private int bigPos;
    private int chooseMode = PictureMimeType.ofImage();
    private String contractnumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_living_cost;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.showBackResource(R.mipmap.ic_back_white);
        navBar.setTitle(getString(R.string.title_property_delivery), ContextCompat.getColor(mContext, R.color.white));
        navBar.setNavColorRes(R.color.color_4C87FF);
        navBar.setStatusBarColorRes(R.color.color_4C87FF);
        // When the intent carries no isAdd extra it counts as true, so the commit creates a new
        // delivery rather than updating one.
        contractnumber = getIntent().getStringExtra("contractnumber");
        housename = getIntent().getStringExtra("housename");
        tvContractNum.setText("合同编号：" + contractnumber);
        tvHouseName.setText(housename);
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        houseNumber = getIntent().getStringExtra("houseNumber");
        contractid = getIntent().getStringExtra("contractid");
        rentDeliveryLifestr = getIntent().getStringExtra("rentDeliveryLifes");
        // The rows are parsed only when the JSON extra is non-empty. Otherwise rentDeliveryLife
        // stays null, and that null is what initView hands to the adapter.
        if (!TextUtils.isEmpty(rentDeliveryLifestr)) {
            rentDeliveryLife = new Gson().fromJson(rentDeliveryLifestr, new TypeToken<List<NewPropertyInfoBean.RentDeliveryLifesBean>>() {
            }.getType());
        }
        initView();
    }

    /**
     * Must run after rentDeliveryLife is parsed, because the adapter is built from it only here.
     * The two listeners are how row taps reach this activity.
     */
    private void initView() {
        livingcostAdapter = new LivingcostAdapter(rentDeliveryLife, this);
        livingcostAdapter.setmAddPicClickListener(new LivingcostAdapter.AddPicClickListener() {
            @Override
            public void addPicClick(String currentType, boolean isCamera, int currentBigPosition) {
                // Saved because the picker result comes back in onActivityResult, which is not
                // told which row was tapped.
                LivingCostActivity.this.currentSubType = currentType;
                LivingCostActivity.this.bigPos = currentBigPosition;
                if (isCamera) {
                    OpenCamera();
                } else {
                    toPicSelector();
                }
            }
        });

        livingcostAdapter.setmDelPicClickListener(new LivingcostAdapter.DelPicClickListener() {
            @Override
            public void delPicClick(String currentType, int position, int currentBigPosition, LocalMedia localMedia) {
                // Every removed photo is recorded. Only one without an id is deleted from the
                // server at once, by its key; a freshly uploaded photo has no id, since
                // onUploadNext never sets one. Photos with an id wait for the update request at
                // commit.
                allDeleteUrlList.add(localMedia);
                if (TextUtils.isEmpty(localMedia.getId())) {
                    //新添加的图片
                    presenter.deletePic(localMedia.getImgKey());
                }
            }
        });
        defaultRv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // instead of scrolling on its own.
        defaultRv.setNestedScrollingEnabled(false);
        defaultRv.setAdapter(livingcostAdapter);
    }

    @Override
    protected LivingCostPresenter createPresenter() {
        return new LivingCostPresenter();
    }

    @Override
    public void backCall(int tag, Object... obj) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery returns a code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 999 is the request code toPicSelector uses. Up to three files can come back, and
                // each is uploaded as its own request tagged with the same currentSubType.
                case 999:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path;
                        // The compressed copy is used when the selector made one; both openers
                        // turn compression on.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        uploadPic(path, currentSubType);
                    }
                    break;
                case 887:// 拍照结果回调
                    // 887 comes from OpenCamera; the photo is read and uploaded the same way as a
                    // gallery pick.
                    List<LocalMedia> waterList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : waterList) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        uploadPic(path, currentSubType);
                    }

                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadPic(String path, String subType) {
        // Wraps the path in a File for the presenter; the server's reply arrives later in
        // onUploadNext.
        File file = new File(path);
        presenter.uploadPic(file, 1, subType);
    }

    @OnClick({R.id.btn_commit, R.id.btn_last})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Read fresh on each click and kept in the field because the confirm callback
                // below uses it after the dialog closes.
                adapterData = livingcostAdapter.getData();
                //最好做一下非空和图片校验
                if (adapterData != null && adapterData.size() > 0) {
                    //空校验
                    for (NewPropertyInfoBean.RentDeliveryLifesBean adapterDatum : adapterData) {
                        // Checking stops at the first row with no photos. For example, with a
                        // water row holding 2 photos and a gas row holding none, the toast names
                        // the gas row's payment and nothing is sent.
                        if (adapterDatum.getRentDeliveryLifePhotos() == null || adapterDatum.getRentDeliveryLifePhotos().size() <= 0) {
                            showToast("请先上传"+adapterDatum.getPaymentName()+"图片!");
                            return;
                        }
                    }
                } else {
                    showToast("数据出错啦~");
                    return;
                }
                // Nothing is sent until the user confirms. Cancelling only closes the dialog and
                // keeps every photo in its row.
                new MaterialDialog.Builder(mContext)
                        .content("请仔细确认数据信息无误哟~")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(mContext, R.color.color_333))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Rebuilt on each confirm so a second commit does not repeat
                                // entries. Two rows with 2 and 1 photos give a flat list of 3.
                                allLocalMedia = new ArrayList<>();
                                if (adapterData != null && adapterData.size() > 0) {
                                    for (NewPropertyInfoBean.RentDeliveryLifesBean adapterDatum : adapterData) {
                                        allLocalMedia.addAll(adapterDatum.getRentDeliveryLifePhotos());
                                    }
                                    // The default configs and keys are read back as JSON from
                                    // preferences, so they must be stored under these keys before
                                    // this point, or the parsed lists come out null.
                                    allpropertyconfig = PreferencesHelper.getData("allpropertyconfig");
                                    allpropertykeys = PreferencesHelper.getData("allpropertykeys");
                                    List<NewPropertyInfoBean.RentDeliveryDefConfigsBean> defConfigs = new Gson().fromJson(allpropertyconfig, new TypeToken<List<NewPropertyInfoBean.RentDeliveryDefConfigsBean>>() {
                                    }.getType());
                                    List<NewPropertyInfoBean.RentDeliveryKeysBean> deliveryKeys = new Gson().fromJson(allpropertykeys, new TypeToken<List<NewPropertyInfoBean.RentDeliveryKeysBean>>() {
                                    }.getType());
                                    // A new delivery passes null for removed photos and goes to
                                    // commitProperty. An existing one sends the removed photos
                                    // that have an id and goes to updateProperty.
                                    if (isAdd) {
                                        NewPropertyInfoBean propertyInfoBean = new NewPropertyInfoBean(contractid, houseNumber, deliveryKeys, adapterData, defConfigs, null, allLocalMedia);
                                        propertyInfoBean.setContractId(contractid);
                                        presenter.commitProperty(propertyInfoBean);
                                    } else {
                                        //删除的图片里有没有id的图片判断
                                        ArrayList<LocalMedia> localMediaNoId = new ArrayList<>();
                                        if (allDeleteUrlList != null && allDeleteUrlList.size() > 0) {
                                            for (LocalMedia localMedia : allDeleteUrlList) {
                                                // Only removed photos carrying an id are sent; those
                                                // without one were already deleted through deletePic
                                                // when they were removed.
                                                if (!TextUtils.isEmpty(localMedia.getId())) {
                                                    localMediaNoId.add(localMedia);
                                                }
                                            }
                                        }
                                        NewPropertyInfoBean propertyInfoBean = new NewPropertyInfoBean(contractid, houseNumber, deliveryKeys, adapterData, defConfigs, localMediaNoId, allLocalMedia);
                                        propertyInfoBean.setContractId(contractid);
                                        presenter.updateProperty(propertyInfoBean);
                                    }
                                }
                            }
                        }).show();
                break;
            case R.id.btn_last:
                // Closes the screen without sending anything, so photos attached here are not
                // committed.
                finish();
                break;
        }
    }

    /**
     * 提交成功
     */
    @Override
    public void commitPropertySuc() {
        // Shown once the presenter reports a successful commit. On confirm it posts
        // event_finish_configuration on RxBus with code 0 before finishing, so any subscriber to
        // that event hears of the commit first.
        new MaterialDialog.Builder(mContext)
                .title("提交成功")
                .content("您的物业交割已经提交成了 请等待租客确认~")
                .positiveText("知道了")
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        RxBus.getDefault().send(0, "event_finish_configuration");
                        finish();
                    }
                }).show();
    }

    /**
     * 开启相机
     */
    private void OpenCamera() {
        // Request code 887 must match the camera case in onActivityResult. The shot is saved as a
        // compressed PNG under the given output path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath("/test")// 自定义拍照保存路径
                .rotateEnabled(false)
                .imageFormat(".png")// 拍照保存图片格式后缀
                .compress(true)// 是否压缩 true or false
                .forResult(887);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding after super.onCreate runs LivingCostActivity$$ViewBinder, which fills the @Bind
        // fields and attaches both button listeners.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void deleteSuc() {

    }

    @Override
    public void onUploadNext(BaseData<PicUrlBean> propertyInfoBeanBaseData) {
        // Any code other than 0 counts as failure and only shows the server's message, so the
        // photo is never added to a row.
        if (propertyInfoBeanBaseData.code == 0) {
            LocalMedia localMedia = new LocalMedia();
            // The server's image path is used as both the local path and the image URL, and the
            // key as both key and name. The subtype is stored as text so it can be compared with
            // the rows' payment types.
            localMedia.setPath(propertyInfoBeanBaseData.data.getImgPath());
            int subType = propertyInfoBeanBaseData.data.getSubType();
            localMedia.setContractId(contractid);
            localMedia.setImgKey(propertyInfoBeanBaseData.data.getImgKey());
            localMedia.setImgName(propertyInfoBeanBaseData.data.getImgKey());
            localMedia.setSubType(subType + "");
            localMedia.setPaymentType(subType + "");
            localMedia.setType("1");
            localMedia.setImgUrl(propertyInfoBeanBaseData.data.getImgPath());
            //添加保存到集合
            List<NewPropertyInfoBean.RentDeliveryLifesBean> adapterData = livingcostAdapter.getData();
            // The photo goes to the row whose payment type the upload was sent for, so a row tapped
            // while it was in flight does not take it.
            NewPropertyInfoBean.RentDeliveryLifesBean row = adapterData.get(bigPos);
            // Each row whose payment type equals the subtype replaces the fallback, so the last
            // match wins. With subtype 2 and rows typed "1", "2", "3", the second row is picked
            // whatever bigPos is; with no match, the row at bigPos is used.
            for (NewPropertyInfoBean.RentDeliveryLifesBean life : adapterData) {
                if (String.valueOf(subType).equals(life.getPaymentType())) row = life;
            }
            List<LocalMedia> rentDeliveryLifePhotos = row.getRentDeliveryLifePhotos();
            rentDeliveryLifePhotos.add(localMedia);
            //刷新数据
            livingcostAdapter.setNewData(adapterData);
        } else {
            showToast(propertyInfoBeanBaseData.message);
        }
    }

    /**
     * Asks for camera and storage access and opens the camera or gallery on a granted result. A
     * denial that still allows asking again shows a toast; any other denial shows nothing.
     */
    private void askPermission(final boolean isCamera) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    if (isCamera) {
                        OpenCamera();
                    } else {
                        toPicSelector();
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }
            }
        });
    }

    private void toPicSelector() {
        // Request code 999 ties this to the gallery case in onActivityResult. One to three images
        // can be picked, and compression is on, which is why the result handler checks
        // isCompressed.
        PictureSelector.create(LivingCostActivity.this)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(3)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 选择模式
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)
                .minimumCompressSize(100)// 最小压缩大小
                .forResult(999);
    }
}
