/*
 * Builds a drop-down filter panel that shows either a grid of selectable status tags or a pair of
 * from/to input fields, and reports the confirmed choice through a DropRankingSelectCallBack. The
 * constructor fills the tag labels and the label-to-code map, inflates the layout and wires the
 * tag grid so that picking the first tag clears the others and picking any other tag drops the
 * first. The type set by setData decides what the reset and confirm buttons act on, so setData
 * should run before the user can press them. In status mode, confirm turns the selected tag
 * positions into their mapped codes.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DropStatusView extends LinearLayout implements View.OnClickListener {
    private TagFlowLayout mTagFlowLayout;
    /**
     * Tag labels in display order; a tag's position in the grid is its index here, and
     * getAllSelect relies on that to find the label of a selected position.
     */
    List<String> strings = new ArrayList<>();
    private TextView mTvPrise;
    private RelativeLayout mRlPrise;
    private EditText mEtFrom;
    private EditText mEtTo;
    private Button mResetButton;
    private Button mConfimButton;
    private LayoutInflater inflater;
    //记录房源状态的选择 第一个为不限，在点击之后会动态状态
    private boolean isSelectFirst;
    /**
     * Maps each tag label to the code returned on confirm; every label in strings needs a key
     * here, or getAllSelect adds null for it.
     */
    HashMap<String, String> map = new HashMap<>();
    //类型 0状态 1金额 2是时间段
    private int type = 0;
    /**
     * Receives the confirmed selection; it is replaced on every setData call.
     */
    public DropRankingSelectCallBack rankingSelectCallBack;

    public DropStatusView(Context context) {
        this(context, null);
    }

    public DropStatusView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DropStatusView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initData must run before setAdapter below, because the TagAdapter is built over the
        // strings list and reads it when it creates the tags.
        initData();
        inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the layout to this view, so the returned view is
        // this and the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_status, this, true);
        mTagFlowLayout = (TagFlowLayout) view.findViewById(R.id.rv_house_status);
        mTvPrise = (TextView) view.findViewById(R.id.tv_prise);
        mRlPrise = (RelativeLayout) view.findViewById(R.id.rl_prise);
        mEtFrom = (EditText) view.findViewById(R.id.et_prise_from);
        mEtTo = (EditText) view.findViewById(R.id.et_prise_to);
        mEtFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mResetButton = (Button) view.findViewById(R.id.btn_status_reset);
        mConfimButton = (Button) view.findViewById(R.id.btn_status_confirm);
        mResetButton.setOnClickListener(this);
        mConfimButton.setOnClickListener(this);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The first tag toggles: a second tap clears the flag, and a first tap sets it and
                // narrows the selection to position 0 alone.
                if (position == 0) {
                    if (isSelectFirst) {
                        isSelectFirst = false;
                    } else {
                        isSelectFirst = true;
                        mTagFlowLayout.getAdapter().setSelectedList(0);
                    }
                } else {
                    // Another tag was tapped, so position 0 is removed when it is the first
                    // element the iterator yields, and the trimmed set is pushed back to the
                    // adapter.
                    Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
                    Iterator<Integer> iterator = selectedList.iterator();
                    if (iterator.hasNext()) {
                        Integer i = iterator.next();
                        if (i == 0) {
                            iterator.remove();
                        }
                    }
                    mTagFlowLayout.getAdapter().setSelectedList(selectedList);
                    isSelectFirst = false;
                }
                // Returning false means the click is not reported as consumed.
                return false;
            }
        });
        mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        mTagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) inflater.inflate(R.layout.item_drop_status, mTagFlowLayout, false);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth();
                // Three tags fit per row: with a 1080 px screen and dip2px giving 168 px for 56
                // dp, each tag is (1080 - 168) / 3 = 304 px wide.
                int width = (screenWidth - DisplayUtil.dip2px(context, 56)) / 3;
                layoutParams.width = width;
                textView.setLayoutParams(layoutParams);
                textView.setText(o);
                return textView;
            }
        });
    }

    //判断已选状态中的第一个是否为不限
    private boolean isContainFirst() {
        Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        if (iterator.hasNext()) {
            Integer i = iterator.next();
            if (i == 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Each label goes into both map and strings; the order of the strings.add calls is the order
     * of the tags on screen.
     */
    private void initData() {
        map.put("不限", "");
        map.put("待租中", "1");
        map.put("新收配置中", "3");
        map.put("退租配置中", "4");
        map.put("释放中", "7");
        map.put("上架中", "8");
        map.put("检测中", "11");
        strings.add("不限");
        strings.add("待租中");
        strings.add("新收配置中");
        strings.add("退租配置中");
        strings.add("释放中");
        strings.add("上架中");
        strings.add("检测中");
    }

    /**
     * Stores the callback and mode, then shows the tag grid for mode 0 or the price label and
     * from/to fields for modes 1 and 2.
     */
    public void setData(int type, List<String> strings, DropRankingSelectCallBack rankingSelectCallBack) {
        this.rankingSelectCallBack = rankingSelectCallBack;
        this.type = type;
        switch (type) {
            case 0:
                mTagFlowLayout.setVisibility(VISIBLE);
                mTvPrise.setVisibility(GONE);
                mRlPrise.setVisibility(GONE);
                break;
            case 1:
                mTagFlowLayout.setVisibility(GONE);
                mTvPrise.setVisibility(VISIBLE);
                mRlPrise.setVisibility(VISIBLE);
                mEtFrom.setHint("0");
                mEtTo.setHint("5000");
                mEtTo.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            // In time mode both fields take plain text and each gets its own click listener.
            case 2:
                mTagFlowLayout.setVisibility(GONE);
                mTvPrise.setVisibility(VISIBLE);
                mRlPrise.setVisibility(VISIBLE);
                mEtFrom.setHint("选择开始时间");
                mEtTo.setHint("选择结束时间");
                mEtTo.setInputType(InputType.TYPE_CLASS_TEXT);
                mEtFrom.setInputType(InputType.TYPE_CLASS_TEXT);
                mEtTo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }

                });
                mEtFrom.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset clears the tag selection in mode 0 (setSelectedList with no positions) and
            // empties both fields in mode 1.
            case R.id.btn_status_reset:
                if (type == 0)
                    mTagFlowLayout.getAdapter().setSelectedList();
                else if (type == 1) {

                    mEtTo.setText("");
                    mEtFrom.setText("");
                }

                break;
            case R.id.btn_status_confirm:
                handlerConfirm();
                break;
        }
    }

    /**
     * Mode 0 hands the callback the codes of the selected tags, and only when a callback is set.
     */
    private void handlerConfirm() {
        if (type == 0) {
            if (rankingSelectCallBack != null) {
                Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
                List<String> allSelect = getAllSelect(selectedList);
                rankingSelectCallBack.onSelect(allSelect);
            }

        } else if (type == 1) {
            String from = mEtFrom.getText().toString();
            String to = mEtTo.getText().toString();
            rankingSelectCallBack.onSelect();
        }
    }

    /**
     * Maps each selected position to its label and then to its code; position 0 empties the list
     * and stops the loop, whatever came before it. Example: {1, 3} gives ["1", "4"], while {2, 0}
     * adds "3", then clears the list and returns it empty.
     */
    private List<String> getAllSelect(Set<Integer> selectPosSet) {
        List<String> list = new ArrayList<>();
        Iterator<Integer> iterator = selectPosSet.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            if (next == 0) {
                list.clear();
                break;
            }
            list.add(map.get(strings.get(next)));
        }
        return list;
    }


}
