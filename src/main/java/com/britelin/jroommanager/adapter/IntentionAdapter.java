/*
 * Shows a list of reason strings in which at most one row, the one at currPos, is drawn with the
 * highlight text color and background, and the rest with the plain ones.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;

import java.util.List;

public class IntentionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setCurrPos is called.
     */
    private int currPos = -1;

    public IntentionAdapter(@Nullable List<String> data) {
        super(R.layout.item_intention, data);
    }

    public void setCurrPos(int currPos) {
        this.currPos = currPos;
        // Rebinds every row, so the previous highlight is cleared as the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_reason, item)
                .setTextColor(R.id.tv_reason, currPos == helper.getAdapterPosition() ? ContextCompat.getColor(mContext, R.color.color_ff4c87ff) :
                        ContextCompat.getColor(mContext, R.color.color_333))
                .setBackgroundRes(R.id.tv_reason, currPos == helper.getAdapterPosition() ? R.drawable.shape_154c87ff_4 : R
                        .drawable.shape_gray_4);
    }
}
