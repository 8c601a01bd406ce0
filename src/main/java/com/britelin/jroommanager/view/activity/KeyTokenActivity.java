/*
 * One step of a property handover: it shows the house name and contract number, lists delivery
 * keys received as JSON, and on next asks the presenter to check them before opening
 * LivingCostActivity. init reads every intent extra and decodes the key list with Gson. It keeps
 * the living-cost JSON as a raw string that is only passed forward. On next, the same list
 * instance given to the adapter is serialized into preferences, while the other values travel as
 * extras. A subscriber on event_finish_configuration closes the screen, and onDestroy unsubscribes
 * it.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.PropertyKeyAdapter;
import com.britelin.jroommanager.interfaces.KeyTokenView;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.presenter.KeyTokenPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

public class KeyTokenActivity extends BaseActivity<KeyTokenView, KeyTokenPresenter> implements KeyTokenView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    private PropertyKeyAdapter propertyKeyAdapter;
    @Bind(R.id.default_rv)
    RecyclerView defaultRv;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_contract_num)
    TextView tvContractNum;
    private String contractnumber;
    private String housename;
    /**
     * Null when the rentDeliveryKeys extra is missing or empty; this same instance goes to the
     * adapter and is later serialized on next.
     */
    private List<NewPropertyInfoBean.RentDeliveryKeysBean> rentDeliveryKeys;
    private NewPropertyInfoBean.RentDeliveryKeysBean waterCardKeysBean;
    private NewPropertyInfoBean.RentDeliveryKeysBean electricCardKeysBean;
    private NewPropertyInfoBean.RentDeliveryKeysBean gasCardKeysBean;
    private NewPropertyInfoBean.RentDeliveryKeysBean assessCardKeysBean;
    private String rentDeliveryLifestr;
    private Boolean isAdd;
    private String contractid;
    private String houseNumber;

    private int waterCard;
    private int electricCard;
    private int gasCard;
    private int assessCard;
    private int gasCardNum;
    private int assessCardNum;
    private RxBusSubscriber<Integer> finishSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_key_token;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Any Integer sent on the finish tag closes this screen; the value itself is ignored.
        finishSubscriber = new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                finish();
            }
        };
        RxBus.getDefault().toObservable(Integer.class, "event_finish_configuration").subscribe(finishSubscriber);

        navBar.showBack();
        navBar.showBackResource(R.mipmap.ic_back_white);
        navBar.setTitle(getString(R.string.title_property_delivery), ContextCompat.getColor(mContext,R.color.white));
        navBar.setNavColorRes(R.color.color_4C87FF);
        navBar.setStatusBarColorRes(R.color.color_4C87FF);
         // A missing extra makes the concatenation below show the literal text null after the
         // label.
         contractnumber = getIntent().getStringExtra("contractnumber");
         housename = getIntent().getStringExtra("housename");
        tvContractNum.setText("合同编号："+contractnumber);
        tvHouseName.setText(housename);
        String rentDeliveryKeystr = getIntent().getStringExtra("rentDeliveryKeys");
        // Defaults to true when absent and is forwarded unchanged to the next screen.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        contractid = getIntent().getStringExtra("contractid");
        houseNumber = getIntent().getStringExtra("houseNumber");
        // Skips decoding for a null or empty string, leaving rentDeliveryKeys null when it reaches
        // the adapter.
        if (!TextUtils.isEmpty(rentDeliveryKeystr)) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds RentDeliveryKeysBean
            // objects instead of generic maps.
            rentDeliveryKeys = gson.fromJson(rentDeliveryKeystr, new TypeToken<List<NewPropertyInfoBean.RentDeliveryKeysBean>>() {
            }.getType());
        }
        propertyKeyAdapter = new PropertyKeyAdapter(rentDeliveryKeys);
        defaultRv.setLayoutManager(new LinearLayoutManager(this));
        defaultRv.setNestedScrollingEnabled(false);
        defaultRv.setAdapter(propertyKeyAdapter);
        // Kept as raw JSON and never parsed here; it is only handed to LivingCostActivity.
        rentDeliveryLifestr = getIntent().getStringExtra("rentDeliveryLifes");
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
         // Nothing happens when the presenter rejects the list; any feedback is left to the
         // presenter.
         boolean isCheck = presenter.checkInput(rentDeliveryKeys);
        if(isCheck){
            Intent intent = new Intent(mContext, LivingCostActivity.class);
            Gson gson = new Gson();
            String DataStr = gson.toJson(rentDeliveryKeys);
            // The key list travels through preferences under allpropertykeys rather than as an
            // intent extra.
            PreferencesHelper.saveData("allpropertykeys",DataStr);
            intent.putExtra("rentDeliveryLifes",rentDeliveryLifestr);
            intent.putExtra("isAdd",isAdd);
            intent.putExtra("contractid",contractid);
            intent.putExtra("houseNumber",houseNumber);
            intent.putExtra("housename",housename);
            intent.putExtra("contractnumber",contractnumber);
            // This screen stays in the back stack; it closes only when the finish event arrives.
            startActivity(intent);
        }
    }

    @Override
    protected KeyTokenPresenter createPresenter() {
        return new KeyTokenPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields and the next-button click to this activity's views once super.onCreate
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before init created the subscriber. Unsubscribing stops
        // later finish events from reaching this destroyed activity.
        if (finishSubscriber != null) {
            finishSubscriber.unsubscribe();
        }
        super.onDestroy();
    }
}
