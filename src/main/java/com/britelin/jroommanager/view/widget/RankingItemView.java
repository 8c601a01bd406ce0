/*
 * Ranking card that inflates its layout into itself and then shows one of three rankings: areas,
 * business groups or housekeepers. Each setter chooses which header row is visible, remembers the
 * other in hiddenHeader, clears earlier rows, sets the title and the see-more action, and adds one
 * progress row per entry scaled against a maximum. setUnfold collapses or restores the sections,
 * using hiddenHeader so restoring does not show the other mode's header. The context must be an
 * Activity, since it is cast and used to start detail screens.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.ProgressView;
import com.britelin.jroommanager.customview.ProgressViewTwo;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;
import com.britelin.jroommanager.view.performanceranking.AreaRankingDetialActivity;
import com.britelin.jroommanager.view.performanceranking.BusinessGroupRankingActivity;
import com.britelin.jroommanager.view.performanceranking.ManagerRankingDetialActivity;

import java.util.List;

public class RankingItemView extends LinearLayout {

    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_percent)
    TextView tvPercent;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.tv_see_more)
    TextView tvSeeMore;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.ll_keeper)
    LinearLayout llKeeper;
    @Bind(R.id.tv_unfold)
    TextView tvUnfold;
    @Bind(R.id.iv_unfold)
    ImageView ivUnfold;
    Activity activity;
    /**
     * Header row of the mode not currently shown; null until a setter has run.
     */
    private View hiddenHeader;

    public RankingItemView(Context context) {
        this(context, null);
    }

    public RankingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fails with a ClassCastException if the view is inflated with a non-Activity context.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_aremanager_type_one, this, true);
        // Binding must follow the inflate so the bound fields refer to the inflated views.
        ButterKnife.bind(this, view);

    }

    /**
     * true hides all three sections and false shows them, keeping the header of the other mode hidden.
     */
    public void setUnfold(boolean isfold) {
        if (isfold) {
            llArea.setVisibility(View.GONE);
            llKeeper.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
        } else {
            llArea.setVisibility(View.VISIBLE);
            llKeeper.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.VISIBLE);
            if (hiddenHeader != null) {
                hiddenHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Type "0" selects the intake-count label and any other value the let-out label; the same type
     * is passed on to the detail screen.
     */
    public void setRankingArea(List<RankingAreaListResponseParam.AreaRankinglistVOsBean> areaRankinglistVOs, final String type) {
        llArea.setVisibility(View.VISIBLE);
        llKeeper.setVisibility(View.GONE);
        hiddenHeader = llKeeper;
        // Clearing the rows first keeps a repeated call from stacking rows from earlier data.
        llContainer.removeAllViews();

        tvArea.setText("大区排行");
        if (type.equals("0")) {
            tvNum.setText("收房量");
        } else {
            tvNum.setText("出房量");
        }

        tvSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AreaRankingDetialActivity.class);
                intent.putExtra("type", type);
                activity.startActivity(intent);
            }
        });

        // With no entries the header and see-more action stay set but no rows are added.
        if (null == areaRankinglistVOs || areaRankinglistVOs.size() == 0) {
            return;
        }

        // Scale maximum is 20% above the largest count: counts 10, 25 and 18 give 30.
        double maxNum = getMaxNum(areaRankinglistVOs) * 1.2;
        // The rate scale comes from the first entry only, 40% above it: a rate of 0.5 gives 0.7.
        double maxRate = areaRankinglistVOs.get(0).getAreaRate() * 1.4;

        for (int i = 0; i < areaRankinglistVOs.size(); i++) {
            ProgressView<RankingAreaListResponseParam.AreaRankinglistVOsBean> progressView = new ProgressView<>(activity);
            progressView.setData(areaRankinglistVOs.get(i), maxNum, maxRate);
            llContainer.addView(progressView);
        }
    }

    /**
     * Ignores null counts; returns 0 for a null or empty list or when every count is null.
     */
    private double getMaxNum(List<RankingAreaListResponseParam.AreaRankinglistVOsBean> areaRankinglistVOs) {
        double maxNum = 0;
        if (areaRankinglistVOs != null) {
            for (int i = 0; i < areaRankinglistVOs.size(); i++) {
                if (areaRankinglistVOs.get(i).getAreaCnts() != null && areaRankinglistVOs.get(i).getAreaCnts() > maxNum) {
                    maxNum = areaRankinglistVOs.get(i).getAreaCnts();
                }
            }

        }
        return maxNum;
    }

    public void setBusinessGroup(List<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> areaRankinglistVOs, final String type) {
        llArea.setVisibility(View.VISIBLE);
        llKeeper.setVisibility(View.GONE);
        llContainer.removeAllViews();
        hiddenHeader = llKeeper;

        tvArea.setText("业务组排行");
        if (type.equals("0")) {
            tvNum.setText("收房量");
        } else {
            tvNum.setText("出房量");
        }

        tvSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BusinessGroupRankingActivity.class);
                intent.putExtra("type", type);
                activity.startActivity(intent);
            }
        });


        if (null == areaRankinglistVOs || areaRankinglistVOs.size() == 0) {
            return;
        }

        // Same largest-count search as getMaxNum, done inline for the business group type.
        double w = 0;
        for (int i = 0; i < areaRankinglistVOs.size(); i++) {
            if (areaRankinglistVOs.get(i).getBusinessGroupCnts() != null && areaRankinglistVOs.get(i).getBusinessGroupCnts().doubleValue() > w) {
                w = areaRankinglistVOs.get(i).getBusinessGroupCnts().doubleValue();
            }
        }

        double maxNum = w * 1.2;
        double maxRate = areaRankinglistVOs.get(0).getBusinessGroupRate().doubleValue() * 1.4;

        for (int i = 0; i < areaRankinglistVOs.size(); i++) {
            ProgressView<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> progressView = new ProgressView<>(activity);
            progressView.setData(areaRankinglistVOs.get(i), maxNum, maxRate);
            llContainer.addView(progressView);
        }

    }

    public void setHouseKeeper(List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> areaRankinglistVOs, final String type) {
        llArea.setVisibility(View.GONE);
        llKeeper.setVisibility(View.VISIBLE);
        llContainer.removeAllViews();
        // Housekeeper mode shows its own header and hides the area one; the count label is left as
        // it was.
        hiddenHeader = llArea;
        tvArea.setText("管家排行");

        tvSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ManagerRankingDetialActivity.class);
                intent.putExtra("type", type);
                // The card lists the housekeepers of my area only, so its full list does too.
                intent.putExtra("onlyArea", "1");
                activity.startActivity(intent);
            }
        });

        if (null == areaRankinglistVOs || areaRankinglistVOs.size() == 0) {
            return;
        }

        // Scale maximum is the first entry's count plus 20%; no rate scale is passed to these
        // rows.
        double maxNum = areaRankinglistVOs.get(0).getUserCnts() * 1.2;

        for (int i = 0; i < areaRankinglistVOs.size(); i++) {
            ProgressViewTwo<RankingHouseKeeperListResponseParam.RankinglistVOsBean> progressView = new ProgressViewTwo<>(activity);
            progressView.setData(areaRankinglistVOs.get(i), maxNum);
            llContainer.addView(progressView);
        }
    }
}
