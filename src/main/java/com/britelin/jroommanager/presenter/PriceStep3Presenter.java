/*
 * Asks the server, through ModelApi, to save a model room, save its price details and list the
 * anticipated periods, and passes each non-null result to PriceStep3View. onStart must run before
 * any request method, because it is the only place that sets the api field. Each request is
 * composed with a ResponseTransformer built from bindToLifeCycle() and subscribed with a
 * ResponseSubscriber tied to the view. Each success handler casts data.data to the expected bean
 * type and calls the view only when that value is non-null.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceStep3View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.GetPeriodResponseParam;
import com.britelin.jroommanager.moudle.bean.SaveModelPriceInfo;
import com.britelin.jroommanager.moudle.bean.SaveModelRoomInfoR;

import java.math.BigDecimal;
import java.util.List;

public class PriceStep3Presenter extends BasePresenter<PriceStep3View> {
    /**
     * Null until onStart runs, so calling a request method earlier throws a NullPointerException.
     */
    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void saveModelRoomInfo(Long hosingResourceId){
        // Only this request and none of the other two calls showLoading before sending.
        view.showLoading();
        api.saveModelRoomInfo(hosingResourceId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The cast needs data.data to be a SaveModelRoomInfoR or null; on null the
                        // view is not called at all.
                        SaveModelRoomInfoR saveModelRoomInfoR = (SaveModelRoomInfoR) data.data;
                        if (saveModelRoomInfoR!=null){
                            view.getSaveModelRoomInfoR(saveModelRoomInfoR);
                        }
                    }
                });
    }
    /**
     * All seven arguments go to the API in the same order they arrive, with no local checks, so
     * null values are passed on unchanged.
     */
    public void saveModelPriceInfo(Long id,Long hosingResourceId,BigDecimal decoration,
                                   BigDecimal boradband,String payMethod,
                                   BigDecimal houseMantenFund,Integer antipatePeriodId){
        api.saveModelPriceInfo(id,hosingResourceId,decoration,boradband,payMethod,
                houseMantenFund,antipatePeriodId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The cast needs data.data to be a SaveModelPriceInfo or null; a null
                        // result is dropped silently.
                        SaveModelPriceInfo bean = (SaveModelPriceInfo) data.data;
                        if (bean!=null){
                            view.getSaveModelPriceInfo(bean);
                        }
                    }
                });
    }
    public void getPeriod(){
        api.getPeriod()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The unchecked cast checks nothing about the element type, so a list
                        // whose items are not GetPeriodResponseParam only fails later, when the
                        // view reads an item.
                        List<GetPeriodResponseParam> bean = (List<GetPeriodResponseParam>) data.data;
                        if (bean!=null){
                            view.getPeriodResponseParam(bean);
                        }
                    }
                });
    }
}
