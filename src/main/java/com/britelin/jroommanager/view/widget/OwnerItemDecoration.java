/*
 * Draws a vertical timeline beside RecyclerView rows: a grey dot near the top left of each visible
 * row and a line from that dot down towards the next row's dot. getItemOffsets reserves the left
 * gutter that onDraw paints into. Both methods read spacing values that the constructor computes
 * once.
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

import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;

public class OwnerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint();
    private final Bitmap mAgreeIcon;
    private final Bitmap mRefuseIcon;

    private int circle_radius;
    // 分割线
    private final Paint linePaint;
    /**
     * Pixel spacings converted from dp: the gutter is twice 15dp, and the dot's vertical offset is
     * 15dp.
     */
    private int itemView_topinterval;
    private int itemView_leftinterval;

    public OwnerItemDecoration(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_ccc));
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_ccc));
        linePaint.setStrokeWidth(DisplayUtil.dip2px(context, 2));
        //四方形的左间距
        itemView_leftinterval = DisplayUtil.dip2px(context, 15) * 2;
        //四方形内的上下间距
        itemView_topinterval = DisplayUtil.dip2px(context, 15);
        //点的半径
        circle_radius = DisplayUtil.dip2px(context, 5);

        //获取竖线上的图片(不需要,因为没有竖线中间的点)
        mAgreeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_agree);
        mRefuseIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_refuse);
    }

    /**
     * Gives a row the left gutter only while the parent already has a child attached; otherwise
     * the rect keeps what the superclass set.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        View firstHeader = parent.getChildAt(0);
        if (firstHeader != null) {
            outRect.set(itemView_leftinterval, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // childCount counts every adapter item, not only the visible rows, so only the adapter's
        // final item loses its line, and only when it is on screen.
        int childCount = parent.getAdapter().getItemCount();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(childAt);

            //绘制点
            //X轴
            float cx = childAt.getLeft() - itemView_leftinterval / 3;
            //Y轴
            float cy = childAt.getTop() + circle_radius * 2 + 5 + itemView_topinterval;
            //传入坐标和半径
            c.drawCircle(cx, cy, circle_radius, mPaint);
            //绘制竖线
            //为最后一个条目不绘制竖线
            float startX = cx;
            // The line starts at the dot's lower edge. It ends below this row's bottom by the
            // radius, plus 5, plus the top spacing, which is the upper edge of the next row's dot
            // when the rows touch. With r = 10 and a spacing of 30, the dot centre is top + 55,
            // the next dot's upper edge is nextTop + 45, and endY is bottom + 45.
            float startY = cy + circle_radius;

            float endX = startX;
            float endY = childAt.getBottom() + itemView_topinterval + 5 + circle_radius;
            if (position != childCount - 1) {//为最后一个条目不绘制竖线
                c.drawLine(startX, startY, endX, endY, linePaint);
            }

        }
    }

}
