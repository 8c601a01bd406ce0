/*
 * Sends two ModelApi requests for a housing resource and model house and reports their results to
 * PriceStep4View. One request computes an anticipated premium rate from a BigDecimal amount, and
 * the other submits a modelling application with an explanation text. onStart must set api before
 * either request is made.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceStep4View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.AntipatePremiunRateResponseParam;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.math.BigDecimal;

public class PriceStep4Presenter extends BasePresenter<PriceStep4View> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }
    //计算预计溢价率
    public void calcAntipatePremiunRate(Long hosingResourceId,Long modelHouseId,BigDecimal antipate){
        api.calcAntipatePremiunRate(hosingResourceId,modelHouseId,antipate)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The view is called only when data.data is non-null; the cast needs it to
                        // be an AntipatePremiunRateResponseParam.
                        AntipatePremiunRateResponseParam bean = (AntipatePremiunRateResponseParam) data.data;
                        if (bean!=null){
                            view.getAntipatePremiunRateResponseParam(bean);
                        }
                    }
                });
    }
    //申请建模
    public void applyModelInfo(Long hosingResourceId,Long modelHouseId,String explain){
        api.applyModelInfo(hosingResourceId,modelHouseId,explain)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The view is notified only when data.isSuccess() also returns true, and
                        // it gets no payload, just the signal.
                        if (data.isSuccess()){
                            view.applyModelInfo();
                        }
                    }
                });

    }
}
