/*
 * Shows the clean-status options from Constants.cleanStatusList as tags and lets the user select
 * some. Confirm joins the selected entries' filterType values with commas, passes the result to
 * the BackCall and closes the popup. Reset clears the selection and leaves the popup open. The
 * constructor calls initData, so tfType must already be bound by the time the constructor reaches
 * that call.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BackCall;
import com.corelibs.base.BasePopWindow;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @类说明 选择状态
 */

public class CleanSelectPop extends BasePopWindow {
    /** 标签 */
    @Bind(R.id.tf_type) TagFlowLayout tfType;
    @Bind(R.id.btn_reset) Button btnReset;
    @Bind(R.id.btn_confirm) Button btnConfirm;

    /**
     * May be null; handleConfirm checks for null before calling it.
     */
    BackCall backCall;
    public List<FilterBean> list;

    public CleanSelectPop(Context context, BackCall backCall) {
        super(context);
        this.backCall = backCall;
        setOnTouchListener(R.id.cl_content);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The adapter's positions index straight into Constants.cleanStatusList, and handleConfirm
        // relies on this when it maps selections back.
        tfType.setAdapter(new TagAdapter<FilterBean>(Constants.cleanStatusList) {
            @Override
            public View getView(FlowLayout parent, int position, FilterBean filterBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_drop_status, tfType, false);
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                int linearParams = ScreenUtils.getScreenWidth();
                // Fits three tags per row: the screen width, less 56dp of margins, divided by 3.
                // On a 1080px screen at density 3, 56dp is 168px, giving (1080 - 168) / 3 = 304px
                // per tag.
                int param = (linearParams - DisplayUtil.dip2px(mContext, 7 * 2 * 4)) / 3;
                layoutParams.width = param;
                tv.setLayoutParams(layoutParams);
                tv.setText(filterBean.filterName);
                return tv;
            }
        });
    }

    /**
     * 处理点击事件
     *
     * @param view
     */
    @OnClick({R.id.btn_confirm, R.id.btn_reset})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                handleConfirm();
                break;
            case R.id.btn_reset:
                // Called with no positions, so nothing stays selected.
                tfType.getAdapter().setSelectedList();
                break;
        }
    }

    /**
     * 处理标签
     */
    private void handleConfirm() {
        // Builds a comma-separated list of filterType values, for example "1,3" when the selected
        // entries have types 1 and 3. An empty selection yields an empty string, which is still
        // delivered.
        StringBuilder stringBuilder = new StringBuilder();
        Set<Integer> selectedList = tfType.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            // The first value is written without a comma so the string never starts with a
            // separator.
            if (stringBuilder.length() == 0) {
                stringBuilder.append("" + Constants.cleanStatusList.get(next).filterType);
            } else {
                stringBuilder.append(",").append("" + Constants.cleanStatusList.get(next).filterType);
            }
        }
        // R.id.cl_content is passed as the identifier so the receiver can tell which popup
        // replied.
        if (backCall != null) backCall.backCall(R.id.cl_content, stringBuilder.toString());
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_clean_select_pop;
    }
}
