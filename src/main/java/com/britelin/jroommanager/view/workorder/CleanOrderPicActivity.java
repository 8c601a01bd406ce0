/*
 * Screen that lists the pictures of a cleaning order. init reads a list of image beans from the
 * "image" intent extra and appends one CleanPicView per bean, in list order, to contentContainer.
 * Nothing is loaded from the presenter here, so what is shown depends entirely on that extra, and
 * an absent or empty list leaves the container empty.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.CleanOrderPicView;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;
import com.britelin.jroommanager.presenter.CleanOrderPicPresenter;
import com.britelin.jroommanager.view.widget.CleanPicView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;

public class CleanOrderPicActivity extends BaseActivity<CleanOrderPicView, CleanOrderPicPresenter> implements CleanOrderPicView {
    @Bind(R.id.nav_bar)
    NavBar navBar;

    /**
     * Holds whatever the intent provides, which can be null when the "image" extra is absent.
     */
    private ArrayList<CleanOrderInfo.ImgsBean> image;
    @Bind(R.id.content_container)
    LinearLayout contentContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_order_pic;
    }

    @Override
    protected CleanOrderPicPresenter createPresenter() {
        return new CleanOrderPicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views; init reads navBar and
        // contentContainer through these fields.
        ButterKnife.bind(this);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("保洁图片");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        image = getIntent().getParcelableArrayListExtra("image");
        initPic();

    }

    private void initPic() {
        // Returns early on a null or empty list, so no views are added.
        if (image == null || image.size() == 0) return;
        for (int i = 0; i < image.size(); i++) {
            // A new CleanPicView is built for each bean and filled through setData before it is
            // added to the container.
            CleanPicView cleanPicView = new CleanPicView(this);
            cleanPicView.setData(image.get(i));
            contentContainer.addView(cleanPicView);
        }
    }
}
