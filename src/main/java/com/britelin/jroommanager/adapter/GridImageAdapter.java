/*
 * Shows the photos as grid cells, with one add cell after them. The constructor's type and bigPos
 * are handed back unchanged on add and delete clicks, so one listener can serve several grids and
 * tell them apart. Click handlers read the holder's position when the tap happens, so indices stay
 * correct after rows shift. selectMax is the list size at which the add cell disappears.
 */
package com.britelin.jroommanager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid: each photo of the list with a delete icon, then an add cell while the list holds
 * fewer than selectMax photos. The adapter only reports clicks; the listeners change the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.Holder> {

    public interface onAddPicClickListener {
        /** type and bigPos are the values given to the constructor. */
        void onAddPicClick(String type, int bigPos);
    }

    /**
     * position is the photo's index in the list; it matches the adapter position because the add
     * cell is always last.
     */
    public interface onDelPicClickListener {
        void onDelPicClick(String type, int position, int bigPos);
    }

    public interface OnItemClickListener {
        /**
         * Raised for taps on a photo, never for the add cell.
         */
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener addListener;
    private final onDelPicClickListener delListener;
    private final String type;
    private final int bigPos;
    /**
     * Starts empty, so a new adapter shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addListener, onDelPicClickListener delListener, String type) {
        // Without an outer list, bigPos is -1.
        this(context, addListener, delListener, type, -1);
    }

    /** bigPos is the row of an outer list that this grid belongs to. */
    public GridImageAdapter(Context context, onAddPicClickListener addListener, onDelPicClickListener delListener, String type, int bigPos) {
        this.context = context;
        this.addListener = addListener;
        this.delListener = delListener;
        this.type = type;
        this.bigPos = bigPos;
    }

    /** The list is kept by reference; call notifyDataSetChanged after changing it. */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 3 photos and a cap of 9 there are 4 items, the last being the add cell. With 9 or
        // more photos, only the photos show.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // This index exists only when the add cell is counted, that is, when the list is below
        // selectMax.
        if (position == list.size()) {
            // Cancels any Glide load still pending on a recycled holder, so an earlier photo
            // cannot land on the add icon afterwards.
            Glide.with(context).clear(holder.img);
            holder.img.setImageResource(android.R.drawable.ic_menu_add);
            holder.del.setVisibility(View.GONE);
            holder.img.setOnClickListener(v -> {
                if (addListener != null) addListener.onAddPicClick(type, bigPos);
            });
            return;
        }
        LocalMedia media = list.get(position);
        // A compressed file is used first when the item is compressed. Otherwise the local path is
        // used, and the server URL is used only when there is no local path.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath() != null ? media.getPath() : media.getImgUrl();
        Glide.with(context).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)).into(holder.img);
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because deletions
            // shift rows without rebinding them.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && delListener != null) delListener.onDelPicClick(type, pos, bigPos);
        });
        holder.img.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && itemClickListener != null) itemClickListener.onItemClick(pos, v);
        });
    }

    /**
     * img shows the photo or the add icon; del is the delete badge and is hidden on the add cell.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final ImageView del;

        Holder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_img);
            del = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
