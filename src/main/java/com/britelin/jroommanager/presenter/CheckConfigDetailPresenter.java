/*
 * Fetches the delivery configuration items for an id and kind, puts the view into its loading
 * state first, and passes the returned list to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CheckConfigDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

import java.util.List;

public class CheckConfigDetailPresenter extends BasePresenter<CheckConfigDetailView> {
    /**
     * Null until onStart runs; getConfigInfo requires it.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getConfigInfo(String id,int kind){
        view.showLoading();
        api.getConfigInfo(id,kind).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<DoDisorderPropertyBean.RentDeliveryConfigsBean>>>(view) {
                    @Override
                    public void success(BaseData<List<DoDisorderPropertyBean.RentDeliveryConfigsBean>> listBaseData) {
                        // The list goes to the view as received, with no null or empty check.
                        view.getConfigInfoSuc(listBaseData.data);
                    }
                });
    }
}
