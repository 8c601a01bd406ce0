/*
 * Horizontal strip of month pages that snaps one page at a time, with a year label above it. The
 * adapter holds a list of pages, each a List<DateScrollerData>. It starts with the single page
 * from DateScrollerUitls.addFirstData. When scrolling settles on the first page, a page of earlier
 * months is built from that page's first entry and put in front. The year label and
 * DateChangeLisenter are driven by DateScrollerData events posted on RxBus under the tag "year",
 * as CalendarLinearView does. This view subscribes in its constructor, subscribes again on attach
 * when needed, and unsubscribes on detach.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CalendarAdapter;
import com.britelin.jroommanager.bean.DateScrollerData;
import com.britelin.jroommanager.utils.DateScrollerUitls;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class CalendarLayout extends LinearLayout implements View.OnClickListener {

    private ImageView mMoreLeftIv;
    private ImageView mMoreRight;
    private RecyclerView mRecycler;
    private TextView mTvYear;
    /**
     * All page growth goes through this adapter's getData and addData, never through list
     * directly.
     */
    private CalendarAdapter adapter;
    private Calendar calendar;
    private View view;
    Context context;
    private LinearLayoutManager manager;
    /**
     * Optional; yearAction skips it while it is null.
     */
    DateChangeLisenter dateChangeLisenter;

    public void setDateChangeLisenter(DateChangeLisenter dateChangeLisenter) {
        this.dateChangeLisenter = dateChangeLisenter;
    }

    interface DateChangeLisenter {

        void getDate(DateScrollerData scrollerData);
    }

    /**
     * Seeds the adapter with the single first page before any scrolling.
     */
    List<List<DateScrollerData>> list = new ArrayList<>();

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The action is stored in a field so that onAttachedToWindow can subscribe it again after
        // a detach.
        yearAction = new Action1<DateScrollerData>() {
            @Override
            public void call(DateScrollerData scrollerData) {
                mTvYear.setText(""+scrollerData.getYear());
                if (dateChangeLisenter != null&&scrollerData!=null){
                    dateChangeLisenter.getDate(scrollerData);
                }
            }
        };
        // Subscribing here, and not only on attach, means bus events that arrive before the first
        // attach also reach the label.
        yearSubscription = RxBus.getDefault().toObservable(DateScrollerData.class,"year").subscribe(yearAction);
        // initData runs before the adapter is built, so the adapter's first page exists from the
        // start.
        initData(context);
        // attachToRoot is true, so the inflated children are added to this layout and view refers
        // to this layout itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_calendae_layout, this, true);
        mMoreLeftIv = (ImageView) view.findViewById(R.id.iv_more_left);
        mMoreRight = (ImageView) view.findViewById(R.id.iv_more_right);
        mRecycler = (RecyclerView) view.findViewById(R.id.rl_month);
        mTvYear = (TextView) view.findViewById(R.id.tv_year);



        mMoreLeftIv.setOnClickListener(this);
        mMoreRight.setOnClickListener(this);

        manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecycler.setLayoutManager(manager);

        // PagerSnapHelper settles each fling on a single page. That is why position 0 being first
        // visible at idle means the user is on the earliest page.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(mRecycler);

        adapter = new CalendarAdapter(R.layout.item_calendar_layout, list, context);
        mRecycler.setAdapter(adapter);


        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Refreshed on every scroll state change, not only when the strip goes idle.
                crructPosition = manager.findFirstVisibleItemPosition();
                // Reaching the first page loads the earlier months in front
                if (newState == RecyclerView.SCROLL_STATE_IDLE && crructPosition == 0) {
                    addForwadData(context);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    int crructPosition;

    private Action1<DateScrollerData> yearAction;
    private Subscription yearSubscription;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check stops the constructor's subscription from being doubled on the first attach.
        // After a detach and a new attach, a fresh subscription replaces the one that was dropped.
        if (yearSubscription == null || yearSubscription.isUnsubscribed()) {
            yearSubscription = RxBus.getDefault().toObservable(DateScrollerData.class,"year").subscribe(yearAction);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing on detach stops the bus from delivering year events to a view that is off
        // screen.
        if (yearSubscription != null) {
            yearSubscription.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    private void initData(Context context) {
        List<DateScrollerData> scrollerData = DateScrollerUitls.addFirstData(context);
        list.add(scrollerData);
    }

    /**
     * Anchors on the earliest entry, adapterData.get(0).get(0), so the first page must hold at
     * least one entry. The new page goes in at index 0 and shifts every existing page one place
     * later.
     */
    private void addForwadData(Context context) {
        calendar = Calendar.getInstance();
        List<List<DateScrollerData>> adapterData = adapter.getData();
        List<DateScrollerData> dateScrollerData = DateScrollerUitls.addForwardData(context, adapterData.get(0).get(0));
        adapter.addData(0, dateScrollerData);
    }

    /**
     * Mirror of addForwadData: it anchors on the last entry of the last page and appends the new
     * page at the end.
     */
    private void addAfterData(Context context) {
        calendar = Calendar.getInstance();
        List<List<DateScrollerData>> adapterData = adapter.getData();
        List<DateScrollerData> dateData = adapterData.get(adapterData.size() - 1);
        List<DateScrollerData> dateScrollerData = DateScrollerUitls.addAfterData(context, dateData.get(dateData.size() - 1));
        adapter.addData(dateScrollerData);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more_left:
                break;
            case R.id.iv_more_right:
                break;
        }
    }

}
