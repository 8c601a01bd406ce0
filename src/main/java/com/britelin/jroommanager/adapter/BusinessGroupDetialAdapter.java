/*
 * Binds one business-group ranking row. Ranks 1 to 3 show a medal icon in place of the number,
 * later ranks show the number, and the label of the quantity column follows the type string.
 * Unlike the area ranking adapter, this one takes its row layout from the constructor argument.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;

public class BusinessGroupDetialAdapter extends BaseQuickAdapter<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean, BaseViewHolder> {
    /**
     * Can be set through setType or directly, since it is public. convert calls equals on it, so
     * it must be non-null before the first bind. "0" gives 收房量 and "1" gives 出房量.
     */
    public String type;
    public BusinessGroupDetialAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(String type){
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean modle) {
        helper.setText(R.id.tv_ranking_num, "100");
        Integer rank = modle.getBusinessGroupRank();
        TextView tvRankingNum = (TextView) helper.getView(R.id.tv_ranking_num);
        ImageView ivRangkingNum = (ImageView) helper.getView(R.id.iv_rangking);
        if(type.equals("0")) {
            helper.setText(R.id.tv_back_num,"收房量");
        }else if(type.equals("1")) {
            helper.setText(R.id.tv_back_num,"出房量");
        }
        // Unboxing the Integer rank here throws on null. Every branch sets the visibility of both
        // views, so a recycled holder from a medal row shows its number again, for example rank 5
        // reusing the holder of rank 1.
        if (rank == 1) {
            //有图标没有数字
            tvRankingNum.setVisibility(View.GONE);
            ivRangkingNum.setVisibility(View.VISIBLE);
            ivRangkingNum.setImageResource(R.mipmap.icon_first_place);

        } else if (rank == 2) {
            tvRankingNum.setVisibility(View.GONE);
            ivRangkingNum.setVisibility(View.VISIBLE);
            ivRangkingNum.setImageResource(R.mipmap.icon_second_place);

        } else if (rank == 3) {
            tvRankingNum.setVisibility(View.GONE);
            ivRangkingNum.setVisibility(View.VISIBLE);
            ivRangkingNum.setImageResource(R.mipmap.icon_third_place);

        } else {

            //有数字没有图标
            tvRankingNum.setVisibility(View.VISIBLE);
            ivRangkingNum.setVisibility(View.GONE);
            tvRankingNum.setText(rank + "");
        }

        helper.setText(R.id.tv_area_name,  modle.getBusinessGroupName())
                .setText(R.id.tv_percent, modle.getBusinessGroupRate() + "")
                .setText(R.id.tv_num, modle.getBusinessGroupCnts() + "");
    }
}
