/*
 * Fetches the delivery key records for an id and kind and passes the list to the view, after
 * putting the view into its loading state.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CheckKeyDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

import java.util.List;

public class CheckKeyDetailPresenter extends BasePresenter<CheckKeyDetailView> {
    /**
     * Null until onStart runs; getDeliveryKeysInfo requires it.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getDeliveryKeysInfo(String id,int kind){
        view.showLoading();
        api.getDeliveryKeysInfo(id,kind).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<DoDisorderPropertyBean.RentDeliveryKeysBean>>>(view) {
                    @Override
                    public void success(BaseData<List<DoDisorderPropertyBean.RentDeliveryKeysBean>> listBaseData) {
                        // The list goes to the view as received, with no null or empty check.
                        view.getDeliveryKeysInfoSuc(listBaseData.data);
                    }
                });
    }
}
