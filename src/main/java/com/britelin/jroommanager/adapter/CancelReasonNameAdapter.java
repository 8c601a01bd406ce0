/*
 * Displays a list of plain strings as cancellation-reason tiles. Every row is drawn in the
 * selected style, the yellow drawable with light blue text, and no click handling is attached. It
 * inflates the same item_cancel_reason layout as the toggleable reason list, so only the fixed
 * styling and the string data differ.
 */
package com.britelin.jroommanager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;

import java.util.List;

public class CancelReasonNameAdapter extends RecyclerView.Adapter<CancelReasonNameAdapter.ViewHolder> {

    private List<String> mDatas;
    private Context mContext;
    private LayoutInflater mInfalter;

    public CancelReasonNameAdapter(Context context, List<String> mDatas) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }


    @Override
    public CancelReasonNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_reason, parent, false);
        return new CancelReasonNameAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The selected style is applied unconditionally. A recycled row therefore always ends up
        // with the same look and needs no reset branch.
        holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
        holder.tv.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));

        holder.tv.setText(mDatas.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        RelativeLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            rl_root = (RelativeLayout) itemView.findViewById(R.id.rl_root);

        }
    }

    private boolean ischeck;
    /**
     * Stores the given list reference and redraws all rows.
     */
    public void setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list reference the adapter holds.
     */
    public List<String> getmDatas() {
        return mDatas;
    }

}
