/*
 * Handles the rental renewal flow for one contract through OrderApi: loading its detail, pricing a
 * renewal, then submitting it. Each method shows loading on the view before its request and
 * reports the response to a matching view callback. The ContractBean returned by the detail call
 * carries the fields that getRenewPrice and saveRenewContract read. onStart assigns api and must
 * run before any of them.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewRenewContractView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.moudle.bean.RenewPriceBean;

public class NewRenewContractPresenter extends BasePresenter<NewRenewContractView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getRenewContractDetail(String contractId){
        view.showLoading();
        api.getRenewContractDetail(contractId).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<ContractBean>>(view) {
            @Override
            public void success(BaseData<ContractBean> contractBeanBaseData) {
                view.getRenewContractDetailSuc(contractBeanBaseData.data);

            }
        });
    }
    /*
    获取出租续约价格
     */
    public void getRenewPrice(ContractBean data, int leaseTerm, int paymentMethod, int thirdPartyType) {
        view.showLoading();
        // Builds the price query from the contract's id, number, shortFlag, renter idNumber and
        // houseNumber, plus the chosen term, payment method and third-party type; the fourth
        // argument is always 0. data.personalInformation must be non-null, since idNumber is read
        // from it.
        api.getRenewPrice(data.contractId, thirdPartyType, leaseTerm, 0, data.contractNumber, data.shortFlag, paymentMethod,data.personalInformation.idNumber, data.houseNumber).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<RenewPriceBean>>(view) {
            @Override
            public void success(BaseData<RenewPriceBean> renewPriceBeanBaseData) {
                view.getRenewPriceSuc(renewPriceBeanBaseData.data);

            }
        });
    }

    /*
    发起出租续约
     */
    public void saveRenewContract(ContractBean data,int leaseTerm,int paymentMethod,int thirdPartyType){
        view.showLoading();
        // Sends the same values as getRenewPrice except the renter's idNumber; the success
        // callback passes no data on, only the signal that the save completed.
        api.saveRenewContract(data.contractId, thirdPartyType, leaseTerm,0, data.contractNumber, data.shortFlag, paymentMethod,data.houseNumber).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData saveBaseData) {
                view.saveRenewContractSuc();
            }
        });
    }

}
