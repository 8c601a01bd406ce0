/*
 * Uploads and deletes handover photos through OrderApi, reporting back to PropertyDeliveryView.
 * onStart sets api, which both methods need. An upload wraps a local File as multipart form data
 * and hands the whole upload response to the view from onNext. A delete sends an image key and, on
 * success, tells the view and shows the server's message.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PropertyDeliveryView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 房屋交割
 */
public class PropertyDeliveryPresenter extends BasePresenter<PropertyDeliveryView> {
    private OrderApi api;
    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void uploadPic(File file,int type,String subtype){
        view.showLoading();
        // The body's media type is "multipart/form-data" whatever the file holds.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 的 partName 使用 file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "rentDelivery"+System.currentTimeMillis()+".jpg", requestFile);

        // The API takes subtype before type, the reverse of this method's own parameter order.
        api.uploadPic(body,subtype,type)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PicUrlBean>>(view) {

                    // Left empty because the result reaches the view through onNext instead.
                    @Override
                    public void success(BaseData<PicUrlBean> data) {

                    }

                    @Override
                    public void onNext(BaseData<PicUrlBean> data) {
                        // The base class handling runs first, then the view gets the whole
                        // BaseData, not only its PicUrlBean, without any success check in this
                        // code.
                        super.onNext(data);
                        view.onUploadNext(data);
                    }
                });
    }

    public void deletePic(String  imgKey){
    view.showLoading();
        api.deleteOssPic(imgKey)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // deleteSuc runs before the toast, and the toast text is whatever message
                        // the server returned.
                        view.deleteSuc();
                        view.showToastMessage(data.message);
                    }
                });
    }
}
