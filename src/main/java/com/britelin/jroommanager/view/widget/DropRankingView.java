/*
 * A RadioGroup that shows up to five options whose labels depend on a type code. setType stores
 * the code and the callback and relabels the buttons. Clicking any button highlights it, greys the
 * others and reports the type together with the button's child index. setType must supply a
 * callback before the first click, because setSelect calls it without a null check.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;

/**
 * @类说明 筛选排序
 */

public class DropRankingView extends RadioGroup implements View.OnClickListener {

    private RadioButton mRbUnlimit;
    private RadioButton mRbUptoLow;
    private RadioButton mRbLowtoUp;
    private RadioButton mRbStatus;
    /**
     * Assigned once in the constructor; shown only for type 8.
     */
    private final RadioButton mRbStatus5;
    /**
     * Type code from setType; it chooses the labels in setText and is passed back with every
     * selection.
     */
    public int type;
    public DropRankingSelectCallBack rankingSelectCallBack;
    Context context;
    private RadioGroup view;

    public DropRankingView(Context context) {
        this(context, null);
    }

    public DropRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with attachToRoot true returns this same group, so view is this view. The
        // layout's buttons sit inside a nested RadioGroup, which is its first child.
        view =(RadioGroup) LayoutInflater.from(context).inflate(R.layout.item_house_price, this, true);
        mRbUnlimit = (RadioButton) view.findViewById(R.id.rb_unlimited);
        mRbUptoLow = (RadioButton) view.findViewById(R.id.rb_uptolow);
        mRbLowtoUp = (RadioButton) view.findViewById(R.id.rb_lowtoup);
        mRbStatus = (RadioButton) view.findViewById(R.id.rb_status4);
        mRbStatus5 = (RadioButton) view.findViewById(R.id.rb_status5);


        mRbLowtoUp.setOnClickListener(this);
        mRbUnlimit.setOnClickListener(this);
        mRbUptoLow.setOnClickListener(this);
        mRbStatus.setOnClickListener(this);
        mRbStatus5.setOnClickListener(this);

    }

    /**
     * 设置选中状态 修改颜色
     *
     * @param id
     */
    private void setSelect(int id) {
        // The first child must be a RadioGroup whose children are all RadioButtons, or these casts
        // throw.
        RadioGroup radioGroup = (RadioGroup) view.getChildAt(0);
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton childAt = (RadioButton) radioGroup.getChildAt(i);
            // The reported index is the child position, and it counts hidden buttons. So the third
            // child reports 2 even when an earlier button is gone.
            if (childAt.getId() == id) {
                childAt.setTextColor(context.getResources().getColor(R.color.house_ranking_selected));
                // Runs once, for the matching child; an id that matches no child recolors every
                // child as unselected and sends nothing.
                rankingSelectCallBack.onSelect(type, i);
            } else {
                childAt.setTextColor(context.getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * 设置类型和回调
     *
     * @param type
     * @param rankingSelectCallBack
     */
    public void setType(int type, DropRankingSelectCallBack rankingSelectCallBack) {
        this.type = type;
        this.rankingSelectCallBack = rankingSelectCallBack;
        // Setting the type again does not reset the selected colours.
        setText(type);
    }

    /**
     * 初始化文字
     *
     * @param isPublishType
     */
    private void setText(int isPublishType) {
        // Types 0 to 11 each set their own labels, and any other value leaves the labels
        // unchanged. Visibility changes are never undone: types 4, 5 and 8 show mRbStatus, 8 also
        // shows mRbStatus5, and 7 hides mRbLowtoUp, and each change stays through later setType
        // calls.
        if (isPublishType == 0) {
            mRbUnlimit.setText(context.getResources().getString(R.string.house_ranking_text01));
            mRbUptoLow.setText(context.getResources().getString(R.string.house_ranking_text02));
            mRbLowtoUp.setText(context.getResources().getString(R.string.house_ranking_text03));
        } else if (isPublishType == 1) {
            mRbUnlimit.setText(context.getResources().getString(R.string.house_price_text01));
            mRbUptoLow.setText(context.getResources().getString(R.string.house_price_text02));
            mRbLowtoUp.setText(context.getResources().getString(R.string.house_price_text03));
        } else if (isPublishType == 2) {
            mRbUnlimit.setText("全部");
            mRbUptoLow.setText("已超时");
            mRbLowtoUp.setText("即将超时");
        } else if (isPublishType == 3) {
            mRbUnlimit.setText("全部");
            mRbUptoLow.setText("新收订单");
            mRbLowtoUp.setText("退租订单");
        } else if (isPublishType == 4) {
            mRbStatus.setVisibility(VISIBLE);
            mRbUnlimit.setText("促销房");
            mRbUptoLow.setText("待租房");
            mRbLowtoUp.setText("近期释放");
            mRbStatus.setText("检测中");
        } else if (isPublishType == 5) {
            mRbStatus.setVisibility(VISIBLE);
            mRbUnlimit.setText("业主姓名");
            mRbUptoLow.setText("业主电话");
            mRbLowtoUp.setText("楼盘名称");
            mRbStatus.setText("行政地址");
        }else if (isPublishType  == 6) {
            mRbUnlimit.setText("月付");
            mRbUptoLow.setText("季付");
            mRbLowtoUp.setText("半年");
        }else if (isPublishType  == 7) {
            mRbLowtoUp.setVisibility(GONE);
            mRbUnlimit.setText("冻结");
            mRbUptoLow.setText("未冻结");
        }else if (isPublishType  == 8) {
            mRbStatus.setVisibility(VISIBLE);
            mRbStatus5.setVisibility(VISIBLE);
            mRbUnlimit.setText("手机号");
            mRbUptoLow.setText("签约人姓名");
            mRbLowtoUp.setText("身份证");
            mRbStatus.setText("物业地址");
            mRbStatus5.setText("房屋编号");
        }else if (isPublishType  == 9) {
            mRbUnlimit.setText("全部");
            mRbUptoLow.setText("公司渠道");
            mRbLowtoUp.setText("个人商机");
        }else if (isPublishType  == 10) {
            mRbUnlimit.setText("全部");
            mRbUptoLow.setText("已超时");
            mRbLowtoUp.setText("未超时");
        }else if (isPublishType  == 11) {
            mRbUnlimit.setText("物业地址");
            mRbUptoLow.setText("收房合同号");
            mRbLowtoUp.setText("房源编号");
        }
    }

    @Override
    public void onClick(View view) {
        // Every button shares this listener, so the clicked view's id picks the option.
        setSelect(view.getId());
    }
}
