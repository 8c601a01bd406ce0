/*
 * Drives a drop-down filter panel that works in one of three modes chosen by setData. Mode 0 shows
 * a status tag group, mode 1 a numeric price range and mode 2 a text range with time hints. In
 * mode 0 the tag click handler keeps the first tag apart from the others. Confirm then turns the
 * selected tags into a list of code strings through the label map. Until setData is called the
 * mode is 0 and the callback is null, so confirm reports nothing.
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

public class DropStatusThView extends LinearLayout implements View.OnClickListener{
    private TagFlowLayout mTagFlowLayout;
    /**
     * Tag labels in display order; getAllSelect turns a selected position into a label here and
     * then into a code through map.
     */
    List<String> strings=new ArrayList<>();
    /**
     * Maps each label to a code; the first label maps to an empty string and the other five each
     * map to a numeric code string.
     */
    HashMap <String ,String> map =new HashMap<>();
    private LayoutInflater inflater;
    private TextView mTvPrise;
    private RelativeLayout mRlPrise;
    private EditText mEtFrom;
    private EditText mEtTo;
    public  DropRankingSelectCallBack rankingSelectCallBack;
    private Button mResetButton;
    private Button mConfimButton;
    /**
     * Set when a tap on the first tag selects it; a second tap on that tag clears it, and so does
     * a tap on any other tag.
     */
    private boolean isSelectFirst ;

    public DropStatusThView(Context context) {
        this(context, null);
    }

    public DropStatusThView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropStatusThView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fills the labels before the adapter below is built over them.
        initData();
        inflater = LayoutInflater.from(context);
        View view  =LayoutInflater. from (context).inflate(R.layout.item_house_status,this ,true);
        mTagFlowLayout= (TagFlowLayout) view.findViewById(R.id.rv_house_status);
        mTvPrise= (TextView) view.findViewById(R.id.tv_prise);
        mRlPrise= (RelativeLayout) view.findViewById(R.id.rl_prise);
        mEtFrom= (EditText) view.findViewById(R.id.et_prise_from);
        mEtTo= (EditText) view.findViewById(R.id.et_prise_to);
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
        mResetButton= (Button) view.findViewById(R.id.btn_status_reset);
        mConfimButton = (Button) view.findViewById(R.id.btn_status_confirm);
        mResetButton.setOnClickListener(this);
        mConfimButton.setOnClickListener(this);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap on the first tag flips the flag; when the flag turns on, the selection is
                // reset to that tag alone, dropping any other tags.
                if (position == 0) {
                    if (isSelectFirst) {
                        isSelectFirst =false;
                    } else {
                        isSelectFirst = true;
                        mTagFlowLayout.getAdapter().setSelectedList(0);
                    }
                } else {
                    // Only the first element the iterator yields is checked for position 0 and
                    // removed before the set is applied back to the adapter.
                    Set<Integer> lists = mTagFlowLayout.getSelectedList();
                    Iterator<Integer> iterator = lists.iterator();
                    if (iterator.hasNext()) {
                        Integer next = iterator.next();
                        if (next == 0) {
                            iterator.remove();
                        }
                    }
                    mTagFlowLayout.getAdapter().setSelectedList(lists);
                     isSelectFirst =false;
                }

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
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView =(TextView)inflater.inflate(R.layout.item_drop_status,mTagFlowLayout,false);
                ViewGroup.LayoutParams params= textView.getLayoutParams();
                int width= ScreenUtils.getScreenWidth();
                int dip2px= DisplayUtil.dip2px(context,56);
                // Status tags sit three per row; on a 1080 px screen where 56 dp is 168 px, each
                // is (1080 - 168) / 3 = 304 px wide.
                width=(width-dip2px)/3;
                params.width=width;
                textView.setLayoutParams(params);
                textView.setText(s);
                return textView;
            }
        });
    }
    private boolean isContainFirst() {
        Set<Integer> lists = mTagFlowLayout.getSelectedList();
        Iterator<Integer> iterator = lists.iterator();
        if (iterator.hasNext()) {
            Integer next = iterator.next();
            if (next == 0) {

                return true;
            }
        }
        return false ;
    }


    private void initData() {
        map.put("\u4e0d\u9650","");
        map.put("\u5f85\u79df\u4e2d", "1");
        map.put("\u9000\u79df\u914d\u7f6e\u4e2d", "4");
        map.put("\u91ca\u653e\u4e2d", "7");
        map.put("\u4e0a\u67b6\u4e2d", "8");
        map.put("\u68c0\u6d4b\u4e2d","11");
        strings.add("\u4e0d\u9650");
        strings.add("\u5f85\u79df\u4e2d");
        strings.add("\u9000\u79df\u914d\u7f6e\u4e2d");
        strings.add("\u91ca\u653e\u4e2d");
        strings.add("\u4e0a\u67b6\u4e2d");
        strings.add("\u68c0\u6d4b\u4e2d");
    }
    private int type=0;
    /**
     * Stores the mode and callback that the buttons use later; a type other than 0, 1 or 2 changes
     * no visibility and leaves the fields as they were.
     */
    public void setData(int type,List<String> strings,DropRankingSelectCallBack callBack) {
        this.rankingSelectCallBack=callBack;
        this.type=type;

        if (type==0) {
            mTagFlowLayout.setVisibility(View.VISIBLE);
            mTvPrise.setVisibility(View.GONE);
            mRlPrise.setVisibility(View.GONE);
        } else if (type==1)
        {
            mTagFlowLayout.setVisibility(View.GONE);
            mTvPrise.setVisibility(View.VISIBLE);
            mRlPrise.setVisibility(View.VISIBLE);
            // The hints show the suggested price bounds; only the upper field is switched to
            // number input here.
            mEtFrom.setHint("0");
            mEtTo.setHint("5000");
            mEtTo.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (type==2) {
            mTagFlowLayout.setVisibility(View.GONE);
            mTvPrise.setVisibility(View.VISIBLE);
            mRlPrise.setVisibility(View.VISIBLE);
            mEtFrom.setHint("\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
            mEtTo.setHint("\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");

            // Both fields take plain text in this mode, replacing the number input that an earlier
            // call with type 1 set on the upper field.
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
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_status_reset:
                // Reset clears only what the current mode shows: the tag selection in mode 0 and
                // the two fields in mode 1; in mode 2 it changes nothing.
                if (type==0) {
                    mTagFlowLayout.getAdapter().setSelectedList();
                }else if (type==1){
                    mEtTo.setText("");
                    mEtFrom.setText("");
                }
                break;
            case R.id.btn_status_confirm:
                handlerConfirm();
                break;
        }
    }

    private void handlerConfirm() {
        // In mode 0 nothing is reported while no callback has been set.
        if (type==0) {
            if (rankingSelectCallBack!=null) {
                Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
                List<String> list=getAllSelect(selectedList);
                rankingSelectCallBack.onSelect(list);
            }
        } else if (type==1){
            String s = mEtFrom.getText().toString();
            String s1 = mEtTo.getText().toString();
            // Mode 1 reports through the no-argument onSelect.
            rankingSelectCallBack.onSelect();
        }

    }

    private List<String> getAllSelect(Set<Integer> selectedList) {

        // Codes are added in the set's iteration order. For example, positions {1, 3} give ["1",
        // "7"]. Any set containing 0, such as {0, 2}, gives an empty list whichever order it is
        // read in.
        List<String> list=new ArrayList<>() ;
        Iterator<Integer> iterator = selectedList.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            // the first tag means no filter
            if (next == 0) {

                list.clear();
                break;
            } else {
                // A position becomes its label and then its code, so the labels in strings must
                // match the keys in map.
                list.add(map.get(strings.get(next)));
            }
        }
        return list;
    }
}
