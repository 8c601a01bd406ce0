/*
 * Re-encodes a picked photo as a JPEG in the app's external cache directory, uploads it through
 * OrderApi as a multipart form part, and hands the server reply to the view; it can also delete a
 * stored picture by key. uploadPic feeds uploadPictoSever, and onStart must set the api before
 * either is used. If the image cannot be decoded or written, a toast is shown and no request is
 * sent.
 */
package com.britelin.jroommanager.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ExplorePhotoView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.utils.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExplorePhotoPresenter extends BasePresenter<ExplorePhotoView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    /**
     * Copies the image at imagePath into a file named from the current time, then uploads that
     * copy with type 2 for contractId.
     */
    public void uploadPic(String imagePath, String contractId, Context context) {

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, newOpts);
        // Bounds-only decoding is switched off again so the second decode returns real pixels.
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        newOpts.inSampleSize = 1;// 设置采样率

        bitmap = BitmapFactory.decodeFile(imagePath, newOpts);
        if (null != bitmap) {// 将该图片放入同级目录下
            File outFile = null;
            File outputDir = new File(context.getExternalCacheDir().getAbsolutePath());
            outputDir.mkdirs();
            String currentTime = TimeUtils.getCurrentTime2();
            outFile = new File(outputDir, currentTime + ".jpg");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 encodes at the highest JPEG quality, and the whole encoded image is held
            // in memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(outFile);
                baos.writeTo(fos);
            } catch (Exception e) {
                e.printStackTrace();
                view.showToastMessage("上传图片出错！");
                // Returns without uploading when the file could not be written; the finally block
                // still closes both streams first.
                return;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    // Flushing and closing a ByteArrayOutputStream has no effect, so an
                    // IOException here can only come from closing fos.
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after the file was written without an exception.
            uploadPictoSever(outFile, 2, contractId);
        } else {
            view.showToastMessage("上传图片出错！");
        }
    }

    /**
     * Shows loading, then sends file as a part named "file" whose filename is built from the
     * current milliseconds, together with id and type.
     */
    public void uploadPictoSever(File file, int type, String id) {
        view.showLoading();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "rentDelivery" + System.currentTimeMillis() + ".jpg", fileBody);
        api.uploadPic(filePart, id, type)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PicUrlBean>>(view) {
                    @Override
                    public void success(BaseData<PicUrlBean> propertyInfoBeanBaseData) {

                    }

                    // The view gets each response here, after the base onNext has run.
                    @Override
                    public void onNext(BaseData<PicUrlBean> propertyInfoBeanBaseData) {
                        super.onNext(propertyInfoBeanBaseData);
                        view.onUploadNext(propertyInfoBeanBaseData);
                    }
                });
    }

    /**
     * Deletes the stored picture by pickey only; type and position are not sent but are handed
     * back to the view on success so it can remove the matching item.
     */
    public void deletePic(int type, String pickey, int position) {
        view.showLoading();
        api.deleteOssPic(pickey)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.deleteSuc(type, position);
                        // Shows the message text from the server's delete response.
                        view.showToastMessage(baseData.message);
                    }
                });
    }
}
