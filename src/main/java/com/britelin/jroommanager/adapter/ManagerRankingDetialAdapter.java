/*
 * Shows a ranking list of users in item_managerranking_detial rows. Each row has a rank badge, an
 * avatar loaded through Glide, a name and a count. setType must be called before rows are bound,
 * because convert reads the type field to pick the count label.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

public class ManagerRankingDetialAdapter extends BaseQuickAdapter<RankingHouseKeeperListResponseParam.RankinglistVOsBean, BaseViewHolder> {
    /**
     * Expected values are "0" and "1"; any other value leaves the label text unchanged.
     */
    public String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The layoutResId argument is not used; the layout is always item_managerranking_detial.
     */
    public ManagerRankingDetialAdapter(int layoutResId) {
        super(R.layout.item_managerranking_detial);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingHouseKeeperListResponseParam.RankinglistVOsBean modle) {
        Integer rank = modle.getUserRank();//排名
        TextView tv_ranking_num = holder.getView(R.id.tv_ranking_num);
        ImageView iv_rangking_num = holder.getView(R.id.iv_rangking_num);
        ImageView view = holder.getView(R.id.iv_portrait);//头像
        // convert calls equals on type, so type must already be set when the first row binds.
        if (type.equals("0")) {
            holder.setText(R.id.tv_room_num, "收房量");
        } else if (type.equals("1")) {
            holder.setText(R.id.tv_room_num, "出房量");
        }

        // Ranks 1 to 3 swap the number for a place icon; any other rank shows the number, so rank
        // 7 shows "7". Each branch sets both views because rows are recycled.
        if (rank == 1) {
            //第一名
            tv_ranking_num.setVisibility(View.GONE);
            iv_rangking_num.setVisibility(View.VISIBLE);
            iv_rangking_num.setImageResource(R.mipmap.icon_first_place);
        } else if (rank == 2) {
            //第2名
            tv_ranking_num.setVisibility(View.GONE);
            iv_rangking_num.setVisibility(View.VISIBLE);
            iv_rangking_num.setImageResource(R.mipmap.icon_second_place);
        } else if (rank == 3) {
            //第3名
            tv_ranking_num.setVisibility(View.GONE);
            iv_rangking_num.setVisibility(View.VISIBLE);
            iv_rangking_num.setImageResource(R.mipmap.icon_third_place);
        } else {
            //其余名次显示数字
            tv_ranking_num.setVisibility(View.VISIBLE);
            iv_rangking_num.setVisibility(View.GONE);
            tv_ranking_num.setText("" + rank);
        }
        //图片
        Glide.with(mContext)
                .load(modle.getUserPicture())
                .apply(new RequestOptions()
                        .error(R.mipmap.pic_default_avatar1)
                        .placeholder(R.mipmap.pic_default_avatar1))
                .into(view);


        // tv_room_num is written again here with the count, after the label set above, so the row
        // ends up showing the number.
        holder.setText(R.id.tv_name, modle.getUserName())//名字

                .setText(R.id.tv_room_num, "" + modle.getUserCnts());
    }

}
