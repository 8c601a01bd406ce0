/*
 * Shows one rework record of a cleaning order. setData copies the reason, remark, visit and end
 * times and the cleaner's name into the bound text views, and keeps the record and the cleaner's
 * phone for later. Clicks use that stored state: the name passes the phone to
 * Utils.showCallPhoneDialog, and the two picture links open a photo list or an image-group screen
 * with the record's images. Before setData runs, the picture links do nothing.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.workorder.CleanOrderPicActivity;
import com.britelin.jroommanager.view.workorder.WorkOrderPicActivity;

import java.util.ArrayList;

public class CleanReworkInfoView extends LinearLayout {
    /**
     * Must be an Activity, because the click handlers start activities from it.
     */
    Activity context;


    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_rework_reson)
    TextView tvReworkReson;
    @Bind(R.id.tv_pic)
    TextView tvPic;
    @Bind(R.id.tv_remake)
    TextView tvRemake;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_predict_time)
    TextView tvPredictTime;
    @Bind(R.id.tv_actual_time)
    TextView tvActualTime;
    @Bind(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @Bind(R.id.tv_provider)
    TextView tvProvider;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_remake_pic)
    TextView tvRemakePic;
    private String cleanerPhone;
    private CleanOrderInfo.ReworkInfoVoListBean data;


    public CleanReworkInfoView(Context context) {
        this(context, null);
    }

    public CleanReworkInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanReworkInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = (Activity) context;
        // With attachToRoot true, the inflated layout becomes this view's child before binding.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_clean_rework_info, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(CleanOrderInfo.ReworkInfoVoListBean data) {
        // A null record leaves the previous data, phone and texts in place.
        if (data != null) {
            this.data = data;
            // Kept so the name click can pass the phone on without reading the record again.
            cleanerPhone = data.getCleanerPhone();
            tvReworkReson.setText(data.getReworkReason());
            tvRemake.setText(data.getRemark());
            tvTime.setText(data.getVisitTime());
            tvPredictTime.setText(data.getExpectVisitTime());
            tvActualTime.setText(data.getActualVisitTime());
            tvCompleteTime.setText(data.getEndTime());
            tvProvider.setText(data.getCleanerName());
            // The provider and name views both show the cleaner's name.
            tvName.setText(data.getCleanerName());
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_pic, R.id.tv_remake_pic})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name://保洁电话
                // Before setData runs, cleanerPhone is null and is passed on as is.
                Utils.showCallPhoneDialog(context, cleanerPhone);
                break;
            case R.id.tv_pic://保洁返工照片
                if (data != null) {
                    // This cast requires getReworkImgs to return an ArrayList; the list is sent
                    // under the key "image" with the title "不合格照片" (unqualified photos).
                    ArrayList<String> reworkImgs = (ArrayList<String>) data.getReworkImgs();
                    Intent intent = new Intent(context, WorkOrderPicActivity.class);
                    intent.putStringArrayListExtra("image", reworkImgs);
                    intent.putExtra("title", "不合格照片");
                    context.startActivity(intent);
                }

                break;
            case R.id.tv_remake_pic://返工照片
                if (data != null) {
                    // This cast requires getImgs to return an ArrayList of ImgsBean groups.
                    ArrayList<CleanOrderInfo.ImgsBean> imgs = (ArrayList<CleanOrderInfo.ImgsBean>) data.getImgs();
                    Intent intent = new Intent(context, CleanOrderPicActivity.class);
                    // The same key "image" carries ImgsBean groups here, which
                    // putParcelableArrayListExtra requires to be Parcelable, and no title is sent.
                    intent.putParcelableArrayListExtra("image", imgs);
                    context.startActivity(intent);
                }

                break;
        }
    }
}
