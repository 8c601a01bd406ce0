/*
 * Backs a picture grid of at most five cells over a list of LocalMedia that the caller owns. While
 * fewer than five pictures are chosen, an extra trailing cell lets the user add one. getItemCount
 * and getItemViewType derive the layout from the list size, onCreateViewHolder inflates the add
 * cell or a picture cell by type, and onBindViewHolder fills the picture cells from the list. Both
 * kinds of cell report taps through the BackCall: the add cell sends R.id.iv_add, and the delete
 * icon sends R.id.iv_del with the row position. The adapter never edits the list itself, so the
 * caller changes it and then notifies the adapter.
 */
package com.britelin.jroommanager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BackCall;
import com.corelibs.utils.GlideUtils;
import com.britelin.jroommanager.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片适配器
 */

public class PicAdapter1 extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The two type values only need to differ from each other; getItemViewType returns one of
     * them.
     */
    private static final int TYPE_NORMAL=18;
    private static final int TYPE_EMPTY=17;
    private List<LocalMedia> list;
    private BackCall backCall;

    public PicAdapter1(Context context,List<LocalMedia> select,BackCall backCall) {
        mContext=context;
        // The caller's list object is kept as is, so changes the caller makes show up after a
        // notify call.
        list=select;
        this.backCall=backCall;
        mInflater=LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType==TYPE_EMPTY){
            View itemView = mInflater.inflate(R.layout.item_img_select_empry, parent, false);
            holder=new ImgSelectEmptyHolder(itemView);
        }else {
            View itemView = mInflater.inflate(R.layout.item_pic_select, parent, false);
            holder=new ImgSelectHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // Only picture cells are bound, because the add cell has no data to show. A picture cell's
       // position always indexes into the list, since the add cell, when present, sits after the
       // last picture.
       if(!(holder instanceof  ImgSelectEmptyHolder)){
           ((ImgSelectHolder)holder).setData(list.get(position));
       }
    }

    @Override
    public int getItemCount() {
        // Fewer than five pictures gives one more cell than there are pictures, so 3 pictures give
        // 4 cells. With five or more pictures the count stays at 5, so any picture after the fifth
        // is not shown.
        return list.size()<5?list.size()+1:5;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position equal to the list size, for example position 3 when 3
        // pictures are chosen. Once five are chosen, no position is the add cell.
        return   list.size()<5?(position==list.size()?TYPE_EMPTY:TYPE_NORMAL):TYPE_NORMAL;
    }

    class ImgSelectEmptyHolder extends RecyclerView.ViewHolder{

        public ImgSelectEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The whole add cell is clickable, and it passes only the id, with no position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backCall!=null){
                        backCall.backCall(R.id.iv_add);
                    }
                }
            });
        }
    }

    class ImgSelectHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.iv_del)
        ImageView ivDel;

        public ImgSelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Shows each picture from its compress path rather than any other path the LocalMedia
         * holds.
         */
        void setData(LocalMedia bitmapModel){
            GlideUtils.loadImageView(mContext,bitmapModel.getCompressPath(),ivImg);
            // A new listener replaces the old one on each bind. getAdapterPosition is read at tap
            // time, so the reported position matches the row even after earlier rows have been
            // removed and the adapter notified.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backCall!=null){
                        backCall.backCall(R.id.iv_del,getAdapterPosition());
                    }
                }
            });
        }
    }
}
