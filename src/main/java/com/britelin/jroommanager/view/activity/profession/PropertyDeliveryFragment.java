/*
 * Runs one screen of a property handover with three panes (configs, keys, living costs), built
 * from a DoDisorderPropertyBean kept in preferences under "dodisorderpropertybean". init fills
 * three RecyclerViews from that bean. Adding a living-cost photo opens the camera or gallery,
 * onActivityResult uploads each picked file through the presenter, and onUploadNext appends the
 * returned photo to a row and writes the bean back. The stored bean is the shared state: most
 * handlers re-read it, change one list and save it, so the data field only holds the last copy
 * read. The next button steps currentPage from 0 to 2, then checks photos, saves all three
 * adapters' lists and sends two RxBus events.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ConfigAdapter;
import com.britelin.jroommanager.adapter.KeyAdapter;
import com.britelin.jroommanager.adapter.LifeAdapter;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.interfaces.PropertyDeliveryView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.presenter.PropertyDeliveryPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PropertyDeliveryFragment extends BaseFragment<PropertyDeliveryView, PropertyDeliveryPresenter> implements PropertyDeliveryView {

    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_contract_num)
    TextView tvContractNum;
    @Bind(R.id.view_step_1)
    View viewStep1;
    @Bind(R.id.tv_key)
    TextView tvKey;
    @Bind(R.id.view_step_2)
    View viewStep2;
    @Bind(R.id.tv_living_cost)
    TextView tvLivingCost;
    @Bind(R.id.tv_config)
    TextView tvConfig;
    @Bind(R.id.default_rv)
    RecyclerView  config_rv;
    @Bind(R.id.key_rv)
    RecyclerView keyRv;
    @Bind(R.id.life_rv)
    RecyclerView lifeRv;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.ll_config)
    LinearLayout llConfig;
    @Bind(R.id.rl_config_content)
    RelativeLayout rlConfigContent;
    @Bind(R.id.ll_key_content)
    LinearLayout llKeyContent;
    @Bind(R.id.ll_life_content)
    LinearLayout llLifeContent;
    /**
     * Adapter for the config pane; its list is copied into the bean on the final next press.
     */
    private ConfigAdapter defaultConfigurationsAdapter;
    private KeyAdapter keyAdapter;
    private LifeAdapter livingcostAdapter;
    private String contractId;
    private DoDisorderPropertyBean data;
    /**
     * Current pane: 0 configs, 1 keys, 2 living costs. Tab taps set it directly; the next button
     * increments it and, at 3 or more, runs the save path.
     */
    private int currentPage=0;
    /**
     * Every photo deleted from a living-cost row during this visit; on the final next press only
     * those with a server id are sent on when the bean is an update.
     */
    private List<LocalMedia> allDeleteUrlList=new ArrayList<>();
    /**
     * Set when a row's add-photo control is tapped; uploads started from the picker result carry
     * it so the response can be matched back to that row.
     */
    private String currentSubType;
    /**
     * Index of the row whose add-photo control was tapped last; onUploadNext falls back to it when
     * no row's payment type matches the upload.
     */
    private int bigPos;
    private List<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes;
    private RxBusSubscriber<Integer> rxBusSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_delivery;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bean must already be saved by an earlier screen; if it is absent, no adapter is
        // created and the final next press stops at its null check.
        data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
        // Needs arguments to be set when the fragment is created; getArguments() returning null
        // would throw here.
        contractId = getArguments().getString("contractId");
        if (data != null) {
            tvHouseName.setText(data.getPremisesAddress());
            tvContractNum.setText(data.getSourceContractNumber());

            List<DoDisorderPropertyBean.RentDeliveryConfigsBean> rentDeliveryConfigs = data.getRentDeliveryConfigs();

            defaultConfigurationsAdapter = new ConfigAdapter(rentDeliveryConfigs);
            config_rv.setLayoutManager(new LinearLayoutManager(getViewContext()));
            config_rv.setNestedScrollingEnabled(false);
            config_rv.setNestedScrollingEnabled(false);

            config_rv.setAdapter(defaultConfigurationsAdapter);



            List<DoDisorderPropertyBean.RentDeliveryKeysBean> rentDeliveryKeys = data.getRentDeliveryKeys();

            keyAdapter = new KeyAdapter(rentDeliveryKeys);
            keyRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
            keyRv.setNestedScrollingEnabled(false);
            keyRv.setNestedScrollingEnabled(false);
            keyRv.setAdapter(keyAdapter);

            rentDeliveryLifes = data.getRentDeliveryLifes();

            livingcostAdapter = new LifeAdapter(rentDeliveryLifes,this);
            lifeRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
            lifeRv.setNestedScrollingEnabled(false);
            // Remembers which row and type asked for a photo before leaving for the picker, since
            // the result arrives later in onActivityResult.
            livingcostAdapter.setmAddPicClickListener(new LifeAdapter.addPicClickListener() {
                @Override
                public void addPicClick(String type, boolean isCamera, int bigPosition) {
                    currentSubType = type;
                    bigPos = bigPosition;
                    if (isCamera) {
                        OpenCamera();
                    } else {
                        toPicSelector();
                    }
                }
            });
            livingcostAdapter.setmDelPicClickListener(new LifeAdapter.delPicClickListener() {
                @Override
                public void delPicClick(String type, int position, int bigPos, LocalMedia localMedia) {
                    // Recorded first, whether or not the photo is deleted on the server now.
                    allDeleteUrlList.add(localMedia);

                    // A photo without an id is taken to exist only as an upload from this visit,
                    // so it is removed at once by its image key; photos with an id wait for the
                    // delete list built on the final next press.
                    if (TextUtils.isEmpty(localMedia.getId())){
                        presenter.deletePic(localMedia.getImgKey());
                    }

                    List<NewPropertyInfoBean.RentDeliveryLifesBean> adapterData = livingcostAdapter.getData();

                    ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifesBeans = new ArrayList<>();
                    rentDeliveryLifesBeans.addAll(adapterData);

                    // Re-reads the stored bean so only the living-cost list is replaced and any
                    // other changes saved elsewhere are kept.
                    data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                    data.setRentDeliveryLifes(rentDeliveryLifesBeans);

                    PreferencesHelper.saveData("dodisorderpropertybean",data);

                }
            });
            lifeRv.setAdapter(livingcostAdapter);
        }
        // Subscribes even when no bean was found, so a later event can still load one.
        initRxBus();
    }

    @Override
    protected PropertyDeliveryPresenter createPresenter() {
        return new PropertyDeliveryPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here is paired with ButterKnife.unbind in onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is dropped before the views are unbound, so a late event cannot touch
        // this fragment after its view is gone.
        if (rxBusSubscriber != null) {
            rxBusSubscriber.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_key, R.id.tv_living_cost, R.id.btn_next, R.id.tv_config})
    public void onViewClicked(View view) {
        // Tabs up to and including the shown pane are drawn at full alpha and later tabs at 0.6;
        // for example tv_key leaves config and key at 1 and living cost at 0.6.
        switch (view.getId()) {
            case R.id.tv_key:
                currentPage=1;
                tvConfig.setAlpha(1f);
                tvKey.setAlpha(1f);
                tvLivingCost.setAlpha(0.6f);
                rlConfigContent.setVisibility(View.GONE);
                llKeyContent.setVisibility(View.VISIBLE);
                llLifeContent.setVisibility(View.GONE);

                break;
            case R.id.tv_living_cost:
                currentPage=2;
                tvConfig.setAlpha(1f);
                tvKey.setAlpha(1f);
                tvLivingCost.setAlpha(1f);
                rlConfigContent.setVisibility(View.GONE);
                llKeyContent.setVisibility(View.GONE);
                llLifeContent.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_next: {
                // This first read is replaced further down before the bean is used on the save
                // path.
                data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                // Worked steps: 0 becomes 1 and shows keys, 1 becomes 2 and shows living costs,
                // and 2 becomes 3 and goes on to the save path. currentPage is not reset, so each
                // further press raises it again and repeats the save path.
                currentPage++;
                if (currentPage==1){
                    tvConfig.setAlpha(1f);
                    tvKey.setAlpha(1f);
                    tvLivingCost.setAlpha(0.6f);
                    rlConfigContent.setVisibility(View.GONE);
                    llKeyContent.setVisibility(View.VISIBLE);
                    llLifeContent.setVisibility(View.GONE);
                    break;
                }else if (currentPage==2){
                    tvConfig.setAlpha(1f);
                    tvKey.setAlpha(1f);
                    tvLivingCost.setAlpha(1f);
                    rlConfigContent.setVisibility(View.GONE);
                    llKeyContent.setVisibility(View.GONE);
                    llLifeContent.setVisibility(View.VISIBLE);
                    break;
                }

                data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);

                // Stops when no bean is stored or init never built the adapters; keyAdapter and
                // defaultConfigurationsAdapter are created alongside livingcostAdapter, so they
                // are non-null past this check.
                if (data == null || livingcostAdapter == null) {
                    break;
                }
                // Each list is copied into a fresh ArrayList before it is put on the bean, so the
                // adapters keep their own list objects.
                ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifesBeans = new ArrayList<>();
                rentDeliveryLifesBeans.addAll(livingcostAdapter.getData());
                data.setRentDeliveryLifes(rentDeliveryLifesBeans);

                ArrayList<DoDisorderPropertyBean.RentDeliveryKeysBean> rentDeliveryKeysBeans = new ArrayList<>();
                rentDeliveryKeysBeans.addAll(keyAdapter.getData());
                data.setRentDeliveryKeys(rentDeliveryKeysBeans);

                ArrayList<DoDisorderPropertyBean.RentDeliveryConfigsBean> rentDeliveryConfigsBeans = new ArrayList<>();
                rentDeliveryConfigsBeans.addAll(defaultConfigurationsAdapter.getData());
                data.setRentDeliveryConfigs(rentDeliveryConfigsBeans);

                // For an update, deleted photos that already had a server id go on the bean as its
                // delete list; new photos were deleted on the server when they were removed.
                if(data.isIsUpdate()){
                    ArrayList<LocalMedia> localMediaHasId = new ArrayList<>();

                    if (allDeleteUrlList!=null&&allDeleteUrlList.size()>0){
                        if (allDeleteUrlList!=null&&allDeleteUrlList.size()>0){
                            for (LocalMedia localMedia : allDeleteUrlList) {
                                if (!TextUtils.isEmpty(localMedia.getId())){
                                    localMediaHasId.add(localMedia);
                                }
                            }
                        }
                    }
                    // Set even when nothing qualified, so the bean then carries an empty delete
                    // list.
                    data.setDelDeliveryLifePhotosesBean(localMediaHasId);
                }


                ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes = data.getRentDeliveryLifes();

                // Each living-cost row needs at least one photo. Only when every row has photos is
                // the bean saved and each event sent once. The first row without photos shows the
                // toast and nothing is saved. An empty or missing list saves nothing and shows nothing.
                if (rentDeliveryLifes!=null&& rentDeliveryLifes.size()>0){
                    for (NewPropertyInfoBean.RentDeliveryLifesBean rentDeliveryLife : rentDeliveryLifes) {
                        if (rentDeliveryLife.getRentDeliveryLifePhotos()==null||rentDeliveryLife.getRentDeliveryLifePhotos().size()==0){
                            showToastMessage("请将信息填写完整");
                            // Returns rather than breaks, leaving the handler at once with the
                            // bean unsaved; currentPage keeps its raised value.
                            return;
                        }
                    }
                    PreferencesHelper.saveData("dodisorderpropertybean", this.data);
                    // Both events carry the value 2; this fragment's own subscriber reacts only to
                    // 1, so sending this does not make it reload its bean.
                    RxBus.getDefault().send(2, "event_second_property");
                    RxBus.getDefault().send(2, "update_data");
                }

                break;
            }
            case R.id.tv_config:
                currentPage=0;
                tvConfig.setAlpha(1f);
                tvKey.setAlpha(0.6f);
                tvLivingCost.setAlpha(0.6f);

                rlConfigContent.setVisibility(View.VISIBLE);
                llKeyContent.setVisibility(View.GONE);
                llLifeContent.setVisibility(View.GONE);

                break;
        }
    }


    private void initRxBus() {
        // Listens on the same tag the final next press sends on, keyed by Integer values.
        RxBus.getDefault().toObservable(Integer.class, "event_second_property")
                .subscribe(rxBusSubscriber = new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer value) {
                        // Only the value 1 reloads the bean into the field; other values such as 2
                        // are ignored.
                        if (value == 1) {
                            data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);

                        }
                    }
                });
    }

    /**
     * Camera photos return under request code 888, compressed; onActivityResult uploads each one
     * with the row type stored at tap time.
     */
    private void OpenCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(888);
    }

    /**
     * Gallery picks return under request code 999, with one to three images per pick.
     */
    private void toPicSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(999);
    }

    @Override
    public void onUploadNext(BaseData<PicUrlBean> propertyInfoBeanBaseData) {
        // A code of 0 means the upload succeeded; any other code shows the server's message and
        // changes nothing.
        if (propertyInfoBeanBaseData.code==0){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(propertyInfoBeanBaseData.data.getImgPath());
            // The response's subType is used both as the photo's subtype and as its payment type,
            // matching how rows are keyed by payment type.
            int subType =propertyInfoBeanBaseData.data.getSubType();
            localMedia.setImgKey(propertyInfoBeanBaseData.data.getImgKey());
            localMedia.setImgName(propertyInfoBeanBaseData.data.getImgKey());
            localMedia.setSubType(subType+"");
            localMedia.setPaymentType(subType+"");

            localMedia.setType("1");
            // Uses the data field, so a bean must have been read before this point.
            localMedia.setCancelContractId(data.getCancelContractId());
            localMedia.setImgUrl(propertyInfoBeanBaseData.data.getImgPath());
            List<NewPropertyInfoBean.RentDeliveryLifesBean> adapterData = livingcostAdapter.getData();

            // Appends to the row whose payment type the upload was sent for, so a row tapped while
            // it was in flight does not take it. That row must have a non-null photo list.
            NewPropertyInfoBean.RentDeliveryLifesBean row = adapterData.get(bigPos);
            for (NewPropertyInfoBean.RentDeliveryLifesBean life : adapterData) {
                if (String.valueOf(subType).equals(life.getPaymentType())) row = life;
            }
            List<LocalMedia> rentDeliveryLifePhotos = row.getRentDeliveryLifePhotos();
                rentDeliveryLifePhotos.add(localMedia);
                // The adapter gets back the same list with the new photo added, so the row shows
                // it at once.
                livingcostAdapter.setNewData(adapterData);

                ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifesBeans = new ArrayList<>();
                rentDeliveryLifesBeans.addAll(adapterData);
                // The stored bean is read fresh and only its living-cost list is replaced before
                // saving, as in the delete handler.
                data = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                data.setRentDeliveryLifes(rentDeliveryLifesBeans);

                PreferencesHelper.saveData("dodisorderpropertybean",data);





        }else {
            showToastMessage(propertyInfoBeanBaseData.message);
        }

    }

    @Override
    public void deleteSuc() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through and upload nothing.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;
            List<LocalMedia> waterList;
            String path;
            switch (requestCode) {
                case 888:
                    waterList = PictureSelector.obtainMultipleResult(data);
                    // Each returned photo becomes its own upload, and all of them carry the same
                    // currentSubType captured when the row was tapped.
                    for (LocalMedia media : waterList) {
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        // The compressed file is preferred when the picker produced one, otherwise
                        // the original path is uploaded.
                        uploadPic(path, currentSubType);
                    }
                    break;
                case 999: // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Gallery picks use the compressed file too when there is one, otherwise
                        // the original.
                        path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                        uploadPic(path, currentSubType);
                    }

                    break;
            }
        }
    }

    private void uploadPic(String path, String subType) {
        // The path must point to a readable file; the subtype is sent with the upload, and
        // onUploadNext matches rows by the subType in the response.
        File file = new File(path);
        presenter.uploadPic(file, 1,subType);
    }

}
