/*
 * Backs a work-order follow-up screen with three WorkerOrderApi calls, all using the api field
 * that onStart sets. uploadPic uploads the selected images one after another, collects the
 * returned paths in imgList, and gives the list to the view once every upload has finished.
 * getTemplate loads the template contents for a type. getWorkerOrderFollow posts a
 * WorkOrderSaveFollowRequestParam as a request body and reports whether it succeeded.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AddNewFollowView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.FeedBackData;
import com.britelin.jroommanager.moudle.bean.WorkOrderSaveFollowRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderTemplateResponseParam;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class AddNewFollowPresenter extends BasePresenter<AddNewFollowView> {

    private WorkerOrderApi api;
    /**
     * Holds the paths from the latest uploadPic call and is cleared at the start of each call. The
     * view receives this same instance, not a copy, so a later call empties what the view was
     * given.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    // 图片上传
    public void uploadPic(final List<LocalMedia> selectList) {
        view.showLoading();
        imgList.clear();
        // concatMap runs one upload at a time and keeps the selection order. For example, three
        // selected images make three uploads in turn, and imgList ends up holding their three
        // paths in that order. An empty selectList completes at once and delivers an empty list.
        Observable.from(selectList.toArray(new LocalMedia[0])).
                concatMap(new Func1<LocalMedia, Observable<BaseData<FeedBackData>>>() {
                    @Override
                    public Observable<BaseData<FeedBackData>> call(LocalMedia localMedia) {

                        // Each image is read from its compressed path, so every LocalMedia must
                        // already have been compressed.
                        File file = new File(localMedia.getCompressPath());
                        RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The part name is always "file". The file name is "rentDelivery" followed
                        // by the current time in milliseconds and ".jpg".
                        MultipartBody.Part mPart = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", mFile);
                        // This inner request has no lifecycle binding; its results and errors flow
                        // on to the outer subscriber.
                        return api.uploadImg(mPart, "1", 6).compose(new ResponseTransformer<>());
                    }
                }).map(new Func1<BaseData<FeedBackData>, String>() {
            @Override
            public String call(BaseData<FeedBackData> listBaseData) {
                // Only the image path from each response is kept and emitted.
                return listBaseData.data.imgPath;
            }
        })
                .subscribe(new ResponseSubscriber<String>(view) {
                    @Override
                    public void success(String s) {
                        imgList.add(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If any upload fails, the chain stops and onCompleted never runs, so
                        // uploadPicSuc is not called. Loading is hidden only while a view is
                        // attached.
                        if (view != null) {
                            view.hideLoading();
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.hideLoading();
                            view.uploadPicSuc(imgList);
                        }
                    }
                });

    }

    public void getTemplate(final Integer type) {
        api.getTemplate(type)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The raw data is cast to WorkOrderTemplateResponseParam; a null payload
                        // skips the view call.
                        WorkOrderTemplateResponseParam workOrderTemplateResponseParam = (WorkOrderTemplateResponseParam) baseData.data;
                        if (workOrderTemplateResponseParam != null) {
                            List<WorkOrderTemplateResponseParam.ContentsBean> contentsBeans = workOrderTemplateResponseParam.getContents();
                            // The requested type is passed back so the view can tell which
                            // template these contents belong to.
                            view.getContents(contentsBeans, type);
                        }
                    }
                });
    }

    public void getWorkerOrderFollow(WorkOrderSaveFollowRequestParam workOrderSaveFollowRequestParam) {
        api.getWorkerOrderFollow(RequestBodyCreator.createBody(workOrderSaveFollowRequestParam))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The view gets only the response's isSuccess flag, not a payload.
                        view.follow(baseData.isSuccess());
                    }
                });
    }

}
