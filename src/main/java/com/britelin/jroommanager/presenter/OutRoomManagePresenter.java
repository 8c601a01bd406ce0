/*
 * Backs the out-room management screen through BedroomApi: it loads a WuyeInfoBean for a contract,
 * posts achieveType, contract, user and name fields through addBelongs, and lists rent-out
 * channels. onStart assigns api and must run first. Only addBelongs shows loading before its
 * request.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.OutRoomManageView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RentOutChannelBean;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;

import java.util.List;

public class OutRoomManagePresenter extends BasePresenter<OutRoomManageView> {

    private BedroomApi api;

    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
    }

    public void getWuyeInfo(String contractid) {
        // Calls getPageView with the contract id, and the whole BaseData, not just its data, goes
        // to getWuyeSuc.
        api.getPageView(contractid).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<WuyeInfoBean>>(view) {
            @Override
            public void success(BaseData<WuyeInfoBean> wuyeBaseData) {
                view.getWuyeSuc(wuyeBaseData);
            }
        });
    }

    public void addBelongs(String achieveType, String contractId, String userId, String jjiaAreaMajordomoName, String jijiaAreaManagerName, String jijiaStoreName, String brokerName, String shopkeeperName, String rentCompany) {
        view.showLoading();
        // The nine strings go to api.addBelongs in the order received, and the whole BaseData
        // wrapping the UsersBean is passed to addSuc.
        api.addBelongs(achieveType, contractId, userId, jjiaAreaMajordomoName, jijiaAreaManagerName, jijiaStoreName, brokerName, shopkeeperName, rentCompany).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<WuyeInfoBean.UsersBean>>(view) {
            @Override
            public void success(BaseData<WuyeInfoBean.UsersBean> usersBaseData) {
                view.addSuc(usersBaseData);
            }
        });
    }
    /*
   获取出房渠道
    */
    public void getOptions() {
        // Uses getRentOutChannelsKeep and hands only the channel list to getOptionsSuc.
        api.getRentOutChannelsKeep().compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<List<RentOutChannelBean>>>(view) {
            @Override
            public void success(BaseData<List<RentOutChannelBean>> listBaseData) {
                view.getOptionsSuc(listBaseData.data);

            }
        });
    }
}
