/*
 * A ranking row view that inflates a layout holding a name label and two horizontal progress bars.
 * It fills them from one of three ranking bean types. setData scales each bean's count against
 * maxNum and its rate against maxRate, then animates both bars with text labels. handPercent
 * formats rates shown as percentages.
 */
package com.britelin.jroommanager.customview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

import java.text.DecimalFormat;

public class ProgressView<T> extends LinearLayout{

    private HorizontalProgressBar mNum;
    private HorizontalProgressBar mPercent;


    /**
     * Holds the constructor's context cast to Activity, so this view can only be built from an
     * Activity context; any other Context fails the cast with ClassCastException.
     */
    Activity context;
    LinearLayout view;
    TextView mTvArea;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = (Activity) context;
        // With attachToRoot true, inflate returns this view itself, so the cast to LinearLayout
        // holds and the later lookups search this view's own children.
        view = (LinearLayout) (((Activity) context).getLayoutInflater()).inflate(R.layout.item_performance_ranking,
                this, true);
        initView(view);
    }

    private void initView(LinearLayout view) {
        mTvArea = (TextView) view.findViewById(R.id.tv_area);
        mNum = (HorizontalProgressBar) view.findViewById(R.id.hp_mun);
        mPercent = (HorizontalProgressBar) view.findViewById(R.id.hp_percent);
    }

    /**
     * Each branch divides the bean's count by maxNum and its rate by maxRate, so a count of 30
     * against maxNum 60 gives progress 0.5; a zero max gives Infinity or NaN instead of throwing,
     * and data of any other type leaves the row unchanged.
     */
    public void setData(T data,double maxNum,double maxRate) {
        if(data instanceof RankingAreaListResponseParam.AreaRankinglistVOsBean){
            RankingAreaListResponseParam.AreaRankinglistVOsBean da = (RankingAreaListResponseParam.AreaRankinglistVOsBean) data;
            mTvArea.setText(da.getAreaName());
            double numRate = da.getAreaCnts().doubleValue()/maxNum;
            double rate = da.getAreaRate().doubleValue()/maxRate;
            mNum.setProgressWithAnimation(numRate,"" + da.getAreaCnts().intValue());
            mPercent.setProgressWithAnimation(rate,"" + handPercent(da.getAreaRate().doubleValue()));
        }
        if(data instanceof RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean){
            RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean groupRankinglistVOsBean = (RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean) data;
            mTvArea.setText(groupRankinglistVOsBean.getBusinessGroupName());
            double numRate = groupRankinglistVOsBean.getBusinessGroupCnts().doubleValue()/maxNum;
            double rate = groupRankinglistVOsBean.getBusinessGroupRate().doubleValue()/maxRate;
            mNum.setProgressWithAnimation(numRate,"" + groupRankinglistVOsBean.getBusinessGroupCnts().intValue());
            mPercent.setProgressWithAnimation(rate,"" + handPercent(groupRankinglistVOsBean.getBusinessGroupRate().doubleValue()));
        }
        // For housekeeper rows the second bar is driven by getUserRank, not by a rate field.
        if(data instanceof RankingHouseKeeperListResponseParam.RankinglistVOsBean){
            RankingHouseKeeperListResponseParam.RankinglistVOsBean keeperList = (RankingHouseKeeperListResponseParam.RankinglistVOsBean) data;
            mTvArea.setText(keeperList.getUserName());
            double numRate = keeperList.getUserCnts().doubleValue()/maxNum;
            double rate = keeperList.getUserRank().doubleValue()/maxRate;
            mNum.setProgressWithAnimation(numRate,"" + keeperList.getUserCnts().intValue());
            // Unlike the other two branches, this label shows the raw double value, such as
            // "0.85", rather than passing it through handPercent.
            mPercent.setProgressWithAnimation(rate,"" + keeperList.getUserRank().doubleValue());
        }
    }

    /**
     * to handle the percent num
     */
    public String handPercent(double percent){
        String Percent = "";
        if(percent <= 0) {
            Percent = "";
        } else {
            java.text.DecimalFormat df = new java.text.DecimalFormat("0.00",
                    new java.text.DecimalFormatSymbols(java.util.Locale.US));
            double dd = Double.parseDouble(df.format(percent).toString());
            int bb = (int) Math.round(dd * 100);
            Percent = bb + "%";
        }
        return Percent;
    }

}
