/*
 * Screen that lists renter evaluations of a manager, with a scrollable header of stage tabs, four
 * count tabs and a paged list. User actions become presenter calls: header tabs set an evaluation
 * type, count tabs set a score filter, reaching the list end asks for more, and month picks
 * arriving on the RxBus "year" stream set a start date. Results come back through the view
 * callbacks, which fill the rating bar, the tab counts and the adapter. The intent extra "type"
 * chooses at startup between tabbed mode and title-only mode. The bus subscription is released in
 * onDestroy.
 */
package com.britelin.jroommanager.view.appraise;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ManagerAppraiseAdapter;
import com.britelin.jroommanager.bean.DateScrollerData;
import com.britelin.jroommanager.interfaces.ManagerAppraiseView;
import com.britelin.jroommanager.moudle.bean.EvaluateDetail;
import com.britelin.jroommanager.moudle.bean.EvaluateDetailHk;
import com.britelin.jroommanager.moudle.bean.EvaluateScore;
import com.britelin.jroommanager.presenter.ManagerAppraisePresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.TextContain;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ManagerAppraiseActivity extends BaseActivity<ManagerAppraiseView, ManagerAppraisePresenter> implements ManagerAppraiseView {


    @Bind(R.id.view)
    View mView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tt_tab)
    TabLayout layout;
    String[] titles = {"带看", "3天", "30天", "三个月", "解约"};
    /**
     * Labels of the count tabs; index i pairs with the i-th count set in renterEvaluateDetailHk
     * and with score filter i+1.
     */
    String[] typeTitle = {"全部", "好评", "中评", "差评"};
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_ranking)
    RatingBar rbRanking;
    @Bind(R.id.tv_ranking)
    TextView tvRanking;
    @Bind(R.id.iv_portrait)
    ImageView ivPortrait;
    @Bind(R.id.rl_curmouth_hit)
    RelativeLayout rlCurmouthHit;
    @Bind(R.id.tt_contain)
    TabLayout containLayout;
    @Bind(R.id.rv_contain)
    RecyclerView containRecycler;
    /**
     * Header tab titles, filled by initTitle; its size decides how many header tabs are built.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Initial backing list handed to the adapter; later pages reach the adapter through setNewData
     * and addData.
     */
    ArrayList<EvaluateDetail> lists = new ArrayList<>();
    /**
     * Custom view and index of the count tab that was selected last.
     */
    private TextContain tvC;
    private int position;
    private LinearLayoutManager manager;
    private ManagerAppraiseAdapter adapter;
    /**
     * One flag per TabLayout, each cleared by that layout's first onTabSelected call.
     */
    private boolean isEvaluateTypeFirstSelect = true;
    private boolean isEvaluateScoreFirstSelect = true;
    /**
     * Startup mode from the intent, "0" by default: "0" shows header tabs with evaluation type
     * "0", "1" shows the plain title with type "6", and any other value goes through neither
     * branch.
     */
    private String type="0";
    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    private Subscription dateSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_appraise;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        Intent intent=getIntent();
        if(intent!=null){
             String extraType=intent.getStringExtra("type");
             if(extraType!=null){
                 type=extraType;
             }
        }
        // Both branches do nothing when presenter is null, and that includes skipping the header
        // visibility change.
        if(type.equals("0")){
            if(presenter!=null){
                presenter.setEvaluateType("0",false);
                showHeadTabLayout(true);
            }
        }else if(type.equals("1")){
            if(presenter!=null){
                presenter.setEvaluateType("6",false);
                showHeadTabLayout(false);
            }
        }

        // Sizes the spacer view to the status bar height and paints it white, as the common
        // appraisal screen does.
        int statusBarHeight = DisplayUtil.initStatusBar(this);

        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);
        mView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        //浅色状态栏
        DisplayUtil.setStatusBarLightMode(mContext, true);

        initTitle();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前月份
        String dateStr = dateFormat.format(curDate);
        String format = dateStr + "-1";
        initData();

        // Scrollable mode lets the five header tabs run past the screen width instead of being
        // squeezed.
        layout.setTabMode(layout.MODE_SCROLLABLE);
        // The listener is registered before any tab is added, so it also sees the selection made
        // while the tabs are being built.
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every header tab uses the item_tab_layout custom view built below; selecting one
                // darkens its title and shows its indicator, and unselecting reverses both.
                View view = tab.getCustomView();
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) view.findViewById(R.id.tv_indication);
                tvTitle.setTextColor(getResources().getColor(R.color.text_black));
                tvIndication.setVisibility(View.VISIBLE);
                // the first selection comes from adding the tabs, so it loads nothing
                if(!isEvaluateTypeFirstSelect){
                    switchTab(tab.getPosition());
                }else{
                    isEvaluateTypeFirstSelect=false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) view.findViewById(R.id.tv_indication);
                tvTitle.setTextColor(getResources().getColor(R.color.hit_text_color));
                tvIndication.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One tab per entry in list; adding the first tab to an empty TabLayout selects it, which
        // fires the listener above once.
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab_layout, null);
            TextView tvT = (TextView) view.findViewById(R.id.tv_title);
            tvT.setText(list.get(i));
            TextView tvIndication = (TextView) view.findViewById(R.id.tv_indication);
            tvIndication.setVisibility(View.GONE);
            TabLayout.Tab layoutTab = layout.newTab().setCustomView(view);
            layout.addTab(layoutTab);
        }

        // Fixed mode with fill gravity spreads the four count tabs evenly across the width.
        containLayout.setTabMode(TabLayout.MODE_FIXED);
        containLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        containLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                tvC = (TextContain) view.findViewById(R.id.tvcontain);
                tvC.setTextColor(true);
                position = tab.getPosition();

                if(!isEvaluateScoreFirstSelect){
                    // The score filter is the tab index plus one, e.g. the third tab (index 2)
                    // sends "3".
                    presenter.setEvaluateScore((position+1)+"");


                }else{
                    isEvaluateScoreFirstSelect=false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextContain textContain = (TextContain) view.findViewById(R.id.tvcontain);
                textContain.setTextColor(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Every count starts at "0" until renterEvaluateDetailHk fills it in; the bound 4 matches
        // the length of typeTitle.
        for (int i = 0; i < 4; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab_cotain, null);
            TextContain textContain = (TextContain) view.findViewById(R.id.tvcontain);
            textContain.setContainText(typeTitle[i], "0");
            TabLayout.Tab layoutTab = containLayout.newTab().setCustomView(view);
            containLayout.addTab(layoutTab);
        }

        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ManagerAppraiseAdapter(R.layout.item_manager_apprise, lists);
        containRecycler.setLayoutManager(manager);
        containRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,R.color.color_eee));
        // Binding comes before setEmptyView(int), which inflates the empty layout against the
        // bound RecyclerView.
        adapter.bindToRecyclerView(containRecycler);
        adapter.setEmptyView(R.layout.item_no_status);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadingEndView());
        // Reaching the end of the list asks the presenter for the next page; addMoreData appends
        // it, and onLoadingCompleted or onAllPageLoaded end the loading footer.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.addMoreData();
            }
        },containRecycler);

        // Month picks arrive under the "year" tag; the start date joins year, month and day 1 with
        // dashes and no zero padding, so year Y and month M give "Y-M-1".
        dateSubscription = RxBus.getDefault().toObservable(DateScrollerData.class,"year").subscribe(new Action1<DateScrollerData>() {
            @Override
            public void call(DateScrollerData dateScrollerData) {
                if(dateScrollerData!=null) {
                    if(presenter!=null) {
                        String evaluateStart = dateScrollerData.getYear() + "-" + dateScrollerData.getMonth()+"-1";
                        // Negative isSelect sets the start and shows the count tabs; zero sets it
                        // with true and shows the current-month hint instead; positive only shows
                        // the hint and leaves the presenter's start as it was.
                        if (dateScrollerData.isSelect() < 0) {
                            presenter.setevaluateStart(evaluateStart,false);
                            showCurMouthHit(false);
                        } else if (dateScrollerData.isSelect() == 0) {
                            //当前月份
                            presenter.setevaluateStart(evaluateStart,true);
                            showCurMouthHit(true);

                        } else {
                            showCurMouthHit(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Exactly one of the header tabs and the plain title is visible at a time.
     */
    private void showHeadTabLayout(boolean state){
        if(state){
            layout.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back arrow's listener calls this overload and then the no-argument one; each calls
     * finish.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    /**
     * Swaps between the current-month hint and the count tabs, so only one of them shows.
     */
    private void showCurMouthHit(boolean state) {
        if (state) {
            rlCurmouthHit.setVisibility(View.VISIBLE);
            containLayout.setVisibility(View.GONE);
        } else {
            rlCurmouthHit.setVisibility(View.GONE);
            containLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps a header position to an evaluation type code: 0→"2", 1→"1", 2→"3", 3→"4", 4→"5"; any
     * other position sends nothing.
     */
    private void switchTab(int i) {
        switch (i) {
            case 0:
                presenter.setEvaluateType("2",true);
                break;
            case 1:
                presenter.setEvaluateType("1",true);
                break;
            case 2:
                presenter.setEvaluateType("3",true);
                break;
            case 3:
                presenter.setEvaluateType("4",true);
                break;
            case 4:
                presenter.setEvaluateType("5",true);
                break;
        }
    }

    private void initData() {

    }

    /**
     * The order here is the tab order, so it must match the positions used by switchTab.
     */
    private void initTitle() {
        list.add("带看");
        list.add("3天");
        list.add("30天");
        list.add("三个月");
        list.add("解约");
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected ManagerAppraisePresenter createPresenter() {
        return new ManagerAppraisePresenter();
    }

    @Override
    public void onLoadingCompleted() {
        // Ends the current load-more request so that the footer can trigger the next one.
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        // Shows the end footer and stops further load-more requests.
        adapter.loadMoreEnd();
    }

    @Override
    public void renterScoreloadfinish(EvaluateScore score) {
        // The star value drives the bar, while the int cast truncates the numeric average, e.g.
        // 4.7 shows "4".
        rbRanking.setRating((float) score.getEvaluateAvgScoreStar());
        tvRanking.setText((int)score.getEvaluateAvgScore()+"");
    }

    @Override
    public void renterEvaluateDetailHk(EvaluateDetailHk evaluateDetail) {
        if(evaluateDetail!=null){
            if(evaluateDetail.getEvaluateDetails()!=null){
                // Replaces the whole list; when the result carries no details, null is passed in
                // its place.
                adapter.setNewData(evaluateDetail.getEvaluateDetails());
            }else{
                adapter.setNewData(null);
            }
            // Counts in tab order: total, good, mid, bad. The loop runs to getTabCount(), so it
            // relies on the four tabs built in init, one for each entry here.
            List<String> nums = new ArrayList<String>();
            nums.add(evaluateDetail.getTotalNum()+"");
            nums.add(evaluateDetail.getGoodScoreNum()+"");
            nums.add(evaluateDetail.getMidScoreNum()+"");
            nums.add(evaluateDetail.getBadScoreNum()+"");
            for (int i = 0; i < containLayout.getTabCount(); i++) {
                TabLayout.Tab tabAt = containLayout.getTabAt(i);
                View view = tabAt.getCustomView();
                TextContain textContain = (TextContain) view.findViewById(R.id.tvcontain);
                textContain.setContainText(typeTitle[i],nums.get(i));
            }
        }else{
            // A null result empties the list but leaves the earlier tab counts on screen.
            adapter.setNewData(null);
        }
    }

    @Override
    public void addMoreData(EvaluateDetailHk evaluateDetail) {
        // A null page or a page with no details is ignored; ending the loading state is left to
        // onLoadingCompleted and onAllPageLoaded.
        if (evaluateDetail != null && evaluateDetail.getEvaluateDetails() != null) adapter.addData(evaluateDetail.getEvaluateDetails());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops bus events from reaching this activity's
        // views once it is gone.
        if (dateSubscription != null && !dateSubscription.isUnsubscribed()) {
            dateSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
