/*
 * Gathers a rework request for the order whose id arrives in the cleanOrderId extra: a reason from
 * a server list, a visit date, one to ten uploaded photos and a remark of at least five
 * characters. init sets up the photo strip and asks the presenter for reasons, and the reason
 * picker is built only when getReasonListSuc answers. Gallery picks are uploaded one file at a
 * time, and each success in onUploadNext appends to urlList. Every change to an input reruns
 * changeBtBg, which enables submit only when all inputs are valid; onViewClicked repeats the same
 * checks with toasts and then calls presenter.addRework, and addReworkSuc posts a bus event and
 * closes the screen.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.GridImageAdapter;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.interfaces.CleanReworkView;
import com.britelin.jroommanager.interfaces.OnTextChangeListener;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.moudle.bean.ReasonListBean;
import com.britelin.jroommanager.presenter.CleanReworkPresenter;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CleanReworkActivity extends BaseActivity<CleanReworkView, CleanReworkPresenter> implements CleanReworkView, OnTextChangeListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.threell_bt1)
    Button threellBt1;
    @Bind(R.id.threell_bt2)
    Button threellBt2;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_picnum)
    TextView tv_picnum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.tv_pic)
    TextView tvPic;
    @Bind(R.id.rv_contain)
    RecyclerView rvContain;
    @Bind(R.id.time_ll)
    LinearLayout timeLl;
    @Bind(R.id.reason_ll)
    LinearLayout reasonLl;
    @Bind(R.id.et_remark)
    EditorNumView etRemark;
    private TimePickerView timePickerView;
    /**
     * Holds the id of the chosen reason, as a string, not its display text. Only the reason
     * picker's callback sets it.
     */
    private String reworkReason;
    /**
     * Reason texts in the same order as the list received in getReasonListSuc, so a picker index
     * also indexes that list.
     */
    private ArrayList<String> reasonList = new ArrayList<>();
    String cleanOrderId;
    /**
     * Stays null until getReasonListSuc runs. onViewClicked only touches it when reasonList is
     * non-empty, and that list is filled only just before this is assigned.
     */
    private OptionsPickerView<String> build;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_rework;
    }

    @Override
    protected CleanReworkPresenter createPresenter() {
        return new CleanReworkPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @Bind fields through the generated binder; every method below that reads
        // a view depends on it.
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("新增返工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        // Without the extra, cleanOrderId stays null and is passed to addRework as is.
        if (intent != null) {
            cleanOrderId = intent.getStringExtra("cleanOrderId");
        }
        initAdapter();
        initCleanInfo();
    }

    //添加图片
    private GridImageAdapter adapter;
    /**
     * Holds only photos whose upload succeeded. Its size drives the "n/10" counter, the gallery
     * quota and the photo check before submit.
     */
    private ArrayList<LocalMedia> urlList;

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvContain.setLayoutManager(manager);
        rvContain.setNestedScrollingEnabled(false);
        // The add and delete callbacks passed here are the field initializers declared below. They
        // are set when the activity is constructed, so they already exist when init runs.
        adapter = new GridImageAdapter(getViewContext(), onAddPicClickListener, onDelPicClickListener, "3");
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
        // The counter shows uploaded photos over the cap of ten, so three photos read "3/10". The
        // delete and upload paths reset it the same way.
        tv_picnum.setText(urlList.size() + "/10");
        adapter.setList(urlList);
        // The cap of 10 matches the 10 - size quota in toPicSelector.
        adapter.setSelectMax(10);
        rvContain.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // position indexes urlList directly, so the adapter's item order must match the
                // list.
                if (urlList.size() > 0) {
                    LocalMedia media = urlList.get(position);
                    String pictureType = media.getPictureType();
                    // Only the type that pictureToVideo maps to 1 opens the full-screen preview,
                    // starting at the tapped photo; any other type is ignored.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CleanReworkActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, urlList);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void initCleanInfo() {
        // The minimum of 5 matches the length test in changeBtBg and in the submit checks.
        etRemark.setDefaultLength(5, 200);
        etRemark.setOnTextChangeListener(this);
        // The call is asynchronous. Until getReasonListSuc arrives, tapping the reason row does
        // nothing because reasonList is empty.
        presenter.getReasonList();
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The view is the one passed to show(view) in onViewClicked, so only a picker
                // opened from the time row writes the date.
                switch (v.getId()) {
                    case R.id.time_ll:
                        // The result is a zero-padded year-month-day string, and this exact text
                        // is later sent to addRework.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String s = sdf.format(date);
                        tvTime.setText(s);
                        changeBtBg();
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999)).setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).build();

        // Runs once at startup so submit begins disabled while every input is empty.
        changeBtBg();
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String type, int bigPos) {
            toPicSelector();
        }
    };
    private GridImageAdapter.onDelPicClickListener onDelPicClickListener = new GridImageAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(String type, int position, int bigPos) {
            // Removes by the adapter's position, which relies on the adapter showing urlList in
            // the same order.
            urlList.remove(position);
            adapter.setList(urlList);
            adapter.notifyDataSetChanged();
            tv_picnum.setText(urlList.size() + "/10");
            changeBtBg();
        }
    };

    @Override
    public void getReasonListSuc(List<ReasonListBean> data) {
        // Clearing first keeps a repeated response from appending duplicate reasons.
        reasonList.clear();
        if (data != null && data.size() > 0) {
            for (ReasonListBean datum : data) {
                reasonList.add(datum.getContent());
            }
        }
        // The picker is rebuilt on each response. Its listener captures data, so index options1
        // reads both the text from reasonList and the id from data, which works because both lists
        // were filled in the same order.
        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.reason_ll:
                        //返回的分别是三个级别的选中位置
                        tvReason.setText(reasonList.get(options1));
                        // The id is turned into a string by concatenation; this value, not the
                        // shown text, goes to addRework.
                        reworkReason = data.get(options1).getId() + "";
                        changeBtBg();
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }


    private void toPicSelector() {
        // The gallery allows only the slots left under ten: with 7 uploaded, at most 3 more can be
        // picked.
        int size = urlList.size();
        // Request code 999 is the one onActivityResult matches to handle the picks.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(10 - size)
                .minSelectNum(1).imageSpanCount(4).selectionMode(2).previewImage(true).isCamera(true)
                .enableCrop(false).isZoomAnim(true).compress(true).synOrAsy(false).glideOverride(160, 160)
                .withAspectRatio(1, 1).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false)
                .showCropFrame(false).showCropGrid(false).openClickSound(false).selectionMedia(null)
                .minimumCompressSize(100).forResult(999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery returns a code other than RESULT_OK, which leaves the list and the
        // counter untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 999:                   // 图片选择结果回调
                    // Each picked file, compressed or not, is uploaded on its own. Photos join
                    // urlList only as uploads succeed in onUploadNext, so their order follows the
                    // order of the responses.
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList3) {
                        // Uses the compressed copy when compression produced one; otherwise it
                        // uses the original file.
                        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                        uploadPic(path);
                    }
                    break;
            }
        }
    }

    private void uploadPic(String path) {
        File file = new File(path);
        // The upload runs through the presenter, and each success comes back through onUploadNext.
        presenter.uploadPic(file, 5, "");
    }

    @Override
    public void onUploadNext(BaseData<PicUrlBean> baseData) {
        // The local entry is rebuilt from the server response. The returned path serves as the
        // display path and as the URL sent on submit, and the returned key is used as both key and
        // name.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(baseData.data.getImgPath());
        localMedia.setImgKey(baseData.data.getImgKey());
        localMedia.setImgName(baseData.data.getImgKey());
        localMedia.setType("5");
        localMedia.setImgUrl(baseData.data.getImgPath());
        // After appending, the counter, the adapter and the submit state are all refreshed, just
        // as in the delete path.
        urlList.add(localMedia);
        tv_picnum.setText(urlList.size() + "/10");
        adapter.setList(urlList);
        adapter.notifyDataSetChanged();
        changeBtBg();
    }

    @OnClick({R.id.threell_bt1, R.id.threell_bt2, R.id.time_ll, R.id.reason_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.threell_bt1:
                finish();
                break;
            case R.id.threell_bt2:
                // The checks run in order: reason, date, photos, empty remark, then a remark under
                // five characters. Only the first failing check shows a toast.
                if (TextUtils.isEmpty(tvReason.getText().toString())) {
                    showToast("请选择返工原因");
                } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    showToast("请指定上门日期");
                } else if (urlList == null || urlList.size() == 0) {
                    showToast("请上传照片");
                } else if (TextUtils.isEmpty(etRemark.getText())) {
                    showToast("请输入备注描述");
                } else if (!TextUtils.isEmpty(etRemark.getText()) && etRemark.getText().length() < 5) {
                    showToast("请输入至少5个字符");
                } else {
                    // Sends the image URLs in urlList order, which follows the order in which
                    // uploads succeeded.
                    ArrayList<String> strings = new ArrayList<>();
                    for (LocalMedia localMedia : urlList) {
                        strings.add(localMedia.getImgUrl());
                    }
                    // Passes the order id, the date text, the reason id, the remark and the URLs.
                    // On success the presenter calls addReworkSuc.
                    presenter.addRework(cleanOrderId, tvTime.getText().toString(), reworkReason,
                            etRemark.getText(), strings);
                }
                break;
            case R.id.time_ll:
                timePickerView.show(view);
                break;
            case R.id.reason_ll:
                // The picker is refilled from the current reasonList on each open. It opens only
                // after the reasons have loaded, which is also the point where build has been
                // created.
                if (reasonList != null && reasonList.size() > 0) {
                    build.setPicker(reasonList);
                    build.show(view);
                }
                break;
        }
    }

    @Override
    public void onTextChange(View v) {
        changeBtBg();
    }

    /**
     * Submit is enabled only when the date, the reason, at least one photo and a remark of five or
     * more characters are all present; otherwise it is disabled and drawn at 40% opacity.
     */
    private void changeBtBg() {
        if (TextUtils.isEmpty(tvTime.getText().toString()) || TextUtils.isEmpty(tvReason.getText().toString()) || (urlList == null || urlList.size() == 0) || TextUtils.isEmpty(etRemark.getText()) || etRemark.getText().length() < 5) {
            threellBt2.setEnabled(false);
            threellBt2.setAlpha(0.4f);
        } else {
            threellBt2.setEnabled(true);
            threellBt2.setAlpha(1f);
        }
    }

    @Override
    public void addReworkSuc(BaseData data) {
        // Sends event code 0 with this tag over RxBus so that subscribers to the tag can react to
        // the new rework, then closes the screen.
        RxBus.getDefault().send(0, "event_refresh_clean_order_detial");
        finish();
    }
}
