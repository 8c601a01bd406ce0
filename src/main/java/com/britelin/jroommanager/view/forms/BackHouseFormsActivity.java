/*
 * Shows a report screen built from fixed sample figures: a progress bar, a colored legend, an
 * animated pie chart and one table row per category, plus a month picker on the time label. The
 * lists strings, colors, nums and percents are parallel, and index i describes one category in the
 * legend, the rows and the pie colors. init fills every widget once from these lists and builds
 * the picker last. OnClick only shows that picker, so initDialog must have run before it. Picking
 * a month only rewrites the label; nothing is reloaded.
 */
package com.britelin.jroommanager.view.forms;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.BackHouseFormsView;
import com.britelin.jroommanager.presenter.BackHouseFormsPresenter;
import com.britelin.jroommanager.view.widget.MyLabelView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.ProgressBarView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BackHouseFormsActivity extends BaseActivity<BackHouseFormsView, BackHouseFormsPresenter> implements BackHouseFormsView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    /**
     * Stays null until initDialog builds it, and is then kept for the life of the activity.
     */
    private TimePickerView timePickerView;
    @Bind(R.id.progress)
    ProgressBarView progress;
    @Bind(R.id.tv_target_num)
    TextView tvTargetNum;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.rv_status)
    TagFlowLayout rvStatus;
    @Bind(R.id.apv_payway)
    AnimatedPieView apvPayway;
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;
    @Bind(R.id.tv_total_percent)
    TextView tvTotalPercent;
    @Bind(R.id.content_container)
    LinearLayout contentContainer;
    /**
     * Uses double-brace initialization: an anonymous ArrayList subclass whose instance initializer
     * adds the three category labels. Both the legend and addViews iterate over this list's size,
     * so the other parallel lists need at least as many entries.
     */
    List<String> strings = new ArrayList<String>() {{
        add("吉家");
        add("第三方 ");
        add("直收");
    }};
    /**
     * Opaque ARGB ints in the same order as strings. The legend and the pie slices pick them by
     * index.
     */
    List<Integer> colors = new ArrayList<Integer>() {{
        add(0xff4b86fd);
        add(0xffff4c74);
        add(0xffffc429);
    }};
    /**
     * Counts shown in the second column of each row.
     */
    List<Integer> nums = new ArrayList<Integer>() {{
        add(3321);
        add(1233);
        add(654);
    }};
    /**
     * Percent text shown in the third column of each row, at the same index as strings.
     */
    List<String> percents = new ArrayList<String>() {{
        add("100%");
        add("34%");
        add("23%");
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_house_forms;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("收房占比");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The right-hand text opens a centered explanation dialog. Its single positive button only
        // dismisses the dialog.
        navBar.showRightText(R.string.title_right_explain, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(BackHouseFormsActivity.this)
                        .title("说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("1. 按合同签署日期统计该周期的出房合同的出房价 \n" +
                                "2.统计范围为有效收房合同（待审核、审核通过、审核驳回） \n" +
                                "3.合同归属：根据收房管家判断")
                        .positiveText("知道了")
                        .btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(BackHouseFormsActivity.this, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        // The progress bar gets a constant fraction and label instead of values taken from the
        // lists.
        progress.setProgress(0.65, "3212");

        // TagAdapter calls getView for each position of strings. Position i becomes a label shaped
        // in colors.get(i) with the text strings.get(i), so a colors list shorter than strings
        // would throw IndexOutOfBoundsException.
        rvStatus.setAdapter(new TagAdapter(strings) {
            @Override
            public View getView(FlowLayout flowLayout, int i, Object o) {
                MyLabelView myLabelView = new MyLabelView(BackHouseFormsActivity.this);
                myLabelView.setShapeAndText(colors.get(i), strings.get(i));
                return myLabelView;
            }
        });


        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        // Slice sizes are the relative values 60, 120 and 180, which sum to 360, so the slices
        // take one sixth, one third and one half of the ring, starting from the top at -90
        // degrees. The third argument is the text drawn beside each slice.
        config.startAngle(-90)// 起始角度
                .addData(new SimplePieInfo(60, colors.get(0), "15%"), false)// 添加数据
                .addData(new SimplePieInfo(120, colors.get(1), "34%"), false)// 添加数据
                .addData(new SimplePieInfo(180, colors.get(2), "23%"), false)// 添加数据
                .drawText(true)
                .strokeWidth(ScreenUtil.dip2px(this, 40))
                .splitAngle(2)// 饼状图之间的间隙
                .guideLineMarginStart(0)// 多长之后出现拐点
                .guideLineWidth(ScreenUtil.dip2px(this, 2))
                .guidePointRadius(0)
                .textGravity(34)
                .textSize(60)
                .canTouch(false)
                .duration(2000);// 绘制时间
        // The config has to be applied before start, which then runs the two-second drawing
        // animation; canTouch(false) above means slices cannot be selected.
        apvPayway.applyConfig(config);
        apvPayway.start();
        // addViews appends rows without clearing the container first, so each call adds another
        // full set; it is called once here.
        addViews();

        initDialog();
    }

    @OnClick(R.id.tv_time)
    public void OnClick(View view) {
        // The view passed to show comes back as v in onTimeSelect, which is how the listener knows
        // the pick came from tvTime.
        timePickerView.show(view);
    }

    public void initDialog() {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the tvTime id is handled, so a picker shown from any other view would do
                // nothing on select.
                switch (v.getId()) {
                    case R.id.tv_time:
                        // Produces a four-digit year, a slash and a two-digit month, using the
                        // default locale.
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM");
                        String time = simpleDateFormat2.format(date);
                        tvTime.setText(time);
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    public void addViews() {
        for (int i = 0; i < strings.size(); i++) {
            // Inflating with a null root means the row's own root layout params are not applied.
            // addView then gives the row the container's default LinearLayout params.
            View view = LayoutInflater.from(this).inflate(R.layout.item_payway, null, false);
            TextView textView1 = (TextView) view.findViewById(R.id.tv_text_1);
            TextView textView2 = (TextView) view.findViewById(R.id.tv_text_2);
            TextView textView3 = (TextView) view.findViewById(R.id.tv_text_3);

            textView1.setText(strings.get(i));
            // Appending "" turns the Integer into text. Passing the int straight to setText would
            // make it be read as a string resource id.
            textView2.setText(nums.get(i) + "");
            textView3.setText(percents.get(i));

            contentContainer.addView(view);
        }
    }

    @Override
    protected BackHouseFormsPresenter createPresenter() {
        return new BackHouseFormsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to the views of this activity after the base class's onCreate
        // has run.
        ButterKnife.bind(this);
    }
}
