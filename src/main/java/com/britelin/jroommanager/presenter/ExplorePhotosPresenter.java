/*
 * Uploads each picked media file as its own multipart request through OrderApi and passes each
 * returned picture bean to the view as it arrives. Requests start in list order but run
 * independently, so replies can come back in any order; loading is shown once before the loop, not
 * per file.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ExplorePhotosView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExplorePhotosPresenter extends BasePresenter<ExplorePhotosView> {
    private OrderApi api;
    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    /**
     * An empty list still shows loading but sends nothing; type is sent as a string, with 2 and
     * the list index i as the other arguments.
     */
    public void uploadPic(List<LocalMedia> list, int type) {
        view.showLoading();
        for(int i=0;i<list.size();i++){
            LocalMedia localMedia = list.get(i);
            // Uploads the compressed copy, or the original file when it was left uncompressed.
            File file = new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The filename comes from the current milliseconds, so files sent in the same
            // millisecond get the same name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", fileBody);
            api.uploadPic(filePart, String.valueOf(type), 2, i)
                    .compose(new ResponseTransformer<>(bindToLifeCycle()))
                    .subscribe(new ResponseSubscriber<BaseData<PicUrlBean>>(view) {
                        @Override
                        public void success(BaseData<PicUrlBean> propertyInfoBeanBaseData) {
                            view.uploadSuc(propertyInfoBeanBaseData.data);
                        }
                    });

        }
    }
}
