/*
 * Shows one renter appointment as a list row. setData copies a BespeaksBean into the bound text
 * and image views, picks either the share button or the customer phone button, and starts the
 * countdown label. The countdown passes through startCountDownTimer, setOverTimes and
 * setOverTimeStatus, which turn the difference of two millisecond values into text and a colour
 * band. setData also subscribes to the RxBus "event_count_time" list, so later ticks refresh the
 * label for this row's position; each call replaces the previous subscription. Clicks on the two
 * phone views go out through a BackCall, and a share click goes out as an RxBus event.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.corelibs.base.BackCall;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.utils.ScreenUtils;

import java.util.List;

public class NewRenterAppointmentItem extends RelativeLayout {

    @Bind(R.id.tv_over_time)
    TextView tvOverTime;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_time_status)
    TextView tvTimeStatus;
    @Bind(R.id.phone)
    Button phone;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @Bind(R.id.tv_people)
    TextView tvPeople;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.btn_share)
    TextView btnShare;

    /**
     * The bean last passed to setData; onClick reads its phone numbers, id and status from it.
     */
    private BespeakRenterListResponseParam.BespeaksBean data;
    /**
     * Receives the phone clicks; while it is null, both phone clicks do nothing.
     */
    private BackCall mBackCall;
    /**
     * A row holds at most one live subscription, because setData unsubscribes the previous one
     * before creating its own.
     */
    private RxBusSubscriber<List> countTimeSubscriber;

    /**
     * Countdown inputs that setCountTime copies from the bean. Ticks from the bus pass their
     * values straight to startCountDownTimer and do not update these fields.
     */
    private Long countdownTime;
    private String countdownType;
    private Long countdownStartTime;
    private Activity mContext;
    /**
     * The colour band last applied by setOverTimeStatus, or -1 before any band is applied; it lets
     * repeated ticks in the same band skip restyling.
     */
    int time = -1;

    public NewRenterAppointmentItem(Context context) {
        this(context, null);
    }

    public NewRenterAppointmentItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is cast to Activity for Glide and colour lookups, so the row must be created
     * from an Activity context or the cast throws. The layout is inflated into this RelativeLayout
     * before ButterKnife binds the fields.
     */
    public NewRenterAppointmentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_renter_appointment, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The subscriber below captures position and uses it as an index into every list that the tick
     * event delivers.
     */
    public void setData(final BespeakRenterListResponseParam.BespeaksBean data, final int position) {
        this.data = data;
        // A null text shows "--"; the housekeeper name further down is set without that fallback.
        tvNum.setText(data.getBespeakHouse() == null ? "--" : data.getBespeakHouse());
        tvStatus.setText(data.getStatusName() == null ? "--" : data.getStatusName());
        tvName.setText("客户姓名:" + (data.getRenterName() == null ? "--" : data.getRenterName()));
        tvRemark.setText("备注:" + (data.getDemandDescribe() == null ? "--" : data.getDemandDescribe()));
        tvTime.setText("提交时间:" + (data.getGmtCreate() == null ? "--" : data.getGmtCreate()));
        tvTimeStatus.setVisibility(data.isOverdue() ? VISIBLE : INVISIBLE);
        Glide.with(mContext).load(data.getHousekeeperProfile()).apply(new RequestOptions().placeholder(R
                .mipmap.pic_default_avatar1).error(R.mipmap.pic_default_avatar1)).into(ivPortrait);
        tvPeople.setText(data.getHousekeeperName());
        // Rows in the shared pool offer share instead of the customer phone. INVISIBLE keeps the
        // hidden button's space, so the layout does not shift.
        if (data.isInBizgroupSharedPool()) {
            btnShare.setVisibility(VISIBLE);
            phone.setVisibility(INVISIBLE);
        } else {
            btnShare.setVisibility(INVISIBLE);
            phone.setVisibility(VISIBLE);
        }
        setCountTime(data);
        // Rows are reused, so without this the old subscriber would keep redrawing this label with
        // the earlier position's countdown.
        if (countTimeSubscriber != null) {
            countTimeSubscriber.unsubscribe();
        }
        countTimeSubscriber = new RxBusSubscriber<List>() {
            @Override
            public void receive(List data) {
                // An element of any other type is ignored, and the label stays as it was.
                if (data.get(position) instanceof BespeakRenterListResponseParam.BespeaksBean) {
                    BespeakRenterListResponseParam.BespeaksBean bespeaksBean = (BespeakRenterListResponseParam
                            .BespeaksBean) data.get
                            (position);
                    startCountDownTimer(bespeaksBean.getCountdownType(), bespeaksBean.getCountdownStartTime(),
                            bespeaksBean.getCountdownTime());
                }
            }
        };
        RxBus.getDefault().toObservable(List.class,
                "event_count_time").subscribe(countTimeSubscriber);
    }


    @OnClick({R.id.iv_phone, R.id.phone, R.id.btn_share})
    public void onClick(View view) {
        // Each id sends its own payload: the housekeeper number alone, or the contact number
        // together with the appointment id and status.
        switch (view.getId()) {
            case R.id.iv_phone: //管家电话
                if (mBackCall != null) {
                    mBackCall.backCall(R.id.iv_phone, data.getHousekeeperTel());
                }
                break;
            case R.id.phone://客户电话
                if (mBackCall != null) {
                    mBackCall.backCall(R.id.phone, data.getContactTel(), data.getId(), data.getStatus());
                }
                break;
            case R.id.btn_share:
                // Sharing does not use mBackCall; it posts the whole bean on the bus under this
                // tag.
                RxBus.getDefault().send(data, "event_renter_qiangdan");
                break;
        }
    }

    /**
     * Stores the bean's countdown values in the fields and renders them once straight away, so the
     * label is correct before the first tick arrives.
     */
    private void setCountTime(BespeakRenterListResponseParam.BespeaksBean data) {
        countdownTime = data.getCountdownTime();
        countdownType = data.getCountdownType(); //0代表计时是超时倒计时 1代表计时是分配倒计时
        countdownStartTime = data.getCountdownStartTime();
        startCountDownTimer(countdownType, countdownStartTime, countdownTime);
    }

    /**
     * Hides the label when the count, the start time or the type is null, and for any type other than 0, 1 or 2. A
     * negative difference is clamped to 0, so an expired timer shows zero in the last band. For
     * example, 500000 − 200000 = 300000 ms reads 5分0秒 for types 0 and 1.
     */
    private void startCountDownTimer(String type, Long startTime, Long countTime) {
        if (countTime == null || startTime == null || type == null) {
            tvOverTime.setVisibility(GONE);
            return;
        }
        long dffValue = countTime - startTime;
        if (type.equals("0") || type.equals("1") || type.equals("2")) {
            if (dffValue >= 0) {
                setOverTimes(type, dffValue);
                return;
            }
            setOverTimes(type, 0);
        } else {
            tvOverTime.setVisibility(GONE);
        }

    }

    /**
     * Uses integer division to get whole minutes and seconds for types 0 and 1, or hours and
     * minutes for type 2. It then picks a band, which sets the colour style; a value outside every
     * band hides the label, and any other type changes nothing. For example, type 0 with l =
     * 125000 shows 2分5秒 in band 2.
     */
    public void setOverTimes(String type, long l) {
        long min;
        long seconds;
        long h;
        // Type 0 bands are closed at the bottom: 300000 down to 180000 is band 1, below that down
        // to 60000 is band 2, and below 60000 is band 3. At exactly 180000 ms type 0 is still in
        // band 1, while type 1 is already in band 2. More than 300000 ms hides the label.
        if (type.equals("0")) {
            min = l / 1000 / 60;
            seconds = l / 1000 % 60;
            if (l <= 300000L && l >= 180000L) {
                setOverTimeStatus(1);
                tvOverTime.setText("超时倒计时：" + min + "分" + seconds + "秒");
                tvOverTime.setVisibility(VISIBLE);
            } else if (l < 180000L && l >= 60000L) {
                setOverTimeStatus(2);
                tvOverTime.setText("超时倒计时：" + min + "分" + seconds + "秒");
                tvOverTime.setVisibility(VISIBLE);
            } else if (l < 60000L && l >= 0) {
                setOverTimeStatus(3);
                tvOverTime.setText("超时倒计时：" + min + "分" + seconds + "秒");
                tvOverTime.setVisibility(VISIBLE);
            } else {
                tvOverTime.setVisibility(GONE);
            }
        } else if (type.equals("1")) { //1代表计时是分配倒计时
            // Type 1 bands are closed at the top: (180000, 300000] is band 1, (60000, 180000] is
            // band 2 and [0, 60000] is band 3.
            min = l / 1000 / 60;
            seconds = l / 1000 % 60;
            if (l <= 300000L && l > 180000L) {
                setOverTimeStatus(1);
                tvOverTime.setText("分配倒计时：" + min + "分" + seconds + "秒");
                tvOverTime.setVisibility(VISIBLE);
            } else if (l <= 180000L && l > 60000L) {
                setOverTimeStatus(2);
                tvOverTime.setText("分配倒计时：" + min + "分" + seconds + "秒");
                tvOverTime.setVisibility(VISIBLE);
            } else if (l <= 60000L && l >= 0) {
                setOverTimeStatus(3);
                tvOverTime.setText("分配倒计时：" + min + "分" + seconds + "秒");
                tvOverTime.setVisibility(VISIBLE);
            } else {
                tvOverTime.setVisibility(GONE);
            }
        } else if (type.equals("2")) {
            // Here seconds holds the minutes within the hour. For example, l = 90061000 gives h =
            // 25 and 1501 % 60 = 1, shown as 25时1分 in band 2 because it lies between one and two
            // days. More than 259200000 ms hides the label.
            h = l / 1000 / 60 / 60;
            seconds = l / 1000 / 60 % 60;
            if (l <= 259200000L && l > 172800000L) {
                setOverTimeStatus(1);
                tvOverTime.setText("分配倒计时：" + h + "时" + seconds + "分");
                tvOverTime.setVisibility(VISIBLE);
            } else if (l > 86400000L && l <= 172800000L) {
                setOverTimeStatus(2);
                tvOverTime.setText("分配倒计时：" + h + "时" + seconds + "分");
                tvOverTime.setVisibility(VISIBLE);
            } else if (l <= 86400000L && l >= 0) {
                setOverTimeStatus(3);
                tvOverTime.setText("分配倒计时：" + h + "时" + seconds + "分");
                tvOverTime.setVisibility(VISIBLE);
            } else {
                tvOverTime.setVisibility(GONE);
            }
        }
    }

    /**
     * Restyles only when the band changes. Bands 1, 2 and 3 each set a background, a text colour
     * and a left icon with 10dp padding; any other value is ignored and leaves time unchanged.
     */
    public void setOverTimeStatus(int status) {
        if (time == status) {
            return;
        }
        switch (status) {
            case 1:
                tvOverTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.house_status_selector));
                tvOverTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4c87ff));
                Drawable drawable = getResources().getDrawable(R.mipmap.chaoshi1);
                tvOverTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                        null, null);
                tvOverTime.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 10));
                time = status;
                break;
            case 2:
                tvOverTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_19e8a010));
                tvOverTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8a010));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.chaoshi2);
                tvOverTime.setCompoundDrawablesWithIntrinsicBounds(drawable1, null,
                        null, null);
                tvOverTime.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 10));
                time = status;
                break;
            case 3:
                tvOverTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_19e8541e));
                tvOverTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.chaoshi3);
                tvOverTime.setCompoundDrawablesWithIntrinsicBounds(drawable2, null,
                        null, null);
                tvOverTime.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 10));
                time = status;
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Replaces any earlier callback; passing null turns off both phone clicks.
     */
    public void setBackCall(BackCall backCall) {
        this.mBackCall = backCall;
    }

}
