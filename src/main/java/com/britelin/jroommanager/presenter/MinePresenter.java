/*
 * Changes the profile picture in two chained requests. uploadPic sends the compressed image file
 * as a multipart part, and resetPic runs only when that upload succeeds, sending the returned
 * image path with the stored user id. The view hears uploadPicSuc only after both calls succeed,
 * and it receives the upload result rather than the second response.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.MineView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MinePresenter extends BasePresenter<MineView> {

    private EnterApi api;
    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void uploadPic(String compressPath) {
        view.showLoading();
        File file = new File(compressPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named file, and the sent file name is rentDelivery plus the current
        // epoch milliseconds plus .jpg, so repeated uploads get distinct names whatever
        // compressPath is called.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", requestBody);
        api.uploadPic(part, String.valueOf(1), 5)
                .compose(new ResponseTransformer<BaseData<PicUrlBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PicUrlBean>>(view) {
                    @Override
                    public void success(BaseData<PicUrlBean> bean) {
                        resetPic(bean.data);
                    }
                });
    }

    private void resetPic(PicUrlBean data) {
        api.resetProfilePic(data.getImgPath(), PreferencesHelper.getData(UserBean.class).getUserId()).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data1) {
                        // data is the PicUrlBean from the upload, captured by this callback, and
                        // data1 is ignored.
                        view.uploadPicSuc(data);
                    }
                });
    }


}
