/*
 * Backs a delivery form for a contract cancellation: uploading and deleting photos, loading the
 * delivery record, and fetching payment data for the given dates and type. Every method shows
 * loading first and uses the OrderApi assigned in onStart, bound to the presenter lifecycle.
 * Upload results go to the view from onNext as the whole wrapper, while deletion and payment
 * results come through success.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.DisorderInfoView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.PaymentBean;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 退押
 */

public class DisorderInfoPresenter extends BasePresenter<DisorderInfoView> {
    /**
     * Null until onStart assigns it.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void uploadPic(File f, int type, String subType) {
        view.showLoading();
        // OkHttp reads the file content when the request is written, so f must still exist at that
        // time.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        // The part is named "file" and gets a filename built from the current time in
        // milliseconds, for example 123 gives "rentDelivery123.jpg", whatever f is actually
        // called.
        MultipartBody.Part imgBody = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", requestFile);
        // subType and type are sent alongside the image part as separate arguments, in that order.
        api.uploadPic(imgBody, subType, type)
                .compose(new ResponseTransformer<BaseData<PicUrlBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PicUrlBean>>(view) {
                    @Override
                    public void success(BaseData<PicUrlBean> propertyinfobean) {

                    }

                    @Override
                    public void onNext(BaseData<PicUrlBean> propertyInfoBeanBaseData) {
                        super.onNext(propertyInfoBeanBaseData);
                        view.onUploadNext(propertyInfoBeanBaseData);
                    }
                });
    }

    public void deletePic(String key) {
        view.showLoading();
        // deleteSuc carries no payload, so the view has to keep track of which key it asked to
        // remove.
        api.deleteOssPic(key)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData propertyinfobean) {
                        view.deleteSuc();
                    }
                });
    }

    public void getDetailInfo(String contractId) {
        view.showLoading();
        api.conversionDeliveryPageview(contractId)
                .compose(new ResponseTransformer<BaseData<DoDisorderPropertyBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DoDisorderPropertyBean>>(view) {
                    @Override
                    public void success(BaseData<DoDisorderPropertyBean> housekeeperDisorderBean) {

                    }
                });
    }

    public void getPaymentMap(String contractId, String createDate, String cancelCreateDate, String disorderType) {
        view.showLoading();
        // The four strings pass through unchanged; only the PaymentBean inside the reply reaches
        // getPaymentSuc.
        api.getPaymentMap(contractId, createDate, cancelCreateDate, disorderType)
                .compose(new ResponseTransformer<BaseData<PaymentBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PaymentBean>>(view) {
                    @Override
                    public void success(BaseData<PaymentBean> housekeeperDisorderBean) {
                        view.getPaymentSuc(housekeeperDisorderBean.data);
                    }
                });
    }
}
