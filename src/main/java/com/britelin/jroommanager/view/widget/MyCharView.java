/*
 * Draws a bar chart that compares a current and a previous price for each entry, with a numeric
 * scale on the left and entry names along the bottom. setData stores the entries and scale labels,
 * takes the last scale label as the maximum and requests a redraw. onDraw then paints the scale,
 * the names and the bars from the size recorded in onMeasure. Entries are spread evenly between
 * startDistance and the width less endDistance. Each has its current bar left of its slot and its
 * previous bar right of it, both topped with a half-disc.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ReportFormsAvgHousePriceChangeReportResponseParam;

import java.util.List;

public class MyCharView extends View {
    /**
     * Set in onMeasure only for EXACTLY specs; other modes keep the prior value, which is zero
     * before the first exact measure, so the view needs fixed dimensions to draw.
     */
    private int mWidth;
    private int mHeight;

    //水平和竖直显示的文本画笔
    private Paint mHorizontalTextPaint, mVerticalNumPaint;

    //竖直方向的数字
    List<String> nums;

    //水平方向的部门名称
    List<ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean> beans;

    //绘制柱形状的画笔
    private Paint mHistogramPaint;
    private Paint pointPaint;

    private Context mContext;
    //竖直方向最大值
    private String max;
    //柱形距离左右两端的最小距离
    private int startDistance, endDistance;
    private float space = 10;
    //两组柱形的渐变颜色
    private int progressStartColor = 0xff4b86fd;
    private int progressEndColor = 0x804b86fd;

    private int progressStartColor1 = 0x784b86fd;
    private int progressEndColor1 = 0x364b86fd;

    //柱状的渐变色
    private LinearGradient mLinearGradient, mSecondGradient;

    //柱状的区域
    private RectF progressRectF = new RectF();
    private RectF roundRectF = new RectF();
    //柱形宽度
    private float barWidth;

    public MyCharView(Context context) {
        this(context, null);
    }

    public MyCharView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mContext is assigned first because initPaint and the dp conversions read display metrics
     * from it.
     */
    public MyCharView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint();
        barWidth = dip2px(mContext, 8);
        startDistance = dip2px(mContext, 76);
        endDistance = dip2px(mContext, 40);
    }

    //初始化画笔
    private void initPaint() {
        mHorizontalTextPaint = new Paint();
        mHorizontalTextPaint.setTextSize(sp2px(mContext, 12));
        mHorizontalTextPaint.setColor(ContextCompat.getColor(mContext, R.color.color_666));
        mHorizontalTextPaint.setAntiAlias(true);
        mHorizontalTextPaint.setStyle(Paint.Style.FILL);

        mVerticalNumPaint = new Paint();
        mVerticalNumPaint.setTextSize(sp2px(mContext, 10));
        mVerticalNumPaint.setColor(ContextCompat.getColor(mContext, R.color.hit_text_color));
        mVerticalNumPaint.setAntiAlias(true);
        mVerticalNumPaint.setStyle(Paint.Style.FILL);

        mHistogramPaint = new Paint();
        mHistogramPaint.setColor(ContextCompat.getColor(mContext, R.color.hit_text_color));
        mHistogramPaint.setAntiAlias(true);
        mHistogramPaint.setStyle(Paint.Style.FILL);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

    }

    //传两个参数，竖直方向数字和水平方向部门名称
    public void setData(List<ReportFormsAvgHousePriceChangeReportResponseParam.AvgHousePriceChangeReportVOsBean> beans, List<String> nums) {
        this.beans = beans;
        this.nums = nums;
        // nums must be non-empty; its last entry becomes max, which drawHistogram parses with
        // Double.valueOf, so it must be numeric text.
        max = nums.get(nums.size() - 1);
        this.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bars are drawn last, so they cover any scale or name text they overlap.
        drawVerticalNum(canvas);
        drawHorizontalText(canvas);
        drawHistogram(canvas);
    }

    private void drawHistogram(Canvas canvas) {
        // Bars rise from a baseline 30dp above the bottom and reach at most maxLength; label is
        // the width across which entry slots are spread.
        int maxLength = mHeight - dip2px(mContext, 30);
        int bottom = mHeight - dip2px(mContext, 30);
        float label = mWidth - startDistance - endDistance;
        if (null != beans) {
            for (int i = 0; i < beans.size(); i++) {
                float nowPrice = beans.get(i).getNowPrice().intValue();
                float lastPrice = beans.get(i).getLastPrice().intValue();

                //最大值加500，使最高的柱形不顶到顶部
                float nowRate = (float) (nowPrice / (Double.valueOf(max) + 500));
                // Prices are truncated by intValue, then scaled against max plus 500. Example: max
                // "1000" gives 1500; a price of 750 gives rate 0.5, and with mHeight 300px at
                // density 1 maxLength is 270, so the bar is 135px tall with its top at y 135.
                double lastRate = (lastPrice / (Double.valueOf(max) + 500));

                float nowLength = nowRate * maxLength;
                float lastLength = (float) (lastRate * maxLength);

                //当前价格柱形，在刻度位置左侧
                float nowLeft = startDistance - barWidth + i * label / Math.max(beans.size() - 1, 1);
                // Slot x is startDistance + i*label/(n-1), with the divisor kept at least 1 so a
                // single entry sits at startDistance. Example: width 400px at density 1 gives
                // label 400-76-40 = 284, so three entries land at x 76, 218 and 360; the current
                // bar spans x-barWidth to x, the previous one x to x+barWidth.
                float nowRight = startDistance + i * label / Math.max(beans.size() - 1, 1);
                //上期价格柱形，在刻度位置右侧
                float lastLeft = startDistance + i * label / Math.max(beans.size() - 1, 1);
                float lastRight = startDistance + i * label / Math.max(beans.size() - 1, 1) + barWidth;

                // The gradient runs from the bar's top-left to its bottom-right corner, so it is
                // rebuilt per bar; the shader remains on mHistogramPaint until the next bar
                // replaces it.
                mLinearGradient = new LinearGradient(nowLeft, bottom - nowLength, nowRight, bottom, new int[]{progressStartColor, progressEndColor}, null, Shader.TileMode.CLAMP);
                mHistogramPaint.setShader(mLinearGradient);
                progressRectF.set(nowLeft, bottom - nowLength, nowRight, bottom);
                canvas.drawRect(progressRectF, mHistogramPaint);

                // An oval barWidth tall centered on the bar's top edge; sweeping 180 degrees from
                // -180 with useCenter fills its upper half as a solid round cap.
                roundRectF.set(nowLeft, bottom - nowLength - barWidth / 2, nowRight, bottom - nowLength + barWidth / 2);
                pointPaint.setColor(progressStartColor);
                canvas.drawArc(roundRectF, -180f, 180f, true, pointPaint);

                //上期柱形的渐变色
                mSecondGradient = new LinearGradient(lastLeft, bottom - lastLength, lastRight, bottom, new int[]{progressStartColor1, progressEndColor1}, null, Shader.TileMode.CLAMP);
                mHistogramPaint.setShader(mSecondGradient);
                canvas.drawRect(lastLeft, bottom - lastLength, lastRight, bottom, mHistogramPaint);

                roundRectF.set(lastLeft, bottom - lastLength - barWidth / 2, lastRight, bottom - lastLength + barWidth / 2);
                pointPaint.setColor(progressStartColor1);
                canvas.drawArc(roundRectF, -180f, 180f, true, pointPaint);
            }

        }

    }

    private void drawHorizontalText(Canvas canvas) {
        int label = mWidth - startDistance - endDistance;
        Paint.FontMetrics fontMetrics = mHorizontalTextPaint.getFontMetrics();
        // Subtracting fontMetrics.top, which is negative, puts each name's top edge 20sp above the
        // bottom; names are centered on their bars' slot x.
        int top = mHeight - sp2px(mContext, 20);
        if (null != beans) {
            for (int i = 0; i < beans.size(); i++) {
                //测定text的宽度，为了文本居中显示
                float width = mHorizontalTextPaint.measureText(beans.get(i).getDeptName());
                //x坐标为该柱形组的位置减去文本长度一半，y坐标为文本在底部的基线位置
                canvas.drawText(beans.get(i).getDeptName(), startDistance + label * i / Math.max(beans.size() - 1, 1) - width / 2, top - fontMetrics.top, mHorizontalTextPaint);
            }
        }
    }

    private void drawVerticalNum(Canvas canvas) {
        int top = mHeight - sp2px(mContext, 20);
        Paint.FontMetrics fontMetrics = mVerticalNumPaint.getFontMetrics();
        if (null != nums) {
            // The height less 30sp is split into nums.size()-1 steps; with one entry only index 0
            // is drawn, so the step goes unused.
            float label = (float) (mHeight - sp2px(mContext, 30)) / (nums.size() - 1);
            for (int i = 0; i < nums.size(); i++) {
                float width = mVerticalNumPaint.measureText(nums.get(i));
                float right = startDistance - dip2px(mContext, 30);
                //最底下数字位置不移动
                if (i == 0) {
                    canvas.drawText(nums.get(i), right - width, top - fontMetrics.top, mVerticalNumPaint);
                } else {
                    // Index 0 hangs from the names' line; higher indices put their baseline 10dp
                    // above it and climb one step each. Example at density 1, mHeight 300, five
                    // entries: step 67.5, baselines 270, 202.5, 135 and 67.5 for indices 1 to 4.
                    canvas.drawText(nums.get(i), right - width, top - dip2px(mContext, 10) - (i - 1) * label, mVerticalNumPaint);
                }
            }
        }
    }


    //根据手机的分辨率从dp的单位转成为px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 3dp at density 1.5 is
        // 4.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }

    // 根据手机的分辨率从sp的单位转成为px
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Same rounding, with scaledDensity so the user's font size setting is included.
        return (int) (spValue * fontScale + 0.5f);
    }
}
