/*
 * Reads the price parameters for a house and submits a rent price change, sending both results to
 * the view. getPriceByParam passes non-null data to view.getData, and getPriceAdjust reports
 * success or failure through view.commit. Both use the OrderApi set in onStart and a
 * lifecycle-bound transformer. Neither shows a loading indicator.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HousePriceAdjustView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.AdjustPriceByParam;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.math.BigDecimal;

public class HousePriceAdjustPresenter extends BasePresenter<HousePriceAdjustView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getPriceByParam(Long houseId){
        api.getPriceByParam(houseId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AdjustPriceByParam>>(view) {
                    @Override
                    public void success(BaseData<AdjustPriceByParam> adjustPriceByParamBaseData) {
                        // A null body or null data leaves the view untouched, so it keeps whatever
                        // it showed before.
                        if (adjustPriceByParamBaseData!=null&& adjustPriceByParamBaseData.data!=null){
                            view.getData(adjustPriceByParamBaseData.data);
                        }
                    }
                });
    }

    /**
     * The new, old and system prices are BigDecimal values passed straight to the api, so no
     * rounding or scale change happens here. The reason text is sent as given.
     */
    public void getPriceAdjust(Long houseId, BigDecimal newRentPrice, BigDecimal oldRentPrice, BigDecimal systemPrice, String reason){
        api.getPriceAdjust(houseId,
                newRentPrice, oldRentPrice, systemPrice, reason).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.commit(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Super onError runs before commit(false), so the view learns of the
                        // failure after the default error handling.
                        super.onError(e);
                        view.commit(false);
                    }
                });
    }
}
