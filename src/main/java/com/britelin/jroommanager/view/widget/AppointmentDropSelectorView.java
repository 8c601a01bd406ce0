/*
 * A drop-down filter panel that inflates its own layout with three tag groups, date and time edit
 * fields, and reset and confirm buttons. The constructor fills the three label lists before it
 * attaches the tag adapters. Confirm turns the selected tag positions and the date text into a
 * ProprietorTelParmam and hands it to the registered DropRankingSelectCallBack. Reset clears the
 * date fields and the schedule and creation-date selections.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AppointmentDropSelectorView extends RelativeLayout implements View.OnClickListener {
    /**
     * Label lists whose order matters: handleCommite maps tag positions, not text, to request
     * codes, so reordering entries changes the values sent.
     */
    List<String> datas = new ArrayList<>();
    List<String> times = new ArrayList<>();
    List<String> schedules = new ArrayList<>();
    public Context context;
    private LayoutInflater inflater;
    private TagFlowLayout schedule;
    private EditText mEtDateFrom;
    private EditText mEtDataTo;
    private TagFlowLayout dataStatus;
    private EditText mEtTimeFrom;
    private EditText mEtTimeTo;
    private TagFlowLayout timeStatus;
    private Button mBtnReset;
    private Button mBtnConfirm;
    /**
     * May stay null; confirm then builds the parameters but delivers them nowhere.
     */
    private DropRankingSelectCallBack rankingSelectCallBack;

    public void setRankingSelectCallBack(DropRankingSelectCallBack rankingSelectCallBack) {
        this.rankingSelectCallBack = rankingSelectCallBack;
    }

    public AppointmentDropSelectorView(Context context) {
        this(context, null);
    }

    public AppointmentDropSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppointmentDropSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must run before addAdapter below, because each TagAdapter is handed these lists when it
        // is created.
        initData();
        inflater = LayoutInflater.from(context);
        // The layout is attached to this view (attachToRoot true), so the returned view is this
        // panel and the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_appointment_selector, this, true);
        schedule = (TagFlowLayout) view.findViewById(R.id.fl_schedule);
        mEtDateFrom = (EditText) view.findViewById(R.id.et_date_from);

        mEtDataTo = (EditText) view.findViewById(R.id.et_date_to);
        dataStatus = (TagFlowLayout) view.findViewById(R.id.rv_date_status);

        mEtTimeFrom = (EditText) view.findViewById(R.id.et_time_from);
        mEtTimeTo = (EditText) view.findViewById(R.id.et_time_to);
        timeStatus = (TagFlowLayout) view.findViewById(R.id.rv_time_status);


        // Type 0 gives four status tags per row; type 1 gives three tags per row.
        addAdapter(schedule, schedules, 0);
        addAdapter(timeStatus, times, 1);
        addAdapter(dataStatus, datas, 1);


        mBtnReset = (Button) view.findViewById(R.id.btn_reset);
        mBtnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        mBtnReset.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    /**
     * The first schedule entry means "all"; entries at positions 1 to 6 become status codes 0 to 5
     * in handleCommite.
     */
    private void initData() {
        schedules.add("全部");
        schedules.add("待跟进");
        schedules.add("跟进中");
        schedules.add("待实勘");
        schedules.add("待完成");
        schedules.add("已签约");
        schedules.add("已弃单");


        datas.add("今日创建");
        datas.add("近2日创建");
        datas.add("近一周创建");
        times.add("1日未跟进");
        times.add("2日未跟进");
        times.add("3日未跟进");
        times.add("4日未跟进");
        times.add("5日未跟进");
        times.add("6日未跟进");
    }

    /**
     * Builds a TagAdapter whose tags get a fixed width: screen width minus 56dp, split into 4
     * columns for type 0 or 3 for type 1. Example: a 1080px screen where 56dp is 168px gives (1080
     * - 168) / 4 = 228px, or 304px for three columns. Any other type leaves the group without an
     * adapter.
     */
    private void addAdapter(TagFlowLayout v, List<String> list, int type) {
        if (type == 0) {
            v.setAdapter(new TagAdapter<String>(list) {

                @Override
                public View getView(FlowLayout flowLayout, int i, String s) {
                    // Inflating against v without attaching gives the view layout params of v's
                    // type, so getLayoutParams below is not null and the width can be set.
                    TextView view = (TextView) inflater.inflate(R.layout.item_drop_selectors, v, false);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int width = ScreenUtils.getScreenWidth();
                    int w = (width - DisplayUtil.dip2px(context, 56)) / 4;
                    params.width = w;
                    view.setLayoutParams(params);
                    view.setText(s);
                    return view;
                }
            });
        } else if (type == 1) {
            v.setAdapter(new TagAdapter<String>(list) {

                @Override
                public View getView(FlowLayout flowLayout, int i, String s) {
                    TextView view = (TextView) inflater.inflate(R.layout.item_drop_status, v, false);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int width = ScreenUtils.getScreenWidth();
                    int w = (width - DisplayUtil.dip2px(context, 56)) / 3;
                    params.width = w;
                    view.setLayoutParams(params);
                    view.setText(s);
                    return view;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the click is routed by view id.
        switch (v.getId()) {
            case R.id.btn_confirm:
                handleCommite();
                break;
            case R.id.btn_reset:
                handleReset();
                break;

        }
    }

    /**
     * setSelectedList with no arguments empties the selection of each adapter it is called on.
     */
    private void handleReset() {
        mEtDateFrom.setText("");
        mEtDataTo.setText("");
        schedule.getAdapter().setSelectedList();
        dataStatus.getAdapter().setSelectedList();

    }

    /**
     * Collects the current selections into a new parameter object on each confirm; nothing is
     * cached between clicks.
     */
    private void handleCommite() {
        ProprietorTelParmam parmam = new ProprietorTelParmam();

        //跟进状态
        StringBuilder msgStats = new StringBuilder();
        Set<Integer> selectedList = schedule.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        Integer next;
        // Position p becomes code p - 1, joined by commas; for example positions {2, 4} give
        // "1,3". Meeting position 0 appends the full code list and ends the loop.
        for (; iterator.hasNext(); ) {
            next = iterator.next();
            if (next == 0) {
                msgStats.append("0,1,2,3,4,5,6");
                break;
            }

            if (msgStats.length() == 0) {
                msgStats.append(String.valueOf(next - 1));
            } else {
                msgStats.append("," + String.valueOf(next - 1));
            }
        }

        // An empty selection is sent as null rather than an empty string.
        if (msgStats.length() == 0) {
            parmam.setMsgStats(null);
        } else {
            parmam.setMsgStats(msgStats.toString());
        }

        //选择的时间
        if (mEtDateFrom.getText().toString() != null && !mEtDateFrom.getText().toString().equals(""))
            parmam.setStartTime(mEtDateFrom.getText().toString());
        else {
            // Blank start text is sent as null; the end time below follows the same rule.
            parmam.setStartTime(null);
        }
        if (mEtDataTo.getText().toString() != null && !mEtDataTo.getText().toString().equals(""))
            parmam.setEndTime(mEtDataTo.getText().toString());
        else {
            parmam.setEndTime(null);
        }

        //创建时间
        Set<Integer> dataList = dataStatus.getSelectedList();
        // Position p becomes create-date type p + 1, so the third label gives 3. With several
        // positions selected, the last one iterated wins; with none, the type is never set.
        Iterator<Integer> dataIterator = dataList.iterator();
        for (; dataIterator.hasNext(); ) {
            next = dataIterator.next();
            parmam.setCreateDateType(next + 1);
        }
        // Only delivers the parameters; the panel does not hide itself here.
        if (rankingSelectCallBack != null) {
            rankingSelectCallBack.onSelect(parmam);
        }
    }
}
