/*
 * Sends photo uploads, photo deletions and create or update requests for a delivery record to
 * OrderApi, and reports each outcome to LivingCostView. Each method shows the loading indicator
 * first and acts on the view only in its reply handler. onStart must set the API before any of
 * these calls.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.LivingCostView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LivingCostPresenter extends BasePresenter<LivingCostView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    /**
     * Wraps the file as a multipart part named "file". The name is "rentDelivery" plus the current
     * milliseconds plus ".jpg", so repeated uploads normally get distinct names; every upload is
     * labelled .jpg whatever the file holds.
     */
    public void uploadPic(File file,int workOrderId, String sourceType) {
        view.showLoading();
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "rentDelivery"+System.currentTimeMillis() + ".jpg", requestFile);
        api.uploadPic(body,sourceType,workOrderId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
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

    public void deletePic(String imgName) {
        view.showLoading();
        api.deleteOssPic( imgName)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // deleteSuc runs before the toast, which shows the server's message text.
                        view.deleteSuc();
                        view.showToastMessage(baseData.message);
                    }
                });
    }

    /**
     * Calls updateDeliveryhk for an existing record. commitProperty below differs only in calling
     * addDeliveryhk2, and both report success through commitPropertySuc.
     */
    public void updateProperty(NewPropertyInfoBean map) {
        view.showLoading();
        api.updateDeliveryhk( map)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.commitPropertySuc();
                        view.showToastMessage(baseData.message);
                    }
                });
    }


    public void commitProperty(NewPropertyInfoBean map) {
        view.showLoading();
        api.addDeliveryhk2( map)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.commitPropertySuc();
                        view.showToastMessage(baseData.message);
                    }
                });
    }
}
