/*
 * Uploads a set of selected images one after another, collects the returned paths, and submits
 * complaint feedback through WorkerOrderApi. uploadPic clears the shared imgList, turns each
 * LocalMedia into a multipart upload, maps each reply to its imgPath and appends that path. When
 * all uploads complete, the view receives the list through uploadPicSuc. toFeedBack sends a
 * FeedBackBody built only from its own arguments, including the image list it is given.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ComplainOrderTakemoreView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.FeedBackBody;
import com.britelin.jroommanager.moudle.bean.FeedBackData;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class ComplainOrderTakemorePresenter extends BasePresenter<ComplainOrderTakemoreView> {
    private WorkerOrderApi api;
    /**
     * This same list object is handed to the view on completion, so the next uploadPic call clears
     * the list the view was given.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void uploadPic(List<LocalMedia> selectList) {
        view.showLoading();
        imgList.clear();
        // An empty selection completes at once, so the view gets hideLoading and an empty list.
        Observable.from(selectList.toArray(new LocalMedia[0]))
                .concatMap(new Func1<LocalMedia, Observable<BaseData<FeedBackData>>>() {
                    @Override
                    public Observable<BaseData<FeedBackData>> call(LocalMedia localMedia) {
                        // Each item's compressed path is uploaded, not its original path.
                        File file = new File(localMedia.getCompressPath());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", requestBody);
                        // "1" and 6 are fixed arguments to uploadImg. Each upload is composed with
                        // its own ResponseTransformer before its reply is mapped to a path.
                        return api.uploadImg(part, "1", 6).compose(new ResponseTransformer<BaseData<FeedBackData>>());
                    }
                }).map(new Func1<BaseData<FeedBackData>, String>() {
            @Override
            public String call(BaseData<FeedBackData> listBaseData) {
                // Only the imgPath of each reply reaches the subscriber.
                return listBaseData.data.imgPath;
            }
        })
                .subscribe(new ResponseSubscriber<String>(view) {
                    @Override
                    public void success(String s) {
                        // Paths accumulate here until onCompleted hands the whole list over.
                        imgList.add(s);
                    }


                    // After onError RxJava does not call onCompleted, so a failed upload hides the
                    // loading and shows the error here, and uploadPicSuc is not called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.hideLoading();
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


    public void toFeedBack(String id, int state, String context, List<String> imgList) {
        view.showLoading();
        FeedBackBody bady = new FeedBackBody();
        // The arguments map onto FeedBackBody as id to complaintId, state to type and context to
        // content. imgList here is the parameter, not the field filled by uploadPic.
        bady.complaintId = id;
        bady.type = state;
        bady.content = context;
        bady.imgList = imgList;
        api.saveFeedBack(RequestBodyCreator.createBody(bady))
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.toFeedBackSuc();
                    }

                });
    }

}
