/*
 * A single-bar ranking row that inflates a layout with a name label and one horizontal progress
 * bar. setData first animates the bar to a fixed 0.8. It then replaces that value with the
 * housekeeper's count scaled against maxNum and a count label when the data is a housekeeper
 * ranking bean.
 */
package com.britelin.jroommanager.customview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

public class ProgressViewTwo<T> extends LinearLayout{

    private HorizontalProgressBar mNum;


    Activity context;
    LinearLayout view;
    TextView mTvArea;

    public ProgressViewTwo(Context context) {
        this(context, null);
    }

    public ProgressViewTwo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressViewTwo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast means only an Activity context may be passed; otherwise construction throws
        // ClassCastException.
        this.context = (Activity) context;
        view = (LinearLayout) (((Activity) context).getLayoutInflater()).inflate(R.layout.item_performance_ranking_typetwo,
                this, true);
        initView(view);
    }

    private void initView(LinearLayout view) {
        mTvArea = (TextView) view.findViewById(R.id.tv_area);
        mNum = (HorizontalProgressBar) view.findViewById(R.id.hp_mun);
    }

    public void setData(T data,double maxNum) {
        // Without a label, this 0.8 progress is what remains for any data that is not a
        // housekeeper bean.
        mNum.setProgressWithAnimation(0.8);

        if(data instanceof RankingHouseKeeperListResponseParam.RankinglistVOsBean){
            RankingHouseKeeperListResponseParam.RankinglistVOsBean keeperList = (RankingHouseKeeperListResponseParam.RankinglistVOsBean) data;
            mTvArea.setText(keeperList.getUserName());
            // For example, 12 counts against maxNum 48 gives 0.25; a zero maxNum yields Infinity
            // or NaN rather than an exception.
            double numRate = keeperList.getUserCnts().doubleValue()/maxNum;
            mNum.setProgressWithAnimation(numRate,"" + keeperList.getUserCnts().intValue());
        }
    }


}
