/*
 * Binds one area ranking row per AreaRankinglistVOsBean. The top three ranks show a medal image
 * instead of a number, lower ranks show the numeric rank, and the quantity column is labeled from
 * the type string set through setType. setType must run before binding, since convert calls equals
 * on type.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;

public class AreaRankingDetialAdapter extends BaseQuickAdapter<RankingAreaListResponseParam.AreaRankinglistVOsBean, BaseViewHolder> {
    /**
     * Ranking mode: "0" labels the quantity column 收房量 and "1" labels it 出房量, while any other
     * value leaves the layout's own label in place. A null value makes convert throw.
     */
    private String type;
    public AreaRankingDetialAdapter(int layoutResId) {
        super(R.layout.item_arearanking_detial);

    }

    public void setType(String type){
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, RankingAreaListResponseParam.AreaRankinglistVOsBean modle) {
        helper.setText(R.id.tv_ranking_num, "100");
        // The rank == 1 comparison below unboxes this Integer, so a null rank throws a
        // NullPointerException.
        Integer rank = modle.getAreaRank();
            TextView tvRankingNum = (TextView) helper.getView(R.id.tv_ranking_num);
            ImageView ivRangkingNum = (ImageView) helper.getView(R.id.iv_rangking);
            if(type.equals("0")) {
                helper.setText(R.id.tv_back_num,"收房量");
            }else if(type.equals("1")) {
                helper.setText(R.id.tv_back_num,"出房量");
            }

            // Every branch sets the visibility of both views because a recycled holder may still
            // show the state of a different rank, for example rank 2 reusing the holder of rank 7.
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
        helper
                .setText(R.id.tv_area_name,  modle.getAreaName())
                .setText(R.id.tv_percent, modle.getAreaRate() + "")
                .setText(R.id.tv_num, modle.getAreaCnts() + "");
    }
}
