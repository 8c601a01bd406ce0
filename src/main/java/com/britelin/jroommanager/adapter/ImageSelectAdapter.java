/*
 * Grid of picked images with a trailing add tile: while fewer images than the maximum are held,
 * one extra empty tile follows them, and once the maximum is reached only images are shown. Taps
 * are not handled here but passed to a BackCall, the add tile sending iv_add and each delete
 * button sending iv_del with its row position. The host owns the list and must call setData again
 * after changing it.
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

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = 0x11;
    private static final int TYPE_NORMAL = 0x12;
    private BackCall backCall;

    private Context mContext;
    private LayoutInflater mInflater;

    private List<? extends LocalMedia> list = new ArrayList<>();
    /**
     * Cap on tiles shown, 8 until the constructor sets it.
     */
    private int max = 8;

    public ImageSelectAdapter(Context context, int maxSelectior) {
        max = maxSelectior;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnCallBack(BackCall callBack) {
        backCall = callBack;
        notifyDataSetChanged();
    }

    public void setMax(int maxSelectior) {
        max = maxSelectior;
        notifyDataSetChanged();
    }

    public void setData(List<? extends LocalMedia> localMedias) {
        list = localMedias == null ? new ArrayList<>() : localMedias;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_EMPTY) {
            View view = mInflater.inflate(R.layout.img_select_empty, parent, false);
            holder = new ImgSelectEmptyHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_img_select, parent, false);
            holder = new ImgSelectHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add tile has nothing to bind; every other holder is an image holder and gets the
        // entry at its position.
        if (!(holder instanceof ImgSelectEmptyHolder)) {
            ((ImgSelectHolder) holder).setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Worked example with max 8: three images give 4 items, the last being the add tile; eight
        // images give 8 with no add tile; ten images still give 8, so the extra two are not shown.
        return list.size() < max ? list.size() + 1 : max;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NORMAL;
        // The add tile exists only while below the cap, and then sits at index list.size(), one
        // past the last image.
        if (list.size() < max) {
            if (position == list.size()) {
                type = TYPE_EMPTY;
            } else {
                type = TYPE_NORMAL;
            }
        } else {
            type = TYPE_NORMAL;
        }
        return type;
    }

    class ImgSelectEmptyHolder extends RecyclerView.ViewHolder {

        public ImgSelectEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backCall != null) backCall.backCall(R.id.iv_add);
                }
            });
        }

    }

    class ImgSelectHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.iv_del)
        ImageView ivDel;

        public ImgSelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(LocalMedia bean) {
            GlideUtils.loadImageView(mContext, bean.getCompressPath(), ivImg);

            // The listener is replaced on each bind and reads the position when tapped, so a
            // recycled holder reports its current row; the position can be NO_POSITION, -1, if the
            // holder is no longer bound.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backCall != null) backCall.backCall(R.id.iv_del, getAdapterPosition());
                }
            });
        }
    }
}
