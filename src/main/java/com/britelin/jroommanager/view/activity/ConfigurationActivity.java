/*
 * Shows the property-delivery configuration of one contract as two lists, default items and
 * editable items, both filled from the presenter's getPropertyInfo answer in getPropertySuc. The
 * edit label toggles edit mode, in which tapping an item flips its check mark and the delete
 * button removes the checked items. Items posted on RxBus under "event_add_config" are appended to
 * the editable list. Next saves both lists as one JSON array in preferences and opens
 * KeyTokenActivity with the contract extras. An "event_finish_configuration" event closes the
 * screen, and both subscriptions are dropped in onDestroy.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ConfigurationsAdapter;
import com.britelin.jroommanager.interfaces.ConfigurationView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.presenter.ConfigurationPresenter;
import com.britelin.jroommanager.view.activity.profession.OutRoomManageActivity;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationActivity extends BaseActivity<ConfigurationView, ConfigurationPresenter> implements ConfigurationView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.default_rv)
    RecyclerView default_rv;
    @Bind(R.id.btn_next)
    Button btnNext;
    private ConfigurationsAdapter configurationsAdapter;
    private ConfigurationsAdapter defaultConfigurationsAdapter;
    @Bind(R.id.tv_edit_config)
    TextView tvEditConfig;
    @Bind(R.id.ll_edit)
    LinearLayout llEdit;
    /**
     * Number of checked items, recounted from list on every tap in edit mode and shown on the
     * delete button.
     */
    private int deleteNum = 0;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_contract_num)
    TextView tvContractNum;
    private String contractid;
    /**
     * The selection count and delete loops iterate this field rather than the adapter's data,
     * while changes go through configurationsAdapter, so both must refer to the same entries.
     */
    private List<NewPropertyInfoBean.RentDeliveryDefConfigsBean> list = new ArrayList<>();
    private List<NewPropertyInfoBean.RentDeliveryDefConfigsBean> defaultList = new ArrayList<>();
    /**
     * Flipped only by editConfig; item taps change check marks only while it is true.
     */
    boolean isEdit = false;
    private String contractnumber;
    private String housename;
    private List<NewPropertyInfoBean.RentDeliveryKeysBean> rentDeliveryKeys;
    private List<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes;
    private String newpropertyconfig;
    private String houseNumber;
    private boolean isAdd;
    private String defaultpropertyconfig;
    private List<LocalMedia> rentDeliveryLifePhotoses;
    private RxBusSubscriber<Integer> finishSubscriber;
    private RxBusSubscriber<NewPropertyInfoBean.RentDeliveryDefConfigsBean> addConfigSubscriber;

    /**
     * Packs the values under the same extra keys that init reads back; isAdd is later forwarded to
     * KeyTokenActivity.
     */
    public static Intent getLaunchIntent(Context mContext, String contractid, String houseNumber, String contractnumber, String housename, boolean isAdd) {
        Intent intent = new Intent(mContext, ConfigurationActivity.class);
        intent.putExtra("contractid", contractid);
        intent.putExtra("houseNumber", houseNumber);
        intent.putExtra("contractnumber", contractnumber);
        intent.putExtra("housename", housename);
        intent.putExtra("isAdd", isAdd);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_configuration;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Any sender posting an Integer under "event_finish_configuration" closes this screen,
        // whatever the value; the subscriber is kept so onDestroy can unsubscribe it.
        RxBus.getDefault().toObservable(Integer.class, "event_finish_configuration").subscribe(finishSubscriber = new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                finish();
            }
        });
        navBar.showBack();
        navBar.showBackResource(R.mipmap.ic_back_white);
        navBar.setTitle(getString(R.string.title_property_delivery), ContextCompat.getColor(mContext, R.color.white));
        navBar.setNavColorRes(R.color.color_4C87FF);
        navBar.setStatusBarColorRes(R.color.color_4C87FF);
        contractid = getIntent().getStringExtra("contractid");
        houseNumber = getIntent().getStringExtra("houseNumber");
        // A missing extra counts as adding, since the default is true.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        contractnumber = getIntent().getStringExtra("contractnumber");
        housename = getIntent().getStringExtra("housename");
        // These intent values are shown until getPropertySuc overwrites them with the contract
        // number, house name and house number from the server.
        tvContractNum.setText("合同编号：" + contractnumber);
        tvHouseName.setText(housename);
        // getPropertySuc calls setNewData on both adapters, which are only created just below, so
        // its result must reach the view after init has returned.
        presenter.getPropertyInfo(contractid);
        defaultConfigurationsAdapter = new ConfigurationsAdapter(defaultList);
        configurationsAdapter = new ConfigurationsAdapter(list);
        configurationsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode, toggle the item's selection and update the delete count
                if (isEdit) {
                    // Example: with A already checked and B not, tapping B checks it, the loop
                    // counts 2 and the delete button text is formatted with "2"; resetting to zero
                    // first stops repeated taps from piling up the count.
                    deleteNum = 0;
                    configurationsAdapter.getData().get(position).isCheck = !configurationsAdapter.getData().get(position).isCheck;
                    configurationsAdapter.notifyItemChanged(position);
                    for (NewPropertyInfoBean.RentDeliveryDefConfigsBean bean : list) {
                        if (bean.isCheck) {
                            deleteNum++;
                        }
                    }
                    btnDelete.setText(String.format(getString(R.string.text_delete_num), String.valueOf(deleteNum)));
                }
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setNestedScrollingEnabled(false);
        default_rv.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(configurationsAdapter);
        default_rv.setLayoutManager(new LinearLayoutManager(this));
        default_rv.setAdapter(defaultConfigurationsAdapter);
        //配置
        defaultpropertyconfig = PreferencesHelper.getData("defaultpropertyconfig");
        newpropertyconfig = PreferencesHelper.getData("newpropertyconfig");
        // The subscription for added items is made only after both adapters exist, because its
        // receiver appends to configurationsAdapter.
        initRxBus();

    }

    private void initRxBus() {
        RxBus.getDefault().toObservable(NewPropertyInfoBean.RentDeliveryDefConfigsBean.class, "event_add_config").subscribe(addConfigSubscriber = new RxBusSubscriber<NewPropertyInfoBean.RentDeliveryDefConfigsBean>() {
            @Override
            public void receive(NewPropertyInfoBean.RentDeliveryDefConfigsBean data) {
                // Refreshes the edit label for the current mode and appends the posted item to the
                // editable list, after the items already shown.
                tvEditConfig.setText(isEdit ? "完成" : "编辑");
                configurationsAdapter.addData(data);
            }
        });
    }

    @OnClick({R.id.btn_cancel, R.id.btn_add_config, R.id.tv_edit_config, R.id.btn_next, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel: //取消
                editConfig();
                break;
            case R.id.tv_edit_config: //编辑
                editConfig();
                break;
            case R.id.btn_add_config: //添加配置
                Intent intent1 = new Intent(mContext, AddConfigurationsActivity.class);
                intent1.putExtra("contractid", contractid);
                startActivity(intent1);
                break;
            case R.id.btn_next: //下一步
                // Defaults go first: 3 default items and 2 editable ones give a 5-element JSON
                // array saved under "allpropertyconfig".
                List<NewPropertyInfoBean.RentDeliveryDefConfigsBean> defaultData = defaultConfigurationsAdapter.getData();
                List<NewPropertyInfoBean.RentDeliveryDefConfigsBean> data = configurationsAdapter.getData();
                ArrayList<NewPropertyInfoBean.RentDeliveryDefConfigsBean> allrentDeliveryDefConfigsBeans = new ArrayList<>();
                allrentDeliveryDefConfigsBeans.addAll(defaultData);
                allrentDeliveryDefConfigsBeans.addAll(data);
                Gson gson = new Gson();
                String DataStr = gson.toJson(allrentDeliveryDefConfigsBeans);
                PreferencesHelper.saveData("allpropertyconfig", DataStr);
                Intent intent = new Intent(mContext, KeyTokenActivity.class);
                intent.putExtra("isAdd", isAdd);
                intent.putExtra("houseNumber", houseNumber);
                intent.putExtra("contractnumber", contractnumber);
                intent.putExtra("housename", housename);
                intent.putExtra("contractid", contractid);
                // The key and life lists are passed as JSON strings only when non-empty, so the
                // next screen finds no extra for a null or empty list.
                if (rentDeliveryKeys != null && rentDeliveryKeys.size() > 0) {
                    String rentDeliveryKeystr = gson.toJson(rentDeliveryKeys);
                    intent.putExtra("rentDeliveryKeys", rentDeliveryKeystr);
                }
                if (rentDeliveryLifes != null && rentDeliveryLifes.size() > 0) {
                    String rentDeliveryLifestr = gson.toJson(rentDeliveryLifes);
                    intent.putExtra("rentDeliveryLifes", rentDeliveryLifestr);
                }
                startActivity(intent);
                break;
            case R.id.btn_delete: //删除
                // Walk backwards so removals don't shift the items still to be checked
                for (int i = list.size() - 1; i >= 0; i--) {
                    // Example: with items 0 and 2 of three checked, index 2 is removed first and
                    // then 0, leaving the former item 1 alone at index 0.
                    if (list.get(i).isCheck) {
                        configurationsAdapter.remove(i);
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops RxBus events from calling finish or touching the adapters of a
        // destroyed activity.
        if (finishSubscriber != null) {
            finishSubscriber.unsubscribe();
        }
        if (addConfigSubscriber != null) {
            addConfigSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    private void editConfig() {
        // Shared by the cancel button and the edit label, so each tap enters or leaves edit mode;
        // while editing, Next is hidden and the delete bar is shown, and the reverse when editing
        // ends.
        isEdit = !isEdit;
        configurationsAdapter.setEditData(isEdit);
        tvEditConfig.setText(isEdit ? "完成" : "编辑");
        btnNext.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        llEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    protected ConfigurationPresenter createPresenter() {
        return new ConfigurationPresenter();
    }

    @Override
    public void getPropertySuc(BaseData<NewPropertyInfoBean> propertyinfobean) {
        // Code 0 loads the data, 1001 redirects to OutRoomManageActivity, and any other code shows
        // the server message.
        if (propertyinfobean.code == 0) {
            // The default list is always replaced, but the editable list keeps its current value
            // when the server sends none, so the loops over list never meet null.
            defaultList = propertyinfobean.data.getRentDeliveryDefConfigs();
            if(propertyinfobean.data.getRentDeliveryConfigs()!=null){
                list=propertyinfobean.data.getRentDeliveryConfigs();
            }
            defaultConfigurationsAdapter.setNewData(defaultList);
            configurationsAdapter.setNewData(list);
            defaultConfigurationsAdapter.setMaxNumber(9);
            rentDeliveryKeys = propertyinfobean.data.getRentDeliveryKeys();
            rentDeliveryLifes = propertyinfobean.data.getRentDeliveryLifes();
            contractnumber = propertyinfobean.data.getContractNo();
            housename = propertyinfobean.data.getHouseName();
            houseNumber = propertyinfobean.data.getHouseNumber();
            tvContractNum.setText("合同编号：" + contractnumber);
            tvHouseName.setText(housename);
            rentDeliveryLifePhotoses = propertyinfobean.data.getDelRentDeliveryLifePhotoses();
        } else if (propertyinfobean.code == 1001) {
            // Sends the user on to OutRoomManageActivity with the same contract id and closes this
            // screen.
            Intent intent = new Intent(getViewContext(), OutRoomManageActivity.class);
            intent.putExtra("contractid", contractid);
            getViewContext().startActivity(intent);
            finish();
        } else {
            showToast(propertyinfobean.message);
        }
    }
}
