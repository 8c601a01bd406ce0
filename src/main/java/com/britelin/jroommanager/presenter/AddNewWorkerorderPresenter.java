/*
 * Supports creating a work order through a WorkerOrderApi that onStart stores, so onStart must run
 * first. uploadPic uploads the chosen images in sequence, gathers each returned image path in
 * imgList, and hands the list to the view once all uploads complete. submit posts a
 * WorkOrderSaveRequestParam as a request body and passes the response's success flag to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AddNewWorkerorderView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.FeedBackData;
import com.britelin.jroommanager.moudle.bean.WorkOrderSaveRequestParam;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class AddNewWorkerorderPresenter extends BasePresenter<AddNewWorkerorderView> {

    private WorkerOrderApi api;
    /**
     * Cleared at the start of each uploadPic call and handed to the view as this same instance, so
     * its contents belong to the latest batch.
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
        // concatMap runs the uploads one at a time in selection order. Each upload sends the
        // compressed file under the part name "file" with a time-based .jpg file name. The map
        // step keeps only data.imgPath from each response.
        Observable.from(selectList.toArray(new LocalMedia[0])).
                concatMap(new Func1<LocalMedia, Observable<BaseData<FeedBackData>>>() {
                    @Override
                    public Observable<BaseData<FeedBackData>> call(LocalMedia localMedia) {

                        File file = new File(localMedia.getCompressPath());
                        RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part mPart = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", mFile);
                        return api.uploadImg(mPart, "1", 6).compose(new ResponseTransformer<>());
                    }
                }).map(new Func1<BaseData<FeedBackData>, String>() {
            @Override
            public String call(BaseData<FeedBackData> listBaseData) {
                return listBaseData.data.imgPath;
            }
        })
                .subscribe(new ResponseSubscriber<String>(view) {
                    @Override
                    public void success(String s) {
                        imgList.add(s);
                    }

                    @Override
                    public void onCompleted() {
                        // Runs only after every upload has succeeded, so a failed upload never
                        // reaches uploadPicSuc. An empty selection arrives here at once with an
                        // empty list.
                        view.uploadPicSuc(imgList);
                    }
                });

    }

    public void submit(WorkOrderSaveRequestParam workOrderSaveRequestParam) {
        api.getWorkerOrderSave(RequestBodyCreator.createBody(workOrderSaveRequestParam))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The view receives only the response's isSuccess flag.
                        view.submit(baseData.isSuccess());
                    }
                });
    }

}
