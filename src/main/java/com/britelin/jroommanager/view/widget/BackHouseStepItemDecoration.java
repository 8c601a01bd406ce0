/*
 * Draws a vertical step timeline beside the items of a RecyclerView. It reserves a 30dp left
 * gutter on each item. For each visible item it draws a connector line down the gutter, except
 * after the last adapter item, plus a dot, or a success icon for the last data item. onDraw casts
 * the adapter to BaseQuickAdapter, so only lists backed by that adapter can use it.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;

import java.util.List;

public class BackHouseStepItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gutter width: 15dp doubled, so 30dp.
     */
    private int itemView_leftinterval;

    private final Bitmap mAgreeIcon;
    private Paint mPaint = new Paint();
    private final Paint linePaint;
    private final Paint mPointPaint;
    private int circle_radius;
    /**
     * Extra downward shift of the dot and line from the item's top edge.
     */
    private int itemView_topinterval;


    public BackHouseStepItemDecoration(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_ccc));

        mPointPaint = new Paint();
        mPointPaint.setColor(ContextCompat.getColor(context, R.color.color_4C87FF));

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_ccc));
        linePaint.setStrokeWidth(DisplayUtil.dip2px(context, 2));

        itemView_leftinterval = DisplayUtil.dip2px(context, 15) * 2;
        itemView_topinterval = DisplayUtil.dip2px(context, 18);

        circle_radius = DisplayUtil.dip2px(context, 5);

        // Decoded once here and reused on every draw.
        mAgreeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_process_success);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取第一个itemview，
        View child = parent.getChildAt(0);
        // When the parent has no attached children yet, no offset is set for that pass.
        if (child != null) {
            outRect.set(itemView_leftinterval, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);
            // The dot sits one third of the gutter to the left of the item. With a 60px gutter and
            // a 5px radius (10px at density 2) and 36px top shift, centerx = left - 20 and centery
            // = top + 20 + 5 + 36 = top + 61.
            float centerx = child.getLeft() - itemView_leftinterval / 3;
            float centery = child.getTop() + circle_radius * 2 + 5 + itemView_topinterval;
            float bottomLine_up_x = centerx;
            float bottom_up_y = centery + circle_radius;
            float bottomLine_bottom_x = centerx;
            // When the next item starts at this item's bottom, the line ends one radius above that
            // item's dot centre, so it meets the dot's top edge.
            float bottomLine_bottom_y = child.getBottom() + itemView_topinterval + 5 + circle_radius;
            // The last adapter item gets no line below it.
            if (index != itemCount - 1) {
                c.drawLine(bottomLine_up_x, bottom_up_y, bottomLine_bottom_x, bottomLine_bottom_y, linePaint);
            }

            List data = ((BaseQuickAdapter) parent.getAdapter()).getData();
            if (data != null && data.size() > 0) {
                // The bitmap's top-left corner sits two radii left of and above the dot centre.
                if (index == data.size() - 1) {
                    c.drawBitmap(mAgreeIcon, centerx - circle_radius * 2, centery - circle_radius * 2, mPaint);
                } else
                    c.drawCircle(centerx, centery, circle_radius, mPointPaint);
            }
        }
    }

}
