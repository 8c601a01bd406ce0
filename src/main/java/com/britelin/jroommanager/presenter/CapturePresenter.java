/*
 * Checks a scanned contract id with the bedroom API and, when the server answers with code 0,
 * fetches that contract's page view to read its delivery flag. scanContract chains into
 * getWuyeInfo on that code; any other code shows the server's message as a toast.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CaptureView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ScanContractBean;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;

public class CapturePresenter extends BasePresenter<CaptureView> {

    /**
     * Set in onStart; both requests need it.
     */
    private BedroomApi api;

    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
    }

    public void scanContract(String contractid){
        api.scanContract(contractid).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ScanContractBean>>(view) {
                    @Override
                    public void success(BaseData<ScanContractBean> userBeanBaseData) {
                        userBeanBaseData.isSuccess();
                    }

                    @Override
                    public void onNext(BaseData<ScanContractBean> scanContractBeanBaseData) {
                        super.onNext(scanContractBeanBaseData);
                        // A code of 0 starts the second request with the same contract id, so the
                        // delivery flag reaches getWuyeSuc only after a successful scan.
                        if (scanContractBeanBaseData.code == 0) {
                            getWuyeInfo(contractid);
                        }else if(scanContractBeanBaseData.code == 403){
                            view.showToastMessage(scanContractBeanBaseData.msg());
                        }else{
                            view.showToastMessage(scanContractBeanBaseData.msg());
                        }
                    }
                });
    }

    public void getWuyeInfo(String contranctCode){
        view.showLoading();
        api.getPageView(contranctCode).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WuyeInfoBean>>(view) {
                    @Override
                    public void success(BaseData<WuyeInfoBean> wuyeInfoBeanBaseData) {
                        // data is dereferenced directly; the view gets only the boolean delivery
                        // flag.
                        boolean b = wuyeInfoBeanBaseData.data.isDeliveryFlag();
                        view.getWuyeSuc(b);
                    }
                });
    }
}
