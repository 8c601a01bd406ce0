/*
 * Row of seven equal-width square month cells. setData takes a list of at least seven
 * DateScrollerData, labels each cell with its month followed by 月, and styles the cells by the
 * sign of each isSelect value. A tap highlights that cell. When a listener is set, it also
 * notifies the listener, records the index in postion and posts the tapped entry on RxBus under
 * the tag "year". On attach, the entry at postion is posted again so subscribers of that tag show
 * the current selection.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.bean.DateScrollerData;
import com.britelin.jroommanager.interfaces.OnDateSelectListener;

import java.util.List;

public class CalendarLinearView extends LinearLayout {

    private final Context context;
    public List<DateScrollerData> data;
    public OnDateSelectListener select;
    /**
     * Index of the current cell. It starts at 3, the middle of seven, and changes when setData
     * finds an entry whose isSelect is 0 or when a tapped cell is notified.
     */
    public int postion = 3;

    public CalendarLinearView(Context context) {
        this(context, null);
    }

    public CalendarLinearView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setGravity(Gravity.CENTER_VERTICAL);
        initView(context);
    }

    public void setSelectListener(OnDateSelectListener select) {
        this.select = select;
    }

    private void initView(Context context) {

        for (int i = 0; i < 7; i++) {
            SquareTextView textView = new SquareTextView(context);
            // Zero width with weight 1 splits the row into seven equal parts.
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            textView.setGravity(Gravity.CENTER);
            // Placeholder label, shown until setData replaces it.
            textView.setText("月份");
            // The tag is the cell index, and the click handler uses it to index data.
            textView.setTag(i);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlighting happens on every tap, but postion and the bus post change only
                    // when a listener is set. With a listener set, setData must have been called
                    // before any tap, or data.get(tag) has no list to read.
                    int tag = (int) v.getTag();
                    //点击选中当前月份
                    setSelectedBackground(tag);
                    //通知点击成功
                    if (select != null) {
                        select.onSelect(data.get(tag));
                        postion = tag;
                        RxBus.getDefault().send(data.get(tag),"year");

                    }
                }
            });
            setSelectedBackground(3);
            addView(textView);
        }

    }

    /**
     * 点击或初始化 选中月份显示风格
     *
     * @param tag
     */
    private void setSelectedBackground(int tag) {
        // Styling depends on the signs at both ends of the row. If data[6] is below 0, only the
        // tapped cell is highlighted. If data[0] is at most 0 and data[6] is at least 0, cells
        // above 0 get the accent colour and the tapped cell is highlighted. If data[0] is above 0,
        // nothing changes. Example: isSelect values [-1,-1,-1,0,1,1,1] and tag 2 give an accent
        // colour to cells 4 to 6 and the blue shape to cell 2, while cell 3 loses its background.
        for (int i = 0; i < getChildCount(); i++) {
            SquareTextView textView = (SquareTextView) getChildAt(i);
            //判断数据是否为null
            if (data != null && data.get(i) != null && data.size() == 7) {
                if (data.get(6).isSelect()<0) {
                    //选中项高亮显示
                    if (i == tag) {
                        textView.setBackgroundResource(R.drawable.shape_bule_40);
                        textView.setTextColor(context.getResources().getColor(R.color.text_black));
                    } else {
                        textView.setBackgroundResource(0);
                        textView.setTextColor(context.getResources().getColor(R.color.text_black));
                    }
                } else if (data.get(0).isSelect() <= 0 && data.get(6).isSelect() >= 0) {
                    if (data.get(i).isSelect() > 0) {
                        textView.setBackgroundResource(0);
                        textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    } else {
                        textView.setBackgroundResource(0);
                        textView.setTextColor(context.getResources().getColor(R.color.text_black));
                    }
                    /*如果选中当前月份 将高亮显示*/
                    if (i == tag) {
                        textView.setBackgroundResource(R.drawable.shape_bule_40);
                        textView.setTextColor(context.getResources().getColor(R.color.text_black));
                    }

                }

            }
        }
    }

    /**
     * 设置月份数据
     */
    public void setData(List<DateScrollerData> data) {
        // Reads indexes 0 to 6, so the list needs at least seven entries. Each cell is made
        // clickable first, so a cell disabled by an earlier call can be tapped again if its new
        // value allows it.
        this.data = data;
        for (int i = 0; i < 7; i++) {
            SquareTextView textView = (SquareTextView) getChildAt(i);
            textView.setText(data.get(i).getMonth() + "月");
            textView.setClickable(true);
            // When data[6] is below 0, the middle cell is highlighted without changing postion.
            // Example: values [-3,-2,-1,0,1,2,3] take the other branch instead: cell 3 is
            // highlighted and postion becomes 3, while cells 4 to 6 get the accent colour and stop
            // taking taps.
            if (data.get(6).isSelect() < 0) {
                if (i == 3) {
                    textView.setBackgroundResource(R.drawable.shape_bule_40);
                    textView.setTextColor(context.getResources().getColor(R.color.text_black));
                } else {
                    textView.setBackgroundResource(0);
                    textView.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            } else if (data.get(0).isSelect() <= 0 && data.get(6).isSelect() >= 0) {
                if (data.get(i).isSelect() > 0) {
                    // Taps on these cells no longer reach the listener. A later setData makes
                    // every cell clickable again before applying this rule.
                    textView.setClickable(false);
                    textView.setBackgroundResource(0);
                    textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                } else if (data.get(i).isSelect() == 0) {
                    textView.setBackgroundResource(R.drawable.shape_bule_40);
                    textView.setTextColor(context.getResources().getColor(R.color.text_black));
                    postion = i;//记录当前月的位置
                } else {
                    textView.setBackgroundResource(0);
                    textView.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            }
        }
    }

    private void judgeIsPresent(DateScrollerData date) {

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts data.get(postion), so postion must be a valid index into data. This sets the year
        // label in CalendarLayout when the row is shown again.
        if (data != null) {
            RxBus.getDefault().send(data.get(postion),"year");
        }

    }
}
