/*
 * Lets the user view, add and delete photos in six categories, each shown as a horizontal list
 * with a count label, and hands the final state back to the caller. init reads the edit flag and
 * the incoming pictures, sets up the lists, and in edit mode sorts those pictures into
 * per-category lists. Picking goes through the picture selector, with the category code 1 to 6 as
 * the request code. Each chosen file is uploaded through the presenter, which answers in
 * onUploadNext, and deletions come back through deleteSuc. The back button packs the six lists and
 * allDeleteUrlList into the result Intent.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.GridImageAdapter;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.interfaces.ExplorePhotoView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.presenter.ExplorePhotoPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExplorePhotoActivity extends BaseActivity<ExplorePhotoView, ExplorePhotoPresenter> implements ExplorePhotoView, BackCall {
    /**
     * These fields are filled by id when the view binder runs. They stay package-private because
     * the binder assigns them directly.
     */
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
     * There is one adapter per category. Each is built in initRvs with the category code string
     * that its add and delete clicks report back, and notifyAllAdapter hands it the matching list.
     */
    private GridImageAdapter BedRoomAdapter, livingRoomAdapter, kitchenAdapter, bathRoomAdapter, styleAdapter, doorAdapter;
    //主卧
    private ArrayList<LocalMedia> bedroomPhotoList = new ArrayList<>();
    //客厅
    private ArrayList<LocalMedia> livingRoomPhotoList = new ArrayList<>();
    //厨房
    private ArrayList<LocalMedia> kitchenPhotoList = new ArrayList<>();
    //卫浴
    private ArrayList<LocalMedia> bathroomPhotoList = new ArrayList<>();
    //风格
    private ArrayList<LocalMedia> stylePhotoList = new ArrayList<>();
    //门头
    private ArrayList<LocalMedia> doorPhotoList = new ArrayList<>();
    //存放所有需要删除的图片信息类,在返回的时候传回去
    private ArrayList<LocalMedia> allDeleteUrlList = new ArrayList<>();
    /**
     * Set from the "isEdit" extra, which gives false when absent. The incoming pictures are loaded
     * into the lists only when this is true.
     */
    private boolean isEdit;
    //接收传进来的图片集合。
    private ArrayList<LocalMedia> proprietorBespeakPictureVOs;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, or binding fails.
        return R.layout.activity_explore_photo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing "urllist" extra leaves the incoming list null, and initPhotos checks for that
        // before reading it.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        //接收传进来的图片。
        proprietorBespeakPictureVOs = getIntent().getParcelableArrayListExtra("urllist");
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_explore_photo));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        // Back builds the result for the caller. "deleteurllist" holds every picture removed on
        // this screen. "urllist" holds every picture still shown, joined in category order 1 to 6
        // (bedroom, living room, kitchen, bathroom, style, door). RESULT_OK is set on every press,
        // even when nothing changed.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("deleteurllist", allDeleteUrlList);
                ArrayList<LocalMedia> localMedia = new ArrayList<>();
                localMedia.addAll(bedroomPhotoList);
                localMedia.addAll(livingRoomPhotoList);
                localMedia.addAll(kitchenPhotoList);
                localMedia.addAll(bathroomPhotoList);
                localMedia.addAll(stylePhotoList);
                localMedia.addAll(doorPhotoList);
                intent.putExtra("urllist", localMedia);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Layout managers and adapters are set up before initPhotos fills the lists and refreshes
        // the adapters.
        initRvs();
        // Outside edit mode the lists start empty, and the count labels keep their layout text
        // until an upload succeeds, because notifyAllAdapter is not called before then.
        if (isEdit) {
            initPhotos();
        }
    }

    /**
     * Each category gets its adapter, tagged with its category code. Every category list scrolls
     * horizontally. Nested scrolling is turned off, so scrolls are not
     * passed on to an enclosing scrolling parent.
     */
    private void initRvs() {
        rvBathroom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The last argument is the category code that the adapter passes to both listeners. "4"
        // here matches the bathroom case in initPhotos.
        bathRoomAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicClickListener, "4");
        rvBathroom.setAdapter(bathRoomAdapter);
        rvBathroom.setNestedScrollingEnabled(false);

        rvLivingroom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        livingRoomAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicClickListener, "2");
        rvLivingroom.setAdapter(livingRoomAdapter);
        rvLivingroom.setNestedScrollingEnabled(false);

        rvKitchen.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        kitchenAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicClickListener, "3");
        rvKitchen.setAdapter(kitchenAdapter);
        rvKitchen.setNestedScrollingEnabled(false);

        rvDoor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        doorAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicClickListener, "6");
        rvDoor.setAdapter(doorAdapter);
        rvDoor.setNestedScrollingEnabled(false);

        rvStyle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        styleAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicClickListener, "5");
        rvStyle.setAdapter(styleAdapter);
        rvStyle.setNestedScrollingEnabled(false);

        rvBedroomPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BedRoomAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicClickListener, "1");
        rvBedroomPhoto.setAdapter(BedRoomAdapter);
        rvBedroomPhoto.setNestedScrollingEnabled(false);
    }

    /**
     * The add tile opens the picker with the category code as its request code.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String type, int bigPos) {
            // type is the code the adapter was built with, so it parses to the request code that
            // onActivityResult switches on. For example, the kitchen list gives "3", which becomes
            // request code 3.
            toPicSelector(Integer.parseInt(type));
        }
    };

    /**
     * The delete mark removes the stored picture by its key; deleteSuc then takes it off its list.
     */
    private GridImageAdapter.onDelPicClickListener onDelPicClickListener = new GridImageAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(String type, int position, int bigPos) {
            // Maps the code to its list by position: "1" picks index 0 (bedroom) and "6" picks
            // index 5 (door). This order must match the codes given in initRvs.
            List<LocalMedia> list = Arrays.asList(bedroomPhotoList, livingRoomPhotoList, kitchenPhotoList, bathroomPhotoList, stylePhotoList, doorPhotoList).get(Integer.parseInt(type) - 1);
            // The picture's key and its position go to the presenter, and the position comes back
            // through deleteSuc. The list must keep its order in between, or a different entry is
            // removed.
            presenter.deletePic(Integer.parseInt(type), list.get(position).getImgKey(), position);
        }
    };

    private void initPhotos() {
        // A null or empty incoming list leaves every category empty.
        if (proprietorBespeakPictureVOs != null && proprietorBespeakPictureVOs.size() > 0) {
            for (LocalMedia proprietorBespeakPictureVO : proprietorBespeakPictureVOs) {
                // Incoming pictures carry their location in pictureUrl. Copying it into path puts
                // them on the same field that onUploadNext sets for new uploads.
                proprietorBespeakPictureVO.setPath(proprietorBespeakPictureVO.getPictureUrl());
                // subType is trimmed before matching, so " 3" goes to kitchen. A code outside "1"
                // to "6" matches no case, so that picture stays out of every list and out of the
                // "urllist" sent back.
                switch (proprietorBespeakPictureVO.getSubType().trim()) {
                    case "1":
                        bedroomPhotoList.add(proprietorBespeakPictureVO);
                        break;
                    case "2":
                        livingRoomPhotoList.add(proprietorBespeakPictureVO);
                        break;
                    case "3":
                        kitchenPhotoList.add(proprietorBespeakPictureVO);
                        break;
                    case "4":
                        bathroomPhotoList.add(proprietorBespeakPictureVO);
                        break;
                    case "5":
                        stylePhotoList.add(proprietorBespeakPictureVO);
                        break;
                    case "6":
                        doorPhotoList.add(proprietorBespeakPictureVO);
                        break;
                }
                // Runs once per incoming picture and refreshes all six adapters and labels each
                // time. The last pass leaves the final state.
                notifyAllAdapter();
            }
        }
    }

    @Override
    protected ExplorePhotoPresenter createPresenter() {
        return new ExplorePhotoPresenter();
    }

    @Override
    public void backCall(int tag, Object... obj) {

    }

    /**
     * Opens an image-only gallery with a camera button, allowing one to three pictures per visit.
     * The category code passed in becomes the request code, which is how onActivityResult knows
     * where the picks belong.
     */
    private void toPicSelector(int type) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(3)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .compress(true)
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(type);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // A cancelled pick, or a request code other than 1 to 6, uploads nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://主卧
                    // Each selected file is uploaded separately with the category code. Three
                    // picks therefore make three presenter calls and three separate onUploadNext
                    // callbacks.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path;
                        // Uploads the compressed copy when the picker made one, and otherwise the
                        // original file.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        presenter.uploadPic(path, "1", this);
                    }
                    break;

                case 2://客厅
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path = media.getPath();
                        presenter.uploadPic(path, "2", this);
                    }
                    break;

                case 3://厨房
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path = media.getPath();
                        presenter.uploadPic(path, "3", this);
                    }
                    break;

                case 4://卫浴
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        presenter.uploadPic(path, "4", this);
                    }
                    break;
                case 5://风格
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        presenter.uploadPic(path, "5", this);
                    }
                    break;
                case 6://门头
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        presenter.uploadPic(path, "6", this);
                    }
                    break;
            }
        }

    }

    /**
     * Handles one finished upload, where code 0 means success. The returned key and path fill a
     * new entry, and the returned subType, not the request code, decides its list. For example,
     * subType 3 adds the entry to the kitchen list, and any value other than 1 to 5 puts it in the
     * door list.
     */
    @Override
    public void onUploadNext(BaseData<PicUrlBean> response) {
        if (response.code == 0) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(response.data.getImgPath());
            int subType = response.data.getSubType();
            localMedia.setImgKey(response.data.getImgKey());
            // The image key is reused for both name fields.
            localMedia.setImgName(response.data.getImgKey());
            localMedia.setPictureName(response.data.getImgKey());
            localMedia.setPictureUrl(response.data.getImgPath());
            // The numeric subType is stored as a string, matching the string codes that initPhotos
            // switches on.
            localMedia.setSubType(subType + "");
            localMedia.setType("2");
            localMedia.setImgUrl(response.data.getImgPath());
            if (subType == 1) {
                bedroomPhotoList.add(localMedia);
            } else if (subType == 2) {
                livingRoomPhotoList.add(localMedia);
            } else if (subType == 3) {
                kitchenPhotoList.add(localMedia);
            } else if (subType == 4) {
                bathroomPhotoList.add(localMedia);
            } else if (subType == 5) {
                stylePhotoList.add(localMedia);
            } else {
                doorPhotoList.add(localMedia);
            }
            // Refreshes all six categories, not only the one that grew.
            notifyAllAdapter();
        } else {
            // On any nonzero code nothing is added; only the server message is shown.
            showToast(response.message);
        }
    }

    /**
     * Rebinds every adapter to its list and rewrites each label as the list size over a fixed
     * limit. The bedroom label shows /10 and the others /5, so two kitchen pictures read "2/5".
     * These limits appear only in the label text.
     */
    private void notifyAllAdapter() {
        BedRoomAdapter.setList(bedroomPhotoList);
        tvBedroomPhotoNum.setText("" + bedroomPhotoList.size() + "/10");
        BedRoomAdapter.notifyDataSetChanged();

        livingRoomAdapter.setList(livingRoomPhotoList);
        tvLivingroomPhotoNum.setText("" + livingRoomPhotoList.size() + "/5");
        livingRoomAdapter.notifyDataSetChanged();

        kitchenAdapter.setList(kitchenPhotoList);
        tvKitchenPhotoNum.setText("" + kitchenPhotoList.size() + "/5");
        kitchenAdapter.notifyDataSetChanged();

        bathRoomAdapter.setList(bathroomPhotoList);
        tvBathroomPhotoNum.setText("" + bathroomPhotoList.size() + "/5");
        bathRoomAdapter.notifyDataSetChanged();

        doorAdapter.setList(doorPhotoList);
        tvDoorPhotoNum.setText("" + doorPhotoList.size() + "/5");
        doorAdapter.notifyDataSetChanged();

        styleAdapter.setList(stylePhotoList);
        tvStylePhotoNum.setText("" + stylePhotoList.size() + "/5");
        styleAdapter.notifyDataSetChanged();
    }

    /**
     * Called after the presenter has deleted a picture. It removes the entry at position from that
     * category's list and keeps it in allDeleteUrlList for the back result. type 1 to 5 select
     * their own categories, and any other value selects the door list.
     */
    @Override
    public void deleteSuc(int type, int position) {
        if (type == 1) {
            // remove(position) returns the removed entry, so one call takes it off the list and
            // records it as deleted. A position outside the list throws IndexOutOfBoundsException.
            allDeleteUrlList.add(bedroomPhotoList.remove(position));
            BedRoomAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            allDeleteUrlList.add(livingRoomPhotoList.remove(position));
            livingRoomAdapter.notifyDataSetChanged();
        } else if (type == 3) {
            allDeleteUrlList.add(kitchenPhotoList.remove(position));
            kitchenAdapter.notifyDataSetChanged();
        } else if (type == 4) {
            allDeleteUrlList.add(bathroomPhotoList.remove(position));
            bathRoomAdapter.notifyDataSetChanged();
        } else if (type == 5) {
            allDeleteUrlList.add(stylePhotoList.remove(position));
            styleAdapter.notifyDataSetChanged();
        } else {
            allDeleteUrlList.add(doorPhotoList.remove(position));
            doorAdapter.notifyDataSetChanged();
        }
    }


}
