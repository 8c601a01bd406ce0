/*
 * Drives a feedback screen with an intention switch, a list of reason labels and a text box with a
 * 50-character counter. init sets up the nav bar, fills a wrapping list with five reason labels
 * and makes the activity the switch's callback. The switch reports its position to backCall, which
 * shows the reason title and list for every position except 0. Edits in et_content reach
 * afterTextChange through the view binder.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.IntentionAdapter;
import com.britelin.jroommanager.interfaces.TakeLookFeedbackView;
import com.britelin.jroommanager.presenter.TakeLookFeedbackPresenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class TakeLookFeedbackActivity extends BaseActivity<TakeLookFeedbackView, TakeLookFeedbackPresenter> implements TakeLookFeedbackView, BackCall {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.sb_intention)
    SwitchButton sbIntention;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    private IntentionAdapter adapter;
    /**
     * Fixed reason labels in display order: price, location, quality, roommate, other. A label's
     * index here is the position the adapter reports on a tap.
     */
    private List<String> list = new ArrayList<String>() {
        {
            add("价格原因");
            add("位置原因");
            add("品质原因");
            add("室友原因");
            add("其他原因");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_look_feedback;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_take_look_feedback));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        adapter = new IntentionAdapter(list);
        // The tapped label's position goes to the adapter through setCurrPos; the activity keeps
        // no selection of its own.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                adapter.setCurrPos(i);
            }
        });
        // Row direction with wrapping and start alignment lays the labels out left to right and
        // moves any label that does not fit onto a new line.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(adapter);
        sbIntention.setOnSwitchListener(this);
    }

    @Override
    protected TakeLookFeedbackPresenter createPresenter() {
        return new TakeLookFeedbackPresenter();
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        // The string resource, with "50" appended, is used as the format pattern and the length as
        // its argument, so the counter shows the current count against 50. The toast fires only
        // when the length is exactly 50.
        int length = editable.length();
        tvNum.setText(String.format(getString(R.string.text_content_change) + "50", length));
        if (50 == length) {
            showToast("最多只能输入50字哟~");
        }
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // Other tags are ignored. obj[0] must be an Integer, or the cast throws. GONE, rather than
        // INVISIBLE, also frees the space of the hidden views.
        if (tag == R.id.sb_intention) {
            int pos = (int) obj[0];
            tvReason.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
            mRecycleView.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
