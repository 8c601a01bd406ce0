/*
 * Shows a room's pictures in a swipeable banner with a page counter, and opens a full-screen
 * numbered preview of the tapped picture. setData takes the picture URLs from the room detail and
 * mirrors them into preview entries. It then configures the banner's image loader, paging and
 * click handling, and starts it. The URL list is kept in a field between calls, so a null detail
 * reuses the last list; when the list is null or empty nothing is configured.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.bean.UserViewInfo;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HeadBanerView extends RelativeLayout {
    private View view;
    private Banner banner;
    private TextView tvNum;
    private Activity activity;
    /**
     * Preview entries built from the same URLs in the same order as the banner, so a banner index
     * selects the matching preview item; cleared and refilled on each non-empty setData.
     */
    private List<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    List<String> roomPictures;

    public HeadBanerView(Context context) {
        this(context, null);
    }

    public HeadBanerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadBanerView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The host context must be an Activity, since it later starts the preview screen; any
        // other context fails this cast.
        activity = (Activity) context;
        view = LayoutInflater.from(context).inflate(R.layout.item_head_baner, this,true);
        banner =  view.findViewById(R.id.banner);
        tvNum =  view.findViewById(R.id.tv_num);
    }

    public void setData(BedroomDetial bedroomDetial){
        if (bedroomDetial!=null){
            // 轮播图处理
            roomPictures = bedroomDetial.getRoomPicturesList();
        }

        if (roomPictures!=null&& roomPictures.size()>0){
            mThumbViewInfoList.clear();
            for (int i = 0; i < roomPictures.size(); i++) {
                mThumbViewInfoList.add(new UserViewInfo(roomPictures.get(i)));
            }
            // 设置轮播图
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each banner path is cast to String, matching the URL list given to
                    // setImages; the grey color shows while loading and when loading fails.
                    App.imageLoader.apply(new ImageOptions()
                            .setPlaceResId(R.color.color_999).setErrorResId(R.color.color_999))
                            .load(context, (String) path, imageView);
                }
            });
            if (roomPictures==null){
                roomPictures=new ArrayList<>();
            }
            banner.setImages(roomPictures);
            banner.setBannerStyle(0);
            banner.isAutoPlay(false);
            banner.setDelayTime(2500);
            final List<String> finalLists = roomPictures;
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }
                @Override
                public void onPageSelected(int i) {
                    // The page index is zero-based, so with 3 pictures page 0 shows "1/3" and page
                    // 2 shows "3/3".
                    String str = (i + 1) + "/" + finalLists.size();
                    tvNum.setText(str);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // Opens the preview at the tapped index, which matches mThumbViewInfoList
                    // because both lists come from roomPictures in the same order.
                    GPreviewBuilder.from(activity)
                            .to(GPreviewActivity.class)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(i)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
            // Called after all the settings above so that this run uses them.
            banner.start();
        }
    }
}
