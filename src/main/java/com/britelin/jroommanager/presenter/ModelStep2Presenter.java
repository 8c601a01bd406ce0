/*
 * Asks the server for a standard room price and difference rate from room attributes and hands the
 * result to ModelStep2View. Unlike the other presenters it extends nothing: the caller supplies
 * the view and the activity, and the activity's bindToLifecycle ties the request to it. ModelApi
 * is created once in the constructor.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ApiFactory;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ModelStep2View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RoomPriceAndDiffRateResponseParam;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.math.BigDecimal;

public class ModelStep2Presenter {

    public ModelStep2View view;
    RxAppCompatActivity activity;
    private final ModelApi api;

    public ModelStep2Presenter(ModelStep2View view, RxAppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
        api = ApiFactory.getFactory().create(ModelApi.class);
    }


    public void calcStandardRoomPriceAndDiffRate(Long tenementId, Long modelHousesId, Double roomArea, String toward, Boolean hasToilet, String balcony, BigDecimal deviatePrices) {
        api.calcStandardRoomPriceAndDiffRate(tenementId, modelHousesId, roomArea, toward, hasToilet, balcony, deviatePrices)
                .compose(new ResponseTransformer<BaseData>(activity.bindToLifecycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData data) {
                        RoomPriceAndDiffRateResponseParam p = (RoomPriceAndDiffRateResponseParam) data.data;
                        if(p != null){
                            view.getData(p);
                        }
                    }
                });
    }
}
