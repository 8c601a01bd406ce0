/*
 * Runs a follow-up detail form. It counts the characters typed into the content box, offers a pick
 * from a list of age limits or rent types, and offers a date. It also lets the user choose one
 * intention tag from a wrapping list and toggle a "seen" switch. A single options picker is shared
 * by two fields: onViewClicked loads the matching list, then shows the picker with the clicked
 * view, and the select callback uses that view's id to know which field to fill. The switch only
 * reports its state with a toast, and nothing entered here is passed to the presenter.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.IntentionAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.EditFollowDetailView;
import com.britelin.jroommanager.presenter.EditFollowDetailPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @function 编辑跟进详情
 */
public class EditFollowDetailActivity extends BaseActivity<EditFollowDetailView, EditFollowDetailPresenter> implements EditFollowDetailView, BackCall {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_owner)
    LinearLayout llOwner;
    @Bind(R.id.tv_age_limit)
    TextView tvAgeLimit;
    @Bind(R.id.tv_rent_type)
    TextView tvRentType;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rent_reasons_recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.sb_to_see)
    SwitchButton sbToSee;


    /**
     * One picker serves both the age-limit and rent-type fields, so its items are replaced before
     * each show.
     */
    private OptionsPickerView<String> build;
    private TimePickerView timePickerView;

    IntentionAdapter adapter;

    /**
     * Reached through the text watcher that the generated binder attaches to the content box.
     */
    @OnTextChanged(value = {R.id.et_content},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        int textNum = editable.length();
        // The resource text plus "100" is used as the format string, with the current length as
        // its argument, so 42 typed characters format 42 against the 100 limit.
        tvNum.setText(String.format(getString(R.string.text_content_change) + "100", textNum));
        // The toast appears only when the length is exactly 100.
        if (100 == textNum) {
            showToast("最多只能输入100字哟~");
        }
    }

    /**
     * An anonymous subclass filled at construction; these four labels are the tags shown in the
     * intention list.
     */
    private List<String> list = new ArrayList<String>() {{
        add("收益型");
        add("服务型");
        add("安全型");
        add("省心型");
    }};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_follow_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_edit_follow_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        adapter = new IntentionAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped position is handed to the adapter as the selection; there is no
                // multi-select here.
                adapter.setCurrPos(position);
            }
        });

        // Tags are laid out left to right and wrap onto new lines when a row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(adapter);

        // This activity is the switch's BackCall, so a toggle arrives in backCall below.
        sbToSee.setOnSwitchListener(this);

        initDialog();
    }

    private void initDialog() {
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The view here is the one passed to build.show, so its id tells which of the two
                // fields triggered the picker.
                switch (v.getId()) {
                    case R.id.tv_age_limit:
                        // options1 indexes the same list given to setPicker in onViewClicked, so
                        // the label shown matches the item chosen.
                        tvAgeLimit.setText(Constants.getAgeLimit.get(options1));
                        break;
                    case R.id.tv_rent_type:
                        tvRentType.setText(Constants.getRentType.get(options1));
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(Utils.getTime(date));
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

    }

    @Override
    protected EditFollowDetailPresenter createPresenter() {
        return new EditFollowDetailPresenter();
    }

    @OnClick({R.id.tv_age_limit, R.id.tv_rent_type,
            R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                timePickerView.show();
                break;
            case R.id.tv_age_limit:
                // The list must be set before show, or the picker would still hold the other
                // field's choices.
                build.setPicker(Constants.getAgeLimit);
                build.show(view);
                break;
            case R.id.tv_rent_type:
                build.setPicker(Constants.getRentType);
                build.show(view);
                break;
        }
    }


    @Override
    public void backCall(int tag, Object... obj) {
        // The first argument is cast to int, so it must be an Integer; 0 is reported as seen and
        // any other value as not seen.
        int toSee = (int) obj[0];
        showToast(toSee == 0 ? "看过" : "未看过");
    }
}
