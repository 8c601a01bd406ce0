/*
 * Shows cancellation reasons as tiles that can be toggled on and off. Each row's text is the
 * bean's cancel memo name, and its look follows the bean's check flag: the yellow selected
 * drawable with light blue text, or the gray drawable with AAA7A5 text. A tap flips that flag on
 * the bean itself and repaints the row at once, so the selection lives in the list of beans rather
 * than in the adapter. Callers read the choice back through getmDatas by checking each bean's
 * flag. setmDatas swaps in a whole new list and redraws it.
 */
package com.britelin.jroommanager.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.HousekeeperDisorderBean;

import java.util.ArrayList;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ViewHolder> {

    private ArrayList<HousekeeperDisorderBean.CancelTypeBean> mDatas;
    private Context mContext;
    private LayoutInflater mInfalter;
    private Activity activity;
    private String housekeeperTel;
    private static final int REQUECT_CODE_SDCARD = 10;

    public CancelReasonAdapter(Context context, ArrayList<HousekeeperDisorderBean.CancelTypeBean> mDatas) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }


    @Override
    public CancelReasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_reason, parent, false);
        return new CancelReasonAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv.setText(mDatas.get(position).getCancelMemoName());
        // Both branches reapply the style on every bind because rows are recycled; without the
        // else branch, a row last drawn as selected would keep its yellow look for an unchecked
        // bean.
        if(mDatas.get(position).isCheck()){
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
        }else{
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.AAA7A5));
        }
        // Each bind sets a new listener, which replaces the one left by the row's previous item,
        // so a tap acts on the bean at the position captured here.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new state comes from the bean, not from the tile, and is written back before
                // the row is painted directly without any notify call. For example, an unchecked
                // bean becomes checked and its tile turns yellow with light blue text.
                ischeck = mDatas.get(position).isCheck();
                ischeck = !ischeck;
                mDatas.get(position).setCheck(ischeck);


                if(ischeck){
                    holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
                }else{
                    holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.AAA7A5));

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing, so the adapter can exist before data is
        // set.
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

    /**
     * Holds only a scratch value for the click listeners; each tap reads it fresh from the bean
     * before use.
     */
    private boolean ischeck;
    /**
     * Stores the given list reference as is and redraws every row; later taps change beans in this
     * new list.
     */
    public void setmDatas(ArrayList<HousekeeperDisorderBean.CancelTypeBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including any check flags flipped by taps.
     */
    public ArrayList<HousekeeperDisorderBean.CancelTypeBean> getmDatas() {
        return mDatas;
    }

}
