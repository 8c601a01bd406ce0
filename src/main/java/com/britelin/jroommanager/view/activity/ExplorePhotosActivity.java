/*
 * Lets the user review and edit photos in six categories and returns them on exit. The launch JSON
 * array of LocalMedia is sorted into six lists by subType; each list backs an ExplorAdapter in a
 * horizontal RecyclerView and holds an "add" placeholder at index 0 while under its cap (10
 * bedroom, 5 others). Adapter taps reach backCall, which stores the category in type and either
 * confirms a delete or opens PictureSelector; picked images go to the presenter, and uploadSuc
 * appends each reported result. On back, placeholders are stripped and all lists are sent as JSON
 * over RxBus before finishing.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ExplorAdapter;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.interfaces.ExplorePhotosView;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.presenter.ExplorePhotosPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ExplorePhotosActivity extends BaseActivity<ExplorePhotosView, ExplorePhotosPresenter> implements ExplorePhotosView, BackCall, MaterialDialog.SingleButtonCallback {

    /**
     * Intent extra key under which getLaunchIntent stores the photo JSON and init reads it back.
     */
    private static final String EXPLORE_PHOTOS_URLS = "explore_photos_urls";

    /**
     * jsonUrl should be a JSON array of LocalMedia, the form initPicList parses; null or an empty
     * array opens the screen with no photos.
     */
    public static Intent getLaunchIntent(Context mContext, String jsonUrl) {
        Intent intent = new Intent(mContext, ExplorePhotosActivity.class);
        intent.putExtra(EXPLORE_PHOTOS_URLS, jsonUrl);
        return intent;
    }

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_bedroom_photo_num)
    TextView tvBedroomPhotoNum;
    @Bind(R.id.rv_bedroom_photo)
    RecyclerView rvBedroomPhoto;
    @Bind(R.id.tv_livingroom_photo_num)
    TextView tvLivingroomPhotoNum;
    @Bind(R.id.rv_livingroom)
    RecyclerView rvLivingroom;
    @Bind(R.id.tv_kitchen_photo_num)
    TextView tvKitchenPhotoNum;
    @Bind(R.id.rv_kitchen)
    RecyclerView rvKitchen;
    @Bind(R.id.tv_bathroom_photo_num)
    TextView tvBathroomPhotoNum;
    @Bind(R.id.rv_bathroom)
    RecyclerView rvBathroom;
    @Bind(R.id.tv_style_photo_num)
    TextView tvStylePhotoNum;
    @Bind(R.id.rv_style)
    RecyclerView rvStyle;
    @Bind(R.id.tv_door_photo_num)
    TextView tvDoorPhotoNum;
    @Bind(R.id.rv_door)
    RecyclerView rvDoor;

    /**
     * Holds the category number 1 to 6 from the latest backCall, using the same mapping as the
     * subType strings and the adapter numbers; toPictureSelector, onClick and onActivityResult
     * read it later.
     */
    private int type;//当前所选照片类型,方便不同adapter占位
    /**
     * Index used directly on the category list in removePic, where the placeholder, when present,
     * occupies index 0.
     */
    private int delPos;//删除照片的位置;
    /**
     * 各类型展示为图片列表
     */
    private List<LocalMedia> bedRoomLists = new ArrayList<>();
    private List<LocalMedia> livingroomLists = new ArrayList<>();
    private List<LocalMedia> kitchenLists = new ArrayList<>();
    private List<LocalMedia> bathroomLists = new ArrayList<>();
    private List<LocalMedia> styleLists = new ArrayList<>();
    private List<LocalMedia> doorList = new ArrayList<>();

    /**
     * 返回时回传的全部图片
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    /**
     * Each adapter is handed its category list itself, so in-place edits followed by setNewData
     * keep list and adapter in step.
     */
    private ExplorAdapter mBedroomAdapter;
    private ExplorAdapter mLivingroomAdapter;
    private ExplorAdapter mKitchenAdapter;
    private ExplorAdapter mBathroomAdapter;
    private ExplorAdapter mStyleAdapter;
    private ExplorAdapter mDoorAdapter;

    private String json;
    /**
     * Recomputed by toPictureSelector before each pick; the initial 5 is kept only if type is
     * outside 1 to 6.
     */
    int max = 5; //可添加照片数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explore_photo;
    }

    /**
     * initPicList must run before initRecycleView, since the adapters are given the lists,
     * placeholders included, that it fills.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        json = getIntent().getStringExtra(EXPLORE_PHOTOS_URLS);
        initPicList();
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_explore_photo));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // The toolbar back arrow goes through onBackPressed so it also sends the result event.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initRecycleView();
    }


    /**
     * Each getSelectList call removes that category's placeholder and appends the rest to
     * selectList, so the lists are changed in place just before the screen finishes.
     */
    @Override
    public void onBackPressed() {
        //将各类型的图片转到list 由页面回传
        getSelectList(bedRoomLists);
        getSelectList(livingroomLists);
        getSelectList(kitchenLists);
        getSelectList(bathroomLists);
        getSelectList(styleLists);
        getSelectList(doorList);
        // Subscribers to "event_explore_photos" receive one JSON array with bedroom photos first,
        // then living room, kitchen, bathroom, style and door.
        RxBus.getDefault().send(new Gson().toJson(selectList),"event_explore_photos");
        finish();
    }

    /**
     * Gson yields null for a null string, so a missing extra passes the null check as empty lists;
     * entries with a subType outside "1" to "6" are dropped. compressPath is set from pictureUrl
     * so loaded photos carry the same path in both fields, as uploadSuc does for new uploads.
     */
    private void initPicList() {
        List<LocalMedia> picList = new Gson().fromJson(json, new TypeToken<List<LocalMedia>>() {
        }.getType());
        if (picList != null && picList.size() > 0) {
            for (LocalMedia media : picList) {
                media.setCompressPath(media.getPictureUrl());
                switch (media.getSubType().trim()) {
                    case "1"://卧室
                        bedRoomLists.add(media);
                        break;
                    case "2"://客厅
                        livingroomLists.add(media);
                        break;
                    case "3"://厨房
                        kitchenLists.add(media);
                        break;
                    case "4"://卫生间
                        bathroomLists.add(media);
                        break;
                    case "5"://风格
                        styleLists.add(media);
                        break;
                    case "6"://门头
                        doorList.add(media);
                        break;
                    default:
                        break;
                }

            }
        }
        // Counts are set before placeholders are inserted, so they show only real photos, e.g. 3
        // kitchen photos give "3/5".
        tvBedroomPhotoNum.setText(bedRoomLists.size() + "/10");
        tvLivingroomPhotoNum.setText(livingroomLists.size() + "/5");
        tvKitchenPhotoNum.setText(kitchenLists.size() + "/5");
        tvBathroomPhotoNum.setText(bathroomLists.size() + "/5");
        tvStylePhotoNum.setText(styleLists.size() + "/5");
        tvDoorPhotoNum.setText(doorList.size() + "/5");

        // One placeholder instance, recognised by pictureType "add", is shared by all six lists
        // and goes to index 0 only below the cap; a bedroom list of 10 photos gets none.
        LocalMedia media = new LocalMedia();
        media.setPictureType("add");
        if (bedRoomLists.size() < 10) {
            bedRoomLists.add(0, media);
        }
        if (livingroomLists.size() < 5) {
            livingroomLists.add(0, media);
        }
        if (kitchenLists.size() < 5) {
            kitchenLists.add(0, media);
        }
        if (bathroomLists.size() < 5) {
            bathroomLists.add(0, media);
        }
        if (styleLists.size() < 5) {
            styleLists.add(0, media);
        }
        if (doorList.size() < 5) {
            doorList.add(0, media);
        }

    }

    /**
     * Serves every category despite the parameter name. Removing index 0 relies on the rule kept
     * throughout that a placeholder, when present, is always at index 0.
     */
    private void getSelectList(List<LocalMedia> bedRoomLists) {
        if (checkIsAdd(bedRoomLists)) {
            bedRoomLists.remove(0);
        }
        selectList.addAll(bedRoomLists);
    }

    /**
     * The numbers 1 to 6 given to the adapters follow the same category mapping that type uses in
     * this class's switch statements.
     */
    private void initRecycleView() {
        mBedroomAdapter = new ExplorAdapter(1, this);
        mBedroomAdapter.setNewData(bedRoomLists);
        rvBedroomPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvBedroomPhoto.setAdapter(mBedroomAdapter);

        mLivingroomAdapter = new ExplorAdapter(2, this);
        mLivingroomAdapter.setNewData(livingroomLists);
        rvLivingroom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvLivingroom.setAdapter(mLivingroomAdapter);

        mKitchenAdapter = new ExplorAdapter(3, this);
        mKitchenAdapter.setNewData(kitchenLists);
        rvKitchen.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvKitchen.setAdapter(mKitchenAdapter);

        mBathroomAdapter = new ExplorAdapter(4, this);
        mBathroomAdapter.setNewData(bathroomLists);
        rvBathroom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvBathroom.setAdapter(mBathroomAdapter);

        mStyleAdapter = new ExplorAdapter(5, this);
        mStyleAdapter.setNewData(styleLists);
        rvStyle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvStyle.setAdapter(mStyleAdapter);

        mDoorAdapter = new ExplorAdapter(6, this);
        mDoorAdapter.setNewData(doorList);
        rvDoor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvDoor.setAdapter(mDoorAdapter);

    }

    @Override
    protected ExplorePhotosPresenter createPresenter() {
        return new ExplorePhotosPresenter();
    }

    /**
     * tag is the id of the tapped item view; obj[0] is the category number and, for a delete,
     * obj[1] is the list index.
     */
    @Override
    public void backCall(int tag, Object... obj) {
        type = (int) obj[0];
        switch (tag) {
            case R.id.iv_del:
                delPos = (int) obj[1];
                // Deletion waits for the dialog; type and delPos stay in fields until onClick runs
                // removePic.
                Utils.showDialog(mContext, "确定删除该图片", this);
                break;
            case R.id.iv_add:
                toPictureSelector();
                break;
            default:
                break;
        }
    }

    /**
     * Remaining slots are counted with the placeholder in the list: a bedroom list of placeholder
     * plus 3 photos has size 4, so max = 11 - 4 = 7 = 10 - 3.
     */
    private void toPictureSelector() {
        // 剩余可选数 = 上限 + 加号项 - 当前列表数
        switch (type) {
            case 1:
                max = 11 - bedRoomLists.size();
                break;
            case 2:
                max = 6 - livingroomLists.size();
                break;
            case 3:
                max = 6 - kitchenLists.size();
                break;
            case 4:
                max = 6 - bathroomLists.size();
                break;
            case 5:
                max = 6 - styleLists.size();
                break;
            case 6:
                max = 6 - doorList.size();
                break;
            default:
                break;
        }

        // Limits the pick to max images; the category number is passed as the request code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(type);
    }

    /**
     * Removes the photo at delPos from the list chosen by type, passing that category's cap for
     * the counter text.
     */
    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        switch (type) {
            case 1:
                removePic(bedRoomLists, mBedroomAdapter, tvBedroomPhotoNum, 10);
                break;
            case 2:
                removePic(livingroomLists, mLivingroomAdapter, tvLivingroomPhotoNum, 5);
                break;
            case 3:
                removePic(kitchenLists, mKitchenAdapter, tvKitchenPhotoNum, 5);
                break;
            case 4:
                removePic(bathroomLists, mBathroomAdapter, tvBathroomPhotoNum, 5);
                break;
            case 5:
                removePic(styleLists, mStyleAdapter, tvStylePhotoNum, 5);
                break;
            case 6:
                removePic(doorList, mDoorAdapter, tvDoorPhotoNum, 5);
                break;
            default:
                break;
        }
    }

    /**
     * Works for any category despite the TextView parameter name. After removal a placeholder is
     * restored at index 0 if the list had been full, so size - 1 is always the photo count: a full
     * door list of 5 loses index 2, gets a placeholder, and shows "4/5".
     */
    private void removePic(List<LocalMedia> list, BaseQuickAdapter adapter, TextView tvBedroomPhotoNum, int max) {
        list.remove(delPos);
        if (!checkIsAdd(list)) {
            LocalMedia media = new LocalMedia();
            media.setPictureType("add");
            list.add(0, media);
        }
        tvBedroomPhotoNum.setText(list.size() - 1 + "/" + max);
        adapter.setNewData(list);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result with data is treated as a picker result and uploaded under the
        // current type; additions reach the lists later through uploadSuc.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                presenter.uploadPic(selectList, type);
            }
        }
    }

    /**
     * Builds an entry from the server result and appends it after existing photos. It goes to the
     * category given by the result's subtype.
     */
    @Override
    public void uploadSuc(PicUrlBean data) {
        LocalMedia media = new LocalMedia();
        // compressPath and pictureUrl both get the server path, matching how initPicList prepares
        // loaded photos.
        media.setCompressPath(data.getImgPath());
        media.setImgKey(data.getImgKey());
        media.setImgName(data.getImgKey());
        media.setPictureName(data.getImgKey());
        media.setPictureUrl(data.getImgPath());
        media.setSubType(String.valueOf(data.getSubType()));
        media.setType(String.valueOf(2));
        media.setPosition(data.index);
        switch (media.getSubType().trim()) {
            case "1":
                bedRoomLists.add(media);
                updateAdapter(mBedroomAdapter, bedRoomLists, 10, tvBedroomPhotoNum);
                break;
            case "2":
                livingroomLists.add(media);
                updateAdapter(mLivingroomAdapter, livingroomLists, 5, tvLivingroomPhotoNum);
                break;
            case "3":
                kitchenLists.add(media);
                updateAdapter(mKitchenAdapter, kitchenLists, 5, tvKitchenPhotoNum);
                break;
            case "4":
                bathroomLists.add(media);
                updateAdapter(mBathroomAdapter, bathroomLists, 5, tvBathroomPhotoNum);
                break;
            case "5":
                styleLists.add(media);
                updateAdapter(mStyleAdapter, styleLists, 5, tvStylePhotoNum);
                break;
            case "6":
                doorList.add(media);
                updateAdapter(mDoorAdapter, doorList, 5, tvDoorPhotoNum);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps a placeholder only below the cap. Example for kitchen (max 5): placeholder plus 4
     * photos, after the append, has size 6; the text first reads "5/5", then 6 > 5 drops the
     * placeholder and the text stays "5/5". With placeholder plus 3 the list reaches size 5, shows
     * "4/5" and keeps the placeholder.
     */
    private void updateAdapter(ExplorAdapter adapter, List<LocalMedia> list, int max, TextView tvBedroomPhotoNum) {
        if (!checkIsAdd(list)) {
            LocalMedia bean = new LocalMedia();
            bean.setPictureType("add");
            list.add(0, bean);
        }
        tvBedroomPhotoNum.setText(list.size() - 1 + "/" + max);//总数减去加号项
        if (list.size() > max) {
            list.remove(0);//超出上限时去掉加号项
            tvBedroomPhotoNum.setText(list.size() + "/" + max);//已无加号项
        }
        adapter.setNewData(list);
    }

    /**
     * 检查list中是否已经有类型为add的选择项
     */
    private boolean checkIsAdd(List<LocalMedia> list) {
        // Returns false for an empty list; any entry whose pictureType is "add" counts as the
        // placeholder, wherever it sits.
        boolean isAdd = false;
        for (LocalMedia media : list) {
            if ("add".equals(media.getPictureType())) {
                isAdd = true;
                break;
            }
        }
        return isAdd;
    }

}
