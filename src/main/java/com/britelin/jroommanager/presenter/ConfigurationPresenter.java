/*
 * Loads the delivery setup data for one contract and hands it to a ConfigurationView. onStart
 * stores the OrderApi that getPropertyInfo needs, so a request made before onStart would hit a
 * null api field. The request shows loading, is bound to the presenter lifecycle through
 * ResponseTransformer, and reports each result from onNext.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ConfigurationView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;

public class ConfigurationPresenter extends BasePresenter<ConfigurationView> {
    /**
     * Null until onStart assigns it.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getPropertyInfo(String contractid) {
        view.showLoading();
        api.getDeliveryInithk(contractid)
                .compose(new ResponseTransformer<BaseData<NewPropertyInfoBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<NewPropertyInfoBean>>(view) {
                    @Override
                    public void success(BaseData<NewPropertyInfoBean> propertyinfobean) {

                    }

                    @Override
                    public void onNext(BaseData<NewPropertyInfoBean> propertyInfoBeanBaseData) {
                        super.onNext(propertyInfoBeanBaseData);
                        view.getPropertySuc(propertyInfoBeanBaseData);
                    }
                });
    }
}
