/*
 * Binds LocalMedia items into picture-picker cells: an item whose picture type is "add" shows only
 * the add button, and any other item shows its compressed image with a delete button. Taps go to
 * the BackCall given to the constructor. Each call carries the tapped view id and the stored type.
 * A delete call also carries the row position.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.LocalMedia;

public class ExplorAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private BackCall mBackCall;
    /**
     * Sent back as the second argument of every callback, so one BackCall shared by several
     * pickers can tell them apart.
     */
    private int type;

    public ExplorAdapter(@Nullable int pos, BackCall call) {
        super(R.layout.item_pic_select);
        type=pos;
        mBackCall = call;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia  item) {
        if ("add".equals(item.getPictureType())) {
            helper.setGone(R.id.iv_add, true)
                    .setGone(R.id.iv_img, false)
                    .setGone(R.id.iv_del, false);
            // The listener is set again on every bind because holders are reused. It checks the
            // picture type again at click time.
            helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBackCall != null)
                        if (item.getPictureType().equals("add"))
                            mBackCall.backCall(R.id.iv_add,type);
                }
            });
        } else {
            // The thumbnail comes from the compressed path, not from any original file path.
            App.imageLoader.load(mContext, item.getCompressPath(), (ImageView) helper.getView(R.id.iv_img));
            helper.setGone(R.id.iv_del, true)
                    .setGone(R.id.iv_img, true)
                    .setGone(R.id.iv_add, false);
            // getAdapterPosition is read when the click happens, not when the row is bound, so it
            // still gives the right index after earlier items are removed.
            helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBackCall != null)
                        mBackCall.backCall(R.id.iv_del,type,helper.getAdapterPosition());
                }
            });
        }
    }
}
