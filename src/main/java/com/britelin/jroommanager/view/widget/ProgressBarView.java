/*
 * Draws a horizontal progress bar with a gradient fill, a percentage label centred in the filled
 * part and a bubble with a downward pointer above the fill end that shows a number. The
 * constructor reads styled attributes, builds the paints and calls setProgress once, which fills
 * mTextFontMetrics before onMeasure and onDraw read it. onMeasure fixes the height from the text
 * line, pointer, gap and bar heights, and measureWidth recomputes the fill end and its gradient.
 * onDraw paints the background, fill, label and bubble in that order, so each later layer covers
 * the earlier ones.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.britelin.jroommanager.R;

public class ProgressBarView extends View {


    @ColorInt
    private int bgColor = 0xFFF8F8F8;
    //渐变色
    @ColorInt
    private int progressStartColor = 0xFF4B85FE;
    @ColorInt
    private int progressEndColor = 0xFF3761E3;

    /**
     * Fraction of the track that is filled; setProgress stores it unchecked, so callers keep it
     * within 0 to 1.
     */
    private float progress = 0;//0-1

    private Paint bgPaint;
    private Paint progressPaint;
    private Paint textPaint;

    private LinearGradient mLinearGradient;

    /**
     * Track width in pixels, set only when measuring with an EXACTLY spec; it stays 0 until then,
     * and the fill end is not recomputed while it is 0.
     */
    private int mWidth;
    /**
     * Bar thickness in pixels, taken from the bar height attribute; every draw method uses it as
     * the height of the bar rows.
     */
    private int mHeight;

    private RectF bgRectF = new RectF();
    private RectF progressRectF = new RectF();

    private float textSize;
    private float mProgressBarHeight;

    //圆角矩形圆角半径
    private int roundRectRadio;

    private static final int TEXT_LEFT_RIGHT_PADDING = 16;
    /**
     * Percentage label drawn inside the fill; null draws nothing visible.
     */
    private String text;
    /**
     * Number shown in the bubble; null skips the bubble in onDraw and skips measuring its bounds.
     */
    private String num;

    /**
     * X of the fill's right end: with progress 0.5, width 1000 and density 2 this is 0.5 * (1000 -
     * 64) + 32 = 500; the bubble is centred on it.
     */
    private int mViewWidth = 0;
    private Paint tipPaint;
    private Path mPath;
    private int mTriangleHeight;
    private float right;
    /**
     * Bounds of num measured with tipPaint; its width sets how wide the bubble is.
     */
    private Rect mTextBound;
    private Context mContext;
    /**
     * Line metrics of tipPaint; bottom minus top gives the text row height that pushes the bar
     * down.
     */
    private Paint.FontMetricsInt mTextFontMetrics;
    private float mLine2TextDividerHeight = 4;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttr(context, attrs);
        initPaint();
        // Runs here so the font metrics and pointer height exist before the first measure pass.
        setProgress(0, "0");
    }

    private void initPaint() {
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeJoin(Paint.Join.ROUND);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(bgColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        // White text that is centre-aligned, so each drawText x value is the middle of the string.
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setTextSize(textSize);
        tipPaint.setTextAlign(Paint.Align.CENTER);
        tipPaint.setAntiAlias(true);

        mTextBound = new Rect();
        mPath = new Path();

    }

    private void initAttr(Context context, AttributeSet attrs) {
        // Indices 0, 1, 2 and 4 of this styleable array give the start colour, end colour, bar
        // height and text size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar);
        progressStartColor = typedArray.getColor(0, progressStartColor);
        progressEndColor = typedArray.getColor(1, progressEndColor);
        // getDimension returns pixels; the fallback of 50 is raw pixels, while the bar height
        // fallback is 20dp.
        textSize = typedArray.getDimension(4, 50);
        mProgressBarHeight = typedArray.getDimension(2, dip2px(20));
        // Half the bar height gives semicircular ends; measureWidth later replaces it with half
        // the measured width.
        roundRectRadio = (int) (mProgressBarHeight / 2);
        mHeight = (int) mProgressBarHeight;
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the spec: padding + text line + pointer + 4px gap + bar, e.g. 0 + 50 + 8
        // + 4 + 40 = 102 at density 2.
        setMeasuredDimension(measureWidth(widthMode, widthSize), (int) (getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mTriangleHeight + mLine2TextDividerHeight + mProgressBarHeight));
    }

    private int measureWidth(int widthMode, int widthSize) {
        switch (widthMode) {
            case MeasureSpec.EXACTLY: {
                mWidth = widthSize;
                break;
            }
        }

        roundRectRadio = mWidth / 2;
        if (mWidth > 0) {
            //预留下padding为16
            mViewWidth = (int) (progress * (mWidth - dip2px(TEXT_LEFT_RIGHT_PADDING * 2))) + dip2px(TEXT_LEFT_RIGHT_PADDING);
        }
        // The gradient runs only from the left inset to the fill end, so the full start-to-end
        // colour range shows at any fill length; CLAMP holds the end colours outside that span.
        mLinearGradient = new LinearGradient(dip2px(TEXT_LEFT_RIGHT_PADDING), 0, mViewWidth, 0, new int[]{progressStartColor, progressEndColor}, null,
                Shader.TileMode.CLAMP);
        progressPaint.setShader(mLinearGradient);
        return mWidth;
    }

    private int measureHeight(int heightMode, int heightSize) {
        switch (heightMode) {
            case MeasureSpec.EXACTLY: {
                mHeight = heightSize;
                break;
            }
        }
        return mHeight;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //background
        drawBackground(canvas);
        //progress
        drawProgress(canvas);
        //percentage text
        drawText(canvas);
        //draw location
        if (num != null) {
            drawTip(canvas);
        }
    }

    private void drawTip(Canvas canvas) {
        // Painted in the gradient's end colour so the bubble matches the tip of the fill.
        tipPaint.setColor(progressEndColor);
        int width = mTextBound.right - mTextBound.left;
        int height = mTextFontMetrics.bottom - mTextFontMetrics.top;
        mPath.reset();
        // Pointer tip sits at the top edge of the bar; the next point rises to the text row bottom
        // plus the gap, 10px right of the tip.
        mPath.moveTo(mViewWidth, (mTextFontMetrics.bottom - mTextFontMetrics.top + mTriangleHeight + mLine2TextDividerHeight));
        mPath.lineTo(mViewWidth + 10, (mTextFontMetrics.bottom - mTextFontMetrics.top + mLine2TextDividerHeight));
        // The bubble body spans half the text width plus 16px on each side of the fill end and is
        // one text row tall.
        mPath.lineTo(mViewWidth + width / 2 + TEXT_LEFT_RIGHT_PADDING, (getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mLine2TextDividerHeight));//四边矩形
        mPath.lineTo(mViewWidth + width / 2 + TEXT_LEFT_RIGHT_PADDING, (getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mLine2TextDividerHeight - height));//四边矩形
        mPath.lineTo(mViewWidth - width / 2 - TEXT_LEFT_RIGHT_PADDING, (getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mLine2TextDividerHeight - height));//四边矩形
        mPath.lineTo(mViewWidth - width / 2 - TEXT_LEFT_RIGHT_PADDING, (getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mLine2TextDividerHeight));//四边矩形
        mPath.lineTo(mViewWidth - 10, (mTextFontMetrics.bottom - mTextFontMetrics.top + mLine2TextDividerHeight));
        mPath.close();
        canvas.drawPath(mPath, tipPaint);
        // A baseline of -top puts the number's ascent at the view's top, inside the bubble body.
        canvas.drawText(num, mViewWidth, -mTextFontMetrics.top, textPaint);
    }

    private void drawText(Canvas canvas) {
        if (text != null) {
            // X is the midpoint of the filled part: with width 1000, inset 32 and progress 0.5,
            // 936 * 0.5 / 2 + 32 = 266; y sits half a bar height plus 10px below the bar top.
            canvas.drawText("" + text, (mWidth - dip2px(TEXT_LEFT_RIGHT_PADDING * 2)) * progress / 2 + dip2px(TEXT_LEFT_RIGHT_PADDING), mHeight / 2 + getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top
                    + mTriangleHeight + mLine2TextDividerHeight + 10, textPaint);
        } else {
            canvas.drawText("", (mWidth - dip2px(TEXT_LEFT_RIGHT_PADDING * 2)) * progress / 2 + dip2px(TEXT_LEFT_RIGHT_PADDING), mHeight / 2 + getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top
                    + mTriangleHeight + mLine2TextDividerHeight + 10, textPaint);
        }
    }

    private void drawProgress(Canvas canvas) {

        // The same rows as the background, but the right edge stops at the fill end computed from
        // progress.
        progressRectF.set(dip2px(TEXT_LEFT_RIGHT_PADDING), getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mTriangleHeight + mLine2TextDividerHeight, progress * (mWidth - dip2px(TEXT_LEFT_RIGHT_PADDING * 2)) + dip2px(TEXT_LEFT_RIGHT_PADDING), getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mTriangleHeight + mLine2TextDividerHeight + mHeight);

        canvas.drawRoundRect(progressRectF, roundRectRadio, roundRectRadio, progressPaint);
    }

    private void drawBackground(Canvas canvas) {

        // The track spans the full width minus the 16dp inset on each side, starting below the
        // bubble, pointer and gap.
        bgRectF.set(dip2px(TEXT_LEFT_RIGHT_PADDING), getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mTriangleHeight + mLine2TextDividerHeight, mWidth - dip2px(TEXT_LEFT_RIGHT_PADDING), getPaddingTop() + mTextFontMetrics.bottom - mTextFontMetrics.top + mTriangleHeight + mLine2TextDividerHeight + mHeight);

        canvas.drawRoundRect(bgRectF, roundRectRadio, roundRectRadio, bgPaint);
    }

    public void setProgress(double progress, String num) {
        this.progress = (float) progress;
        this.num = num;
        if (mWidth > 0) {
            mViewWidth = (int) (progress * (mWidth - dip2px(TEXT_LEFT_RIGHT_PADDING * 2))) + dip2px(TEXT_LEFT_RIGHT_PADDING);
        }
        // Rounded to a whole percent, e.g. 0.456 becomes "46" and the label "46%".
        String s = String.format("%.0f", progress * 100);
        text = s + "%";
        mTriangleHeight = dip2px(4);
        reCaculateTextSize(num);
        // Measuring again rebuilds the gradient up to the new fill end.
        requestLayout();
        invalidate();
    }

    public void setProgress(double progress, String num, int target) {
        this.progress = (float) progress;
        this.num = num;
        if (mWidth > 0) {
            mViewWidth = (int) (progress * (mWidth - dip2px(TEXT_LEFT_RIGHT_PADDING * 2))) + dip2px(TEXT_LEFT_RIGHT_PADDING);
        }
        // A target of 0 clears the label while the bar and bubble still draw.
        if (target != 0) {
            String s = String.format("%.0f", progress * 100);
            text = s + "%";
        } else {
            text = null;
        }
        mTriangleHeight = dip2px(4);
        reCaculateTextSize(num);
        // Measuring again rebuilds the gradient up to the new fill end.
        requestLayout();
        invalidate();
    }

    private void reCaculateTextSize(String num) {
        tipPaint.setTextSize(textSize);
        // Metrics are read after resetting the text size so they always match textSize.
        mTextFontMetrics = tipPaint.getFontMetricsInt();
        // no tip is drawn without a number
        if (num != null) {
            tipPaint.getTextBounds(num, 0, num.length(), mTextBound);
        }
    }

    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 16dp at density 3 gives 48.5,
        // which becomes 48.
        return (int) (dpValue * scale + 0.5f);
    }
}
