/*
 * Records who a rented-out contract is credited to. On start it reads the contract ID from the
 * intent and asks the presenter for the channel options and the contract's info; getOptionsSuc
 * fills the picker list, and getWuyeSuc fills the room and owner views. Picking a channel sets
 * achieveType and shows the matching input block, and the attribution editor returns a chosen user
 * that replaces userId. Submit gathers the text fields into presenter.addBelongs, and addSuc then
 * opens ConfigurationActivity with the contract details and closes this screen. options and data
 * must stay in step, because one picker position indexes both.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.OutRoomManageView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RentOutChannelBean;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;
import com.britelin.jroommanager.presenter.OutRoomManagePresenter;
import com.britelin.jroommanager.view.activity.ConfigurationActivity;
import com.britelin.jroommanager.view.activity.EditAttributorActivity;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class OutRoomManageActivity extends BaseActivity<OutRoomManageView, OutRoomManagePresenter> implements OutRoomManageView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.ll_jijia_room)
    LinearLayout llJiJiaRoom;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_contract_num)
    TextView tvContractNum;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_room_price)
    TextView tvRoomPrice;
    @Bind(R.id.tv_edit_attributor)
    TextView tvEditAttributor;
    @Bind(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address_belong)
    TextView tvAddressBelong;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.et_quzong)
    EditText etQuzong;
    @Bind(R.id.et_qujin)
    EditText etQujin;
    @Bind(R.id.et_door)
    EditText etDoor;
    @Bind(R.id.et_agent_name)
    EditText etAgentName;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.et_shopkkeeper_name)
    EditText etShopkkeeperName;
    @Bind(R.id.ll_channels_recommend)
    LinearLayout llChannelsRecommend;
    @Bind(R.id.et_channels_agent)
    EditText etChannelsAgent;
    @Bind(R.id.et_channels_shop_manager)
    EditText etChannelsShopManager;
    @Bind(R.id.et_channels_storefront)
    EditText etChannelsStorefront;
    @Bind(R.id.et_channels_company)
    EditText etChannelsCompany;
    /**
     * Display names, one per entry in data and in the same order.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Built once in initDialog. setPicker is called again each time it opens, so it shows the
     * current options.
     */
    private OptionsPickerView build;
    private List<RentOutChannelBean> data;
    private BaseData<WuyeInfoBean> wuyeData;
    private String userId;
    private ArrayList<WuyeInfoBean.UsersBean> users;
    private String contractid;
    /**
     * dicCode of the chosen channel. It stays 0 until a choice is made, so submitting without
     * picking sends "0".
     */
    private int achieveType;
    private String jijiaAreaManagerName;
    private String jjiaAreaMajordomoName;
    private String jijiaStoreName;
    private String brokerName;
    private String shopkeeperName;
    /**
     * Assigned only in the code-5 branch of submit, and null before that.
     */
    private String rentCompany;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_room_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_confirm_work_owner));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // Null if the caller supplied no "contractid". The same value goes to getWuyeInfo,
        // addBelongs and the next screen.
        contractid = getIntent().getStringExtra("contractid");

        // The picker must exist before any click on tv_customer, since onViewClicked calls
        // setPicker and show on it without a null check.
        initDialog();
        presenter.getOptions();
        presenter.getWuyeInfo(contractid);
    }

    private void initDialog() {
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen position in the single column set by setPicker; the other
                // two positions are unused.
                String tx = options.get(options1);
                tvCustomer.setText(tx);
                // code 1 shows the jijia room fields, code 5 the channel recommendation fields
                llJiJiaRoom.setVisibility(1
                        == data.get(options1).dicCode ? View.VISIBLE : View.GONE);
                llChannelsRecommend.setVisibility(5
                        == data.get(options1).dicCode ? View.VISIBLE : View.GONE);
                // Example: an entry with dicCode 5 hides the jijia block, shows the channel block
                // and sets achieveType to 5.
                achieveType = data.get(options1).dicCode;
                // Code 0 clears the five jijia text fields so their old text is not sent. Other
                // codes leave those fields as typed, and submit still reads them.
                if (achieveType == 0) {
                    etQuzong.setText("");
                    etQujin.setText("");
                    etDoor.setText("");
                    etAgentName.setText("");
                    etShopkkeeperName.setText("");
                }
            }
        }).build();
    }

    @Override
    public void getOptionsSuc(List<RentOutChannelBean> data) {
        // A null result keeps the previous data and options. A non-null one replaces both
        // together, so positions stay aligned; an empty list gives an empty picker.
        if (data != null) {
            this.data = data;
            options.clear();
            for (RentOutChannelBean value : data) {
                options.add(value.dicName);
            }
        }
    }

    @Override
    protected OutRoomManagePresenter createPresenter() {
        return new OutRoomManagePresenter();
    }

    @OnClick({R.id.tv_customer, R.id.submit, R.id.tv_edit_attributor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // If data has not arrived, getOptions is requested again, but the picker opens at once
            // with whatever options holds at that moment, possibly nothing.
            case R.id.tv_customer:
                if (data != null) {
                    build.setPicker(options);
                    build.show();
                } else {
                    presenter.getOptions();
                    build.setPicker(options);
                    build.show();
                }

                break;
            case R.id.submit:
                // The five jijia fields are read for every channel code, even when their block is
                // hidden.
                jjiaAreaMajordomoName = etQuzong.getText().toString();
                jijiaAreaManagerName = etQujin.getText().toString();
                jijiaStoreName = etDoor.getText().toString();
                brokerName = etAgentName.getText().toString();
                shopkeeperName = etShopkkeeperName.getText().toString();
                // For code 5 the broker, shopkeeper and store values come from the channel block
                // instead, trimmed, while the two area names still come from the jijia fields.
                if (5 == achieveType) {
                    brokerName = etChannelsAgent.getEditableText().toString().trim();
                    shopkeeperName = etChannelsShopManager.getEditableText().toString().trim();
                    jijiaStoreName = etChannelsStorefront.getEditableText().toString().trim();
                    rentCompany = etChannelsCompany.getEditableText().toString().trim();

                }
                // achieveType is sent as a decimal string, so 5 becomes "5".
                presenter.addBelongs(achieveType + "",
                        contractid,
                        userId,
                        jjiaAreaMajordomoName,
                        jijiaAreaManagerName,
                        jijiaStoreName,
                        brokerName,
                        shopkeeperName,
                        rentCompany);
                break;
            case R.id.tv_edit_attributor:
                Intent intent = new Intent(mContext, EditAttributorActivity.class);
                // users comes from the contract info and is null if getWuyeSuc has not received
                // data.
                intent.putParcelableArrayListExtra("users", users);
                // Request code 0 is what onActivityResult checks to recognise this result.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 0 is handled. A cancelled editor leaves the name, area and
        // userId unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The picked user replaces the contract's own user, so a later submit credits the
            // edited person.
            WuyeInfoBean.UsersBean selectUser = data.getParcelableExtra("selectuser");
            tvName.setText(selectUser.getRealName());
            tvAddressBelong.setText(selectUser.getAreaName());
            // Kept as a string, so a numeric ID 42 becomes "42".
            userId = selectUser.getUserId() + "";
        }
    }

    @Override
    public void getWuyeSuc(BaseData<WuyeInfoBean> userBeanBaseData) {
        // Stored even when null. addSuc passes the house name and contract number on only when
        // the contract info was loaded.
        wuyeData = userBeanBaseData;
        if (userBeanBaseData != null && userBeanBaseData.data != null) {
            tvAddress.setText(userBeanBaseData.data.getHouseName());
            // Example: room number 301 shows as "301号", and a firstPrice of 2500 shows as
            // "2500元/月".
            tvRoomNum.setText(userBeanBaseData.data.getRoomNumber() + "号");
            tvContractNum.setText(userBeanBaseData.data.getContractNumber() + "");
            tvRoomPrice.setText(userBeanBaseData.data.getFirstPrice() + "元/月");
            tvName.setText(userBeanBaseData.data.getRealName());
            tvAddressBelong.setText(userBeanBaseData.data.getAreaName());
            // Loads the picture URL into ivPic through the shared App image loader. ivPortrait is
            // not set here.
            App.imageLoader.load(getViewContext(), userBeanBaseData.data.getPictureUrl(), ivPic);
            // users is kept for the attribution editor, and userId defaults to the contract's user
            // until another one is picked.
            users = userBeanBaseData.data.getUsers();
            userId = userBeanBaseData.data.getUserId() + "";
        }
    }

    @Override
    public void addSuc(BaseData<WuyeInfoBean.UsersBean> userBeanBaseData) {
        // Expects a non-null result and shows its message as a toast.
        showToast(userBeanBaseData.message);
        Intent intent = new Intent(this, ConfigurationActivity.class);
        intent.putExtra("isAdd", true);
        intent.putExtra("contractid", contractid);
        if (wuyeData != null && wuyeData.data != null) {
            intent.putExtra("housename", wuyeData.data.getHouseName());
            intent.putExtra("contractnumber", wuyeData.data.getContractNumber());
        }
        startActivity(intent);
        // finish closes this screen, so going back from ConfigurationActivity does not return to
        // the submitted form.
        finish();
    }
}
