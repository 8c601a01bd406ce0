/*
 * Draws a vertical step timeline in the left gutter of a RecyclerView. getItemOffsets shifts every
 * item right to make room, and onDraw paints a marker beside each visible child plus a grey line
 * down to the next item. The marker is a grey dot or an agree or refuse bitmap, chosen from the
 * runtime type of the adapter's data element at that position and one status field of it, so the
 * adapter must be a BaseQuickAdapter. Both icons are decoded once in the constructor and reused on
 * every draw.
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
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BespeakRenterInfoResponseParam;
import com.britelin.jroommanager.moudle.bean.ContractFollowDetailData;
import com.britelin.jroommanager.moudle.bean.FollowDetailData;
import com.britelin.jroommanager.moudle.bean.ModelHouseResponseParams;
import com.britelin.jroommanager.moudle.bean.OrderStepBean;

import java.util.List;

/**
 * Recycler view垂直分割线绘制，线为灰色，宽度为2dp
 */

public class StepItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint linePaint;
    /**
     * Left gutter width, and the vertical distance from an item's top to its marker area, both in
     * pixels.
     */
    private int itemView_leftinterval, itemView_topinterval;
    private int circle_radius;

    /**
     * Fills the dots and draws the bitmaps; linePaint only strokes the connecting lines.
     */
    private Paint mPaint = new Paint();
    private final Bitmap mAgreeIcon;
    private final Bitmap mRefuseIcon;

    public StepItemDecoration(Context context) {
        super();
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_ccc));
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_ccc));
        linePaint.setStrokeWidth(DisplayUtil.dip2px(context, 2));
        // The gutter is twice the top interval; onDraw puts the marker centre a third of the
        // gutter width to the left of the item's edge.
        itemView_leftinterval = DisplayUtil.dip2px(context, 15) * 2;
        itemView_topinterval = DisplayUtil.dip2px(context, 15);
        circle_radius = DisplayUtil.dip2px(context, 5);
        mAgreeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap
                .ic_agree);
        mRefuseIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap
                .ic_refuse);
    }

    /**
     * 在每个Item左侧留出空间，用于绘制步骤的圆点、图标和竖线
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only whether the parent already has a first child is checked, not which child is being
        // measured; when it does, every item gets the same left inset and no top, right or bottom
        // space, and while the parent is empty the rect keeps the empty bounds set by super.
        final View child = parent.getChildAt(0);

        if (child != null) {
            outRect.set(itemView_leftinterval, 0, 0, 0);
        }
    }

    /**
     * 为每个可见Item绘制圆点或状态图标，非最后一项再向下绘制连接竖线
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);


        final int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();
        Log.e("TAG", ((Integer) childCount).toString() + "===" + ((Integer) itemCount).toString());
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // Can be NO_POSITION (-1) for a child whose adapter item is gone; the range check
            // below then skips its marker, though its line is still drawn.
            int index = parent.getChildAdapterPosition(child);

            // 圆心点x坐标
            float centerx = child.getLeft() - itemView_leftinterval / 3;

            // 圆心点y坐标
            float centery = child.getTop() + circle_radius * 2 + 5 + itemView_topinterval;

            // 线顶部的x坐标
            float bottomLine_up_x = centerx;

            // 线顶部的y坐标
            float bottom_up_y = centery + circle_radius;

            // 竖线底部的x坐标
            float bottomLine_bottom_x = centerx;

            // 竖线底部的y坐标
            float bottomLine_bottom_y = child.getBottom() + itemView_topinterval + 5 + circle_radius;

            // The last adapter item has no successor, so it gets no line.
            if (index != itemCount - 1) {
                c.drawLine(bottomLine_up_x, bottom_up_y, bottomLine_bottom_x, bottomLine_bottom_y,
                        linePaint);
            }

            // The unchecked cast requires a BaseQuickAdapter; the range check keeps get(index)
            // inside the list.
            List data = ((BaseQuickAdapter) parent.getAdapter()).getData();
            if (data != null && index >= 0 && index < data.size()) {
                if (data.get(index) instanceof OrderStepBean) {
                    OrderStepBean bean = (OrderStepBean) ((BaseQuickAdapter) parent.getAdapter()).getData().get(index);
                    // For this type a status icon appears only on the final item; every earlier
                    // step gets a plain dot whatever its operateType.
                    if ("Y".equals(bean.operateType) && index == (itemCount - 1)) {
                        // Bitmaps are placed by their top-left corner, two radii left of and one
                        // radius above the centre.
                        c.drawBitmap(mAgreeIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    } else if ("N".equals(bean.operateType) && index == (itemCount - 1)) {
                        c.drawBitmap(mRefuseIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    } else {
                        c.drawCircle(centerx, centery, circle_radius, mPaint);
                    }
                } else if (data.get(index) instanceof FollowDetailData.OwnerFollowBean) {
                    FollowDetailData.OwnerFollowBean bean = (FollowDetailData.OwnerFollowBean) data.get(index);
                    // Here position does not matter: followTypeCode 7 gives the agree icon, 6 the
                    // refuse icon.
                    if (7 == bean.followTypeCode) {
                        c.drawBitmap(mAgreeIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    } else if (6 == bean.followTypeCode) {
                        c.drawBitmap(mRefuseIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    } else {
                        c.drawCircle(centerx, centery, circle_radius, mPaint);
                    }
                } else if (data.get(index) instanceof ContractFollowDetailData.ContractFollowDetailBean) {
                    ContractFollowDetailData.ContractFollowDetailBean bean = (ContractFollowDetailData.ContractFollowDetailBean) data.get(index);
                    // Status 3 or 4 gives the agree icon; this type never shows the refuse icon.
                    if (3 == bean.followStatus || 4 == bean.followStatus) {
                        c.drawBitmap(mAgreeIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    } else {
                        c.drawCircle(centerx, centery, circle_radius, mPaint);
                    }
                }else if (data.get(index) instanceof ModelHouseResponseParams.AuditInfosBean) {
                    ModelHouseResponseParams.AuditInfosBean infosBean = (ModelHouseResponseParams.AuditInfosBean) data.get(index);
                    String status = infosBean.getStatus();
                    // Status "3" shows the refuse icon at any position, while "2" shows the agree
                    // icon only on the last element, compared against data.size() rather than
                    // itemCount.
                    if (status.equals("3")){
                        c.drawBitmap(mRefuseIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    }else if (status.equals("2")&& index == data.size()-1){
                        c.drawBitmap(mAgreeIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    }else{
                        c.drawCircle(centerx, centery, circle_radius, mPaint);
                    }
                } else if (data.get(index) instanceof BespeakRenterInfoResponseParam.FollowsBean) {
                    BespeakRenterInfoResponseParam.FollowsBean followsBean = (BespeakRenterInfoResponseParam.FollowsBean) data.get(index);
                    String followType = followsBean.getFollowType();
                    // Follow type "5" shows the refuse icon and "4" the agree icon, at any
                    // position.
                    if (followType.equals("5")){
                        c.drawBitmap(mRefuseIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    }else if (followType.equals("4")){
                        c.drawBitmap(mAgreeIcon, centerx - circle_radius * 2, centery - circle_radius, mPaint);
                    }else {
                        c.drawCircle(centerx, centery, circle_radius, mPaint);
                    }
                }else {
                    // Any other element type falls back to a plain dot.
                    c.drawCircle(centerx, centery, circle_radius, mPaint);
                }
            }

        }

    }

}
