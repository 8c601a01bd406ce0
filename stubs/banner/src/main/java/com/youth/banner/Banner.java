/* Stand-in for the Banner library (com.youth.banner), which no registry serves: an image pager
 * whose pages are loaded through an ImageLoader, with optional timed paging. */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private List<?> images;
    private ImageLoader loader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageListener;
    private boolean autoPlay = true;
    private int delay = 2000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Goes from the last page back to the first with a plain setCurrentItem, so the pager
            // scrolls back over every page; the library's Banner loops without that jump by using
            // extra edge pages.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setImageLoader(ImageLoader loader) {
        this.loader = loader;
    }

    /** Only the plain style without an indicator is drawn, so the style is not used. */
    public void setBannerStyle(int style) {
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delay) {
        this.delay = delay;
    }

    public void setOnBannerListener(OnBannerListener l) {
        listener = l;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        pager.addOnPageChangeListener(l);
        pageListener = l;
    }

    public void start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                loader.displayImage(getContext(), images.get(position), iv);
                iv.setOnClickListener(v -> {
                    if (listener != null) listener.OnBannerClick(position);
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
        // The first page is announced as selected, so a page counter shows it from the start.
        if (pageListener != null) pageListener.onPageSelected(pager.getCurrentItem());
        removeCallbacks(next);
        // This timer keeps paging while the banner is touched, unlike the library's Banner, which
        // stops it on touch down and restarts it on release.
        if (autoPlay && images.size() > 1) postDelayed(next, delay);
    }
}
