/*
 * Fetches the delivery life records for an id and kind and passes the list to the view, after
 * putting the view into its loading state.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CheckLifeDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;

import java.util.List;

public class CheckLifeDetailPresenter extends BasePresenter<CheckLifeDetailView> {
    /**
     * Null until onStart runs; getDeliveryLifeInfo requires it.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getDeliveryLifeInfo(String id,int kind){
        view.showLoading();
        api.getDeliveryLifeInfo(id,kind).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<NewPropertyInfoBean.RentDeliveryLifesBean>>>(view) {
                    @Override
                    public void success(BaseData<List<NewPropertyInfoBean.RentDeliveryLifesBean>> listBaseData) {
                        // The list goes to the view as received, with no null or empty check.
                        view.getDeliveryLifeInfoSuc(listBaseData.data);
                    }
                });
    }
}
