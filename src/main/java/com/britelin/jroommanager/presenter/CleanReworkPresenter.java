/*
 * Fetches rework reasons, uploads a picture and submits a rework request through OrderApi,
 * forwarding each result to CleanReworkView. Each method shows loading before its call and hands
 * the reply to a ResponseSubscriber built on the view. The api field is set in onStart, which must
 * run first. The three requests share no state in this presenter.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CleanReworkView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.moudle.bean.ReasonListBean;
import com.britelin.jroommanager.moudle.bean.ReworkRequestParam;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CleanReworkPresenter extends BasePresenter<CleanReworkView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getReasonList() {
        view.showLoading();
        api.getReasonList()
                .compose(new ResponseTransformer<BaseData<List<ReasonListBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ReasonListBean>>>(view) {
                    @Override
                    public void success(BaseData<List<ReasonListBean>> housekeeperDisorderBean) {
                            // The reason list is passed on as received, without a null check.
                            view.getReasonListSuc(housekeeperDisorderBean.data);
                    }

                    @Override
                    public void onNext(BaseData<List<ReasonListBean>> baseData) {
                        super.onNext(baseData);
                    }
                });
    }

    public void uploadPic(File file, int type, String subType) {
        view.showLoading();
        // The file becomes the body of a multipart part with the media type multipart/form-data,
        // sent under the form field name "file".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The upload name is built from the current time in milliseconds, so two uploads made in
        // the same millisecond get the same name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", requestBody);
        // subType and type are passed to the api in the reverse of this method's parameter order.
        api.uploadPic(part, subType, type).compose(new ResponseTransformer<BaseData<PicUrlBean>>(bindToLifeCycle()))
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


    public void addRework(String id, String s, String reworkReason, String remark, ArrayList<String> imgPaths) {
        view.showLoading();
        // The five arguments go into ReworkRequestParam in the order given, and
        // RequestBodyCreator.createBody serializes it.
        ReworkRequestParam param = new ReworkRequestParam(id,s,reworkReason,remark,imgPaths);

        api.addRework(RequestBodyCreator.createBody(param))
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {
                        // The whole BaseData is handed to the view, not its data field.
                        view.addReworkSuc(housekeeperDisorderBean);
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        super.onNext(baseData);
                    }
                });
    }
}
