/*
 * A dropdown panel made of a tag layout and reset/confirm buttons. setData refills the string list
 * that the tag adapter was built over, then asks the layout to redraw. Confirm reports the
 * selected tag positions as decimal strings to the DropRankingSelectCallBack. Reset clears the
 * selection. The price views in the shared layout are hidden as soon as the view is built.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.moudle.bean.Modle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @类说明 筛选状态
 */

public class DropBackHouseStatusView extends LinearLayout implements View.OnClickListener {

    private List<Modle> list = new ArrayList<>();
    public DropRankingSelectCallBack rankingSelectCallBack;
    private Button mResetButton;
    private Button mConfimButton;
    private LayoutInflater inflater;
    private TagFlowLayout mTagFlowLayout;
    private TextView mTvPrise;
    private RelativeLayout mRlPrise;
    /**
     * The adapter is built over this exact list object, so setData changes it in place; assigning
     * a new list here would leave the adapter showing the old data.
     */
    List<String> strings = new ArrayList<>();

    public DropBackHouseStatusView(Context context ) {
        this(context, null);
    }

    public DropBackHouseStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropBackHouseStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout is added to this view and the returned view is this,
        // so each lookup below searches this panel.
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_status, this, true);
        mTagFlowLayout = (TagFlowLayout) view.findViewById(R.id.rv_house_status);
        mTvPrise = (TextView) view.findViewById(R.id.tv_prise);
        mRlPrise = (RelativeLayout) view.findViewById(R.id.rl_prise);
        // The shared item_house_status layout has a price row that this panel never shows.
        mTvPrise.setVisibility(GONE);
        mRlPrise.setVisibility(GONE);

        mResetButton = (Button) view.findViewById(R.id.btn_status_reset);
        mConfimButton = (Button) view.findViewById(R.id.btn_status_confirm);
        mResetButton.setOnClickListener(this);
        mConfimButton.setOnClickListener(this);
        mTagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_drop_backhouse_view,
                        mTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * 设置标签数据和回调
     *
     * @param str
     * @param rankingSelectCallBack
     */
    public void setData(List<String> str, DropRankingSelectCallBack rankingSelectCallBack) {
        this.rankingSelectCallBack = rankingSelectCallBack;
        strings.clear();
        // str must not be null; an empty list removes every tag.
        strings.addAll(str);
        // Without this call the layout would keep rendering the previous tags.
        mTagFlowLayout.onChanged();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_status_reset:
                // Called with no positions, which leaves no tags selected.
                mTagFlowLayout.getAdapter().setSelectedList();
                break;
            case R.id.btn_status_confirm:
                handlerConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * 把选中的位置以字符串形式回调
     */
    private void handlerConfirm() {
        // Positions {1, 3} become ["1", "3"]. An empty selection still calls onSelect, with an
        // empty list. Without a callback nothing is built or sent.
        List<String> stringList = new ArrayList<>();
        if (rankingSelectCallBack != null) {
            Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
            Iterator<Integer> iterator = selectedList.iterator();
            while (iterator.hasNext()){
                Integer integer = iterator.next();
                stringList.add(integer.toString());
            }
            rankingSelectCallBack.onSelect(stringList);
        }
    }
}
