/*
 * Collects a model house's details into one PriceModeParam and submits them to the presenter. The
 * user picks a premise in a search screen, and its reply loads tenements. Choosing a tenement
 * requests units; a unit supplies its storeys, and a storey supplies its houses. Each choice
 * clears the levels below it and the stored house number. A single OptionsPickerView serves all
 * one-column lists and routes each selection by the id of the view that opened it. After every
 * change, setCanGoNext enables Next only once all required fields are set. A successful save
 * arrives in saveData, which opens step 2 and finishes this screen.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.PriceStep1View;
import com.britelin.jroommanager.moudle.bean.ModelHouseInfoDetail;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.Orientation;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.PriceModeParam;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;
import com.britelin.jroommanager.presenter.PriceStep1Presenter;
import com.britelin.jroommanager.view.activity.PriceModelSearchActivityActivity;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.PickViewDialog;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The PriceStep1View methods at the bottom receive the presenter's results and write them into the
 * cached lists, labels and param.
 */
public class PriceModelStep1Activity extends BaseActivity<PriceStep1View, PriceStep1Presenter> implements PriceStep1View {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.view_step_1)
    View viewStep1;
    @Bind(R.id.tv_key)
    TextView tvKey;
    @Bind(R.id.view_step_2)
    View viewStep2;
    @Bind(R.id.tv_living_cost)
    TextView tvLivingCost;
    @Bind(R.id.tv_presises)
    TextView tvPresises;
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.tv_tenement)
    TextView tvTenement;
    @Bind(R.id.tv_unit_num)
    TextView tvUnitNum;
    @Bind(R.id.tv_storey)
    TextView tvStorey;
    @Bind(R.id.tv_house)
    TextView tvHouse;
    /**
     * Holds the area typed by the user. Each edit is copied into param through onTextChange.
     */
    @Bind(R.id.tv_area)
    EditText tvArea;
    @Bind(R.id.tv_orientation)
    TextView tvOrientation;
    @Bind(R.id.tv_change_before)
    TextView tvChangeBefore;
    @Bind(R.id.tv_change_after)
    TextView tvChangeAfter;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.sb_top)
    SwitchButton sbTop;
    @Bind(R.id.nv)
    NestedScrollView nv;
    /**
     * 楼栋
     */
    private List<PremiseInfoByIdResponseParam.TenementInfosBean> tenementInfos;
    /**
     * 楼栋id
     */
    private Long tenementId;
    /**
     * 楼盘id
     */
    private Long premiseId;
    /**
     * 单元
     */
    private List<UnitInfosResponseParam> unitInfosResponseParams;
    /**
     * 楼层
     */
    private List<UnitInfosResponseParam.StoreyListBean> storeyList;
    /**
     * 门牌
     */
    private List<UnitInfosResponseParam.HouseListBean> houseList;


    /**
     * Shared by every one-column picker. onClick swaps in a new option list before each show, and
     * the select listener in initDialog uses the anchor view's id to decide which field the index
     * belongs to.
     */
    private OptionsPickerView<String> build;
    /**
     * Single source for both the Next-button check and the save request. The pickers, text
     * watcher, switch and detail loader all write into it.
     */
    PriceModeParam param = new PriceModeParam();
    private PickViewDialog picDialog;
    /**
     * orientationCodes and orientationDesc are parallel lists, so one index names one orientation.
     * Both stay null until getFace receives data, and until then the orientation tap does nothing.
     */
    private List<String> orientationCodes;
    private List<String> orientationDesc;

    /**
     * Becomes 0 when the extra is missing, and stays null only when there is no intent.
     */
    private Long id;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_model_step1;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent!=null){
            id = intent.getLongExtra("id",0l);
            type=intent.getStringExtra("type");
        }

        // Type "0" loads an existing model house, which then arrives in getHouseInfoDetial. Type
        // "1" calls reSaveModelHouseInfo, and any other value loads nothing.
        if (id != null&&type!=null) {
            if (type.equals("0")){
                presenter.getHouseInfoDetial(id);
            }else if (type.equals("1")){
                presenter.reSaveModelHouseInfo(id);
            }


        }
        // Turns off nested scrolling on nv so it does not take part in a parent's nested scroll.
        nv.setNestedScrollingEnabled(false);
        navBar.showBackResource(R.mipmap.ic_back_white, true, null);
        navBar.setTitle(getString(R.string.title_price_model), ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        navBar.setNavColorRes(R.color.color_4C87FF);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
        // Requests the orientation list, which arrives in getFace and fills the parallel
        // orientation lists.
        presenter.getFace();
        // Creates build and picDialog. It must run before any tap reaches onClick, which uses
        // both.
        initDialog();

        sbTop.setOnSwitchListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                // Switch state 0 marks the top floor and 1 clears it; any other value leaves the
                // flag unchanged. The flag is not part of judgeIsCanGoNext, so toggling it never
                // changes whether Next is enabled.
                if ((int) obj[0] == 0) {
                    param.setTopFloorFlag(true);
                } else if ((int) obj[0] == 1) {
                    param.setTopFloorFlag(false);
                }
            }
        });

    }

    private void initDialog() {
        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into the list that onClick passed to setPicker for this
                // same view, so the lists must not change between show and select.
                switch (v.getId()) {
                    case R.id.tv_type:
                        // The chosen label is shown as-is, and getType converts it into the
                        // numeric decoration code.
                        tvType.setText(Constants.getProductType.get(options1));
                        getType(Constants.getProductType.get(options1));
                        break;
                    case R.id.tv_tenement://楼栋
                        if (tenementInfos == null) {
                        } else {
                            // If the entry is null, the old label and tenementId are kept, but the
                            // lower levels are still cleared and units are requested again.
                            if (tenementInfos.get(options1)!=null){
                                tvTenement.setText(tenementInfos.get(options1).getNumOfBuild());
                                tenementId = tenementInfos.get(options1).getTenementId();
                            }
                            tvUnitNum.setText("");
                            tvStorey.setText("");
                            tvHouse.setText("");
                            param.setHouseNo(null);
                            unitInfosResponseParams = null;
                            storeyList = null;
                            houseList = null;
                            // Units return in getUnitInfosResponseParam. Until then
                            // unitInfosResponseParams is null and tapping the unit field does
                            // nothing.
                            presenter.getUnitInfos(premiseId, tenementId);

                        }
                        break;
                    case R.id.tv_unit_num://单元
                        if (unitInfosResponseParams == null) {

                        } else {
                            tvUnitNum.setText(unitInfosResponseParams.get(options1).getUnitNum());
                            // A unit already carries its storeys, so no request is made. Only the
                            // levels below it are cleared.
                            storeyList = unitInfosResponseParams.get(options1).getStoreyList();
                            houseList = null;
                            tvStorey.setText("");
                            tvHouse.setText("");
                            param.setHouseNo(null);
                        }
                        break;
                    case R.id.tv_storey://楼层
                        if (storeyList == null) {

                        } else {
                            tvStorey.setText(storeyList.get(options1).getStorey());
                            houseList = storeyList.get(options1).getHouseList();
                            tvHouse.setText("");
                            param.setHouseNo(null);
                        }
                        break;
                    case R.id.tv_house://门牌
                        if (houseList == null) {

                        } else {
                            tvHouse.setText(houseList.get(options1).getHouseNum());
                            // The house is the only level that writes to param. Its houseNo is
                            // required by judgeIsCanGoNext, so every upper-level change nulls it
                            // again.
                            param.setHouseNo(houseList.get(options1).getHouseNo());

                        }
                        break;
                    case R.id.tv_orientation://朝向
                        if (orientationCodes == null) {

                        } else {
                            // The description is shown and the code at the same index is stored.
                            // For example, index 2 shows orientationDesc[2] and saves
                            // orientationCodes[2].
                            tvOrientation.setText(orientationDesc.get(options1));
                            param.setHouseOrientation(orientationCodes.get(options1));
                        }


                        break;
                }
                // Runs after every selection, including a branch that did nothing, so the button
                // always matches param.
                setCanGoNext();
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();

        picDialog = new PickViewDialog(this, new PickViewDialog.OnPickSelect() {
            @Override
            public void onPickSelect(int description, int study, int kitchen, int toilet, View v) {
                switch (v.getId()) {
                    case R.id.tv_change_before:
                        // The label joins the four chosen strings, while getHouse parses the count
                        // out of each one.
                        tvChangeBefore.setText(Constants.getRoom.get(description)+ Constants.getOffice.get(study) +
                                Constants.getKitchen.get(kitchen) + Constants.getToilet.get(toilet));
                        String substring = Constants.getRoom.get(description).substring(0, 1);

                        getHouse(Constants.getRoom.get(description),Constants.getOffice.get(study),Constants.getKitchen.get(kitchen),Constants.getToilet.get(toilet));

                        break;
                    case R.id.tv_change_after:
                        tvChangeAfter.setText(Constants.getRoom.get(description) + Constants.getOffice.get(study) +
                                Constants.getKitchen.get(kitchen) + Constants.getToilet.get(toilet));
                        // The after-change layout fills the transform fields, which are checked
                        // separately from the before-change counts.
                        getAfterHouse(Constants.getRoom.get(description),Constants.getOffice.get(study),Constants.getKitchen.get(kitchen),Constants.getToilet.get(toilet));

                        break;
                }
                setCanGoNext();
            }
        });
    }

    /**
     * Maps the picker label to a decoration code: 毛坯 to 1, 精装 to 4, 老旧 to 2. Any other label
     * leaves the current decoration unchanged.
     */
    private void getType(String productType) {
        if (productType.equals("毛坯")) {
            param.setDecoration(1);
        } else if (productType.equals("精装")) {
            param.setDecoration(4);
        } else if (productType.equals("老旧")) {
            param.setDecoration(2);
        }
    }

    /**
     * Reverse of getType, used when loading a saved house. A code other than 1, 2 or 4 returns
     * null, and setText then shows an empty field.
     */
    private String getTypeName(int type) {
        String s = null;
        switch (type) {
            case 1:
                s = "毛坯";
                break;
            case 2:
                s = "老旧";
                break;
            case 4:
                s =  "精装";
                break;
        }
        return s;
    }

    /**
     * Reads the count from the first character of each label. For example, "3室" gives 3. The first
     * character must be a digit, or Integer.valueOf throws NumberFormatException.
     */
    private void getHouse(String room,String office,String kitchen,String toilet){
        param.setRoomNum(Integer.valueOf(room.substring(0, 1)));
        param.setHallNum(Integer.valueOf(office.substring(0, 1)));
        param.setKitchenNum(Integer.valueOf(kitchen.substring(0, 1)));
        param.setToiletNum(Integer.valueOf(toilet.substring(0, 1)));
    }

    /**
     * Same parsing as getHouse, but it writes the after-change counts.
     */
    private void getAfterHouse(String room,String office,String kitchen,String toilet){
        param.setTransformRoomNum(Integer.valueOf(room.substring(0, 1)));
        param.setTransformHallNum(Integer.valueOf(office.substring(0, 1)));
        param.setTransformKitchenNum(Integer.valueOf(kitchen.substring(0, 1)));
        param.setTransformToiletNum(Integer.valueOf(toilet.substring(0, 1)));
    }


    /**
     * Requires house number, orientation, area, decoration, and all eight before and after room
     * counts. premiseId, id and topFloorFlag are not checked.
     */
    private boolean judgeIsCanGoNext() {
        return param.getHouseNo() != null && param.getHouseOrientation() != null && param.getHouseArea() != null &&
                param.getRoomNum() != null&&
                param.getHallNum() != null&&
                param.getKitchenNum() != null&&
                param.getToiletNum() != null&&
                param.getDecoration() != null
                &&param.getTransformHallNum()!=null&&
                param.getTransformKitchenNum()!=null&&
                param.getTransformRoomNum()!=null&&
                param.getTransformToiletNum()!=null;
    }

    public void setCanGoNext() {
        if (judgeIsCanGoNext()) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }


    @Override
    protected PriceStep1Presenter createPresenter() {
        return new PriceStep1Presenter();
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // The area is parsed as a double, so "300" is accepted and "300.5" only shows the toast.
        // Text that is not numeric makes Double.valueOf throw NumberFormatException.
        if (param.getHouseArea()!=null&&Double.valueOf(param.getHouseArea())>300){
            ToastMgr.show("面积不能大于300");
        }else {
            // In this class, param.getId() is written only by getHouseInfoDetial, so it comes from
            // the loaded house when editing one.
            presenter.saveModelHouseInfo(param.getId(), param.getPremiseId(), param.getHouseNo(),
                    param.isTopFloorFlag(), param.getHouseArea(), param.getHouseOrientation(),
                    param.getRoomNum(),param.getHallNum(),param.getKitchenNum(),param.getToiletNum(),param.getDecoration(),
                    param.getTransformRoomNum(),param.getTransformHallNum(),param.getTransformKitchenNum(),param.getTransformToiletNum());
        }

    }

    /**
     * Fires on every edit, including the setText in getHouseInfoDetial. An empty field sets area
     * to null so Next disables. Length is checked after trimming, so whitespace-only input also
     * sets area to null.
     */
    @OnTextChanged(value = R.id.tv_area, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(Editable editable) {
        if (editable.toString().trim().length() != 0) {
            param.setHouseArea(editable.toString().trim());
        } else {
            param.setHouseArea(null);
        }
        setCanGoNext();

    }

    @OnClick({R.id.tv_house, R.id.tv_type, R.id.tv_presises, R.id.tv_tenement, R.id.tv_unit_num, R.id.tv_storey, R.id.tv_orientation
            , R.id.tv_change_before, R.id.tv_change_after})
    public void onClick(View view) {
        // Each list field lists labels in the same order as its cached list, so the index the
        // picker returns maps back to the same element. When a list is still null, the tap is
        // ignored.
        switch (view.getId()) {
            case R.id.tv_house://门牌
                if (houseList == null) {

                } else {
                    List<String> option1 = new ArrayList<>();
                    for (int i = 0; i < houseList.size(); i++) {
                        option1.add(houseList.get(i).getHouseNum());
                    }
                    build.setPicker(option1);
                    build.show(view);
                }
                break;

            case R.id.tv_presises://楼盘
                // Request code 100 is the only one onActivityResult accepts, and its reply sets
                // the premise.
                startActivityForResult(new Intent(this, PriceModelSearchActivityActivity.class), 100);
                break;
            case R.id.tv_type:
                build.setPicker(Constants.getProductType);
                build.show(view);
                break;
            case R.id.tv_tenement://楼栋
                if (tenementInfos == null) {
                } else {
                    List<String> option1 = new ArrayList<>();
                    for (int i = 0; i < tenementInfos.size(); i++) {
                        option1.add(tenementInfos.get(i).getNumOfBuild());
                    }
                    build.setPicker(option1);
                    build.show(view);
                }
                break;
            case R.id.tv_unit_num://单元
                if (unitInfosResponseParams == null) {

                } else {
                    List<String> option1 = new ArrayList<>();
                    for (int i = 0; i < unitInfosResponseParams.size(); i++) {
                        option1.add(unitInfosResponseParams.get(i).getUnitNum());
                    }
                    build.setPicker(option1);
                    build.show(view);
                }
                break;
            case R.id.tv_storey://楼层
                if (storeyList == null) {

                } else {
                    List<String> option1 = new ArrayList<>();
                    for (int i = 0; i < storeyList.size(); i++) {
                        option1.add(storeyList.get(i).getStorey());
                    }
                    build.setPicker(option1);
                    build.show(view);
                }
                break;

            case R.id.tv_orientation://朝向
                if (orientationDesc == null) {

                } else {
                    build.setPicker(orientationDesc);
                    build.show(view);
                }

                break;
            case R.id.tv_change_before://改变前
                // Both layout fields share picDialog. The anchor view passed to show tells
                // onPickSelect whether to fill the before or after counts.
                picDialog.setData();
                picDialog.show(view);
                break;
            case R.id.tv_change_after://改变后
                picDialog.setData();
                picDialog.show(view);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches all @Bind fields and the click and text handlers through the generated
        // ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                // Defaults to 0 if the search screen returns no id.
                premiseId = data.getLongExtra("id", 0);
                param.setPremiseId(premiseId);
                String name = data.getStringExtra("name");
                tvPresises.setText(name);
                // Clears the old premise's lists before the request, so the old tenements cannot
                // be picked while the new ones load.
                setReset();
                presenter.getPremiseInfoById(premiseId);
            }

        }
    }

    /**
     * 当改变楼盘时 数据重置
     */
    private void setReset() {
        tenementInfos = null;
        unitInfosResponseParams = null;
        storeyList = null;
        houseList = null;
        tvTenement.setText("");
        tvUnitNum.setText("");
        tvStorey.setText("");
        tvHouse.setText("");
        param.setHouseNo(null);
    }

    @Override
    public void getPremiseInfoByIdResponseParam(PremiseInfoByIdResponseParam data) {
        BigDecimal premiseStandardPrice = data.getPremiseStandardPrice();
        if (premiseStandardPrice != null && data.getPremiseLevel().equals("0")) {
            tvAreaName.setText(data.getAreaName());
            tenementInfos = data.getTenementInfos();
        } else {
            ToastMgr.show("暂无楼盘标准价，不允许收房");
        }
        if (data.getPremiseLevel().equals("1")) {
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .titleGravity(GravityEnum.CENTER)
                    .content("该楼盘非聚焦，不允许收房")
                    .positiveText("知道了")
                    .btnStackedGravity(GravityEnum.CENTER)
                    .positiveColor(ContextCompat.getColor(this, R.color.color_4C87FF))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
        }

    }

    @Override
    public void getUnitInfosResponseParam(List<UnitInfosResponseParam> data) {
        // Stored only; the unit picker reads the list on the next tap of tv_unit_num.
        unitInfosResponseParams = data;
    }

    @Override
    public void saveData(ArrayList<ModelRoomInfoDetailResponseParam> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // intValue drops the fraction, so a price of 1234.9 becomes 1234. A null price
                // stays null.
                data.get(i).setStandardRoomPriceInt(data.get(i).getStandardRoomPrice() == null ? null : data.get(i).getStandardRoomPrice().intValue());
                data.get(i).setAntipateRoomPriceInt(data.get(i).getAntipateRoomPrice() == null ? null : data.get(i).getAntipateRoomPrice().intValue());
            }
        }
        Intent intent = new Intent();
        // Step 2 receives the list under "param", even when data is null. finish() removes this
        // screen, so going back skips it.
        intent.putParcelableArrayListExtra("param", data);
        intent.setClass(mContext, PriceModelStep2Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void getFace(List<Orientation> data) {
        orientationCodes = new ArrayList<>();
        orientationDesc = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            orientationCodes.add(data.get(i).getCode());
            orientationDesc.add(data.get(i).getDesc());
        }
        // Saved to preferences under the keys that getOrientationText reads back.
        PreferencesHelper.saveData("orientation_code", orientationCodes);
        PreferencesHelper.saveData("orientation_desc", orientationDesc);
        // If the house detail arrived before the orientations, its label is filled here, so the
        // label is set whichever response comes second.
        if (houseOrientation != null) {
            tvOrientation.setText(getOrientationText(houseOrientation));
            setCanGoNext();
        }

    }

    /**
     * Set only by getHouseInfoDetial, so getFace can fill the orientation label after the detail
     * has loaded.
     */
    private String houseOrientation;

    @Override
    public void getHouseInfoDetial(ModelHouseInfoDetail data) {
        tvPresises.setText(data.getPremiseName());
        tvType.setText(getTypeName(data.getDecoration()));
        tvAreaName.setText(data.getAreaName());
        tvTenement.setText(data.getUnitOfBuild());
        tvUnitNum.setText(data.getUnitNum());
        tvStorey.setText(data.getStorey());
        tvHouse.setText(data.getHouseNum());
        // This setText fires onTextChange, which already stores the trimmed area in param before
        // the explicit setHouseArea below.
        tvArea.setText(data.getHouseArea());
        houseOrientation = data.getHouseOrientation();
        tvOrientation.setText(getOrientationText(houseOrientation));
        tvChangeBefore.setText(data.getRoomNum()+"室"+data.getHallNum()+"厅"+
                data.getKitchenNum()+"厨" +
                data.getToiletNum()+"卫");
        tvChangeAfter.setText(data.getTransformRoomNum()+"室"+data.getTransformHallNum()+"厅"+
                data.getTransformKitchenNum()+"厨" +
                data.getTransformToiletNum()+"卫");
        sbTop.setSelected(data.getTopFloorFlag());
        // Only labels and param are filled; the tenement, unit, storey and house lists stay null.
        // Those pickers ignore taps until a premise is chosen again.
        param.setHouseNo(data.getHouseNo());
        param.setHouseOrientation(data.getHouseOrientation());
        param.setHouseArea(data.getHouseArea());
        param.setId(data.getModelHouseId());
        param.setTransformRoomNum(data.getTransformRoomNum());
        param.setToiletNum(data.getToiletNum());
        param.setKitchenNum(data.getKitchenNum());
        param.setPremiseId(data.getPremiseId());
        param.setHallNum(data.getHallNum());
        param.setRoomNum(data.getRoomNum());
        param.setDecoration(data.getDecoration());
        param.setTopFloorFlag(data.getTopFloorFlag());
        param.setTransformHallNum(data.getTransformHallNum());
        param.setTransformKitchenNum(data.getTransformKitchenNum());
        param.setTransformToiletNum(data.getTransformToiletNum());
        // A fully loaded house satisfies judgeIsCanGoNext at once, so Next is enabled without any
        // further edits.
        setCanGoNext();
    }

    /**
     * Looks up the saved code list, keeps the last index whose code equals orientation, and
     * returns the description at that index. For example, codes ["1","2"] with descriptions
     * ["A","B"] and orientation "2" give "B". It returns "" when nothing is stored yet or no code
     * matches.
     */
    private String getOrientationText(String orientation) {
        int j =-1;
        String s = "";
        List<String> orientationDesc = PreferencesHelper.getData("orientation_desc", List.class, String.class);
        List<String> orientationCode = PreferencesHelper.getData("orientation_code", List.class, String.class);
        if (orientationCode != null) {
            for (int i = 0; i < orientationCode.size(); i++) {
                if (orientation.equals(orientationCode.get(i))) {
                     j=i;
                }
            }
            s= j < 0 ? "" : orientationDesc.get(j);
        }
        return s;
    }
}
