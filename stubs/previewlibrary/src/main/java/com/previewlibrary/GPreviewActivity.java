/* Stand-in for the image preview library (com.previewlibrary), which no registry serves:
 * full-screen pager over the image URLs from GPreviewBuilder, starting at the given index; each
 * image is loaded through the loader given to ZoomMediaLoader, and a tap closes the preview. */
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class GPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> urls = getIntent().getStringArrayListExtra(GPreviewBuilder.URLS);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView in this stub, with no pinch zoom, unlike the preview library,
                // whose pages can be zoomed.
                ImageView iv = new ImageView(GPreviewActivity.this);
                ZoomMediaLoader.getInstance().getLoader().displayImage(GPreviewActivity.this, urls.get(position), iv);
                iv.setOnClickListener(v -> finish());
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
        root.addView(pager);
        if (getIntent().getBooleanExtra(GPreviewBuilder.NUMBER, false)) {
            final TextView counter = new TextView(this);
            counter.setTextColor(Color.WHITE);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            counter.setPadding(pad, pad, pad, pad);
            root.addView(counter, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    counter.setText((position + 1) + "/" + urls.size());
                }
            });
            counter.setText("1/" + urls.size());
        }
        pager.setCurrentItem(getIntent().getIntExtra(GPreviewBuilder.INDEX, 0), false);
        setContentView(root);
    }
}
