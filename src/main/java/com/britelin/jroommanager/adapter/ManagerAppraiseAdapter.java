/*
 * Shows one evaluation per item_manager_apprise row: a star rating, a labelled total score and the
 * comment text. The comment and its divider are hidden when the comment is empty.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.EvaluateDetail;

import java.util.List;

public class ManagerAppraiseAdapter extends BaseQuickAdapter<EvaluateDetail, BaseViewHolder> {
    /**
     * The layoutResId argument is not used; the row layout is always item_manager_apprise.
     */
    public ManagerAppraiseAdapter(int layoutResId, @Nullable List<EvaluateDetail> data) {
        super(R.layout.item_manager_apprise, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluateDetail modle) {
        ImageView view = holder.getView(R.id.iv_portrait);
        RatingBar rb_ranking = holder.getView(R.id.rb_ranking);
        // The score is cast to float because RatingBar takes a float rating.
        rb_ranking.setRating((float) modle.getEvaluateScore());
        holder.setText(R.id.tv_ranking, "综合评分："+modle.getEvaluateTotalScore())
                .setText(R.id.tv_special, modle.getEvaluateContent());

        // Both views are set in both branches because recycled rows may carry the visibility of a
        // previous item; null and "" are treated alike.
        if (modle.getEvaluateContent() == null || modle.getEvaluateContent().equals("")) {
            holder.getView(R.id.tv_division).setVisibility(View.GONE);
            holder.getView(R.id.tv_special).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_division).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_special).setVisibility(View.VISIBLE);
        }
    }
}
