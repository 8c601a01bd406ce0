/*
 * Lists a cleaning order's feedback records. Each row shows the person, the type, the content, the
 * reason for the request and the reason for the delay, plus a picture link whose taps go to the
 * adapter's child click listener.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.CleanStepBean;

public class CleanRecodeAdapter extends BaseQuickAdapter<CleanStepBean.FeedbackInfoVoListBean, BaseViewHolder> {
    public CleanRecodeAdapter() {
        super(R.layout.item_clean_recode);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanStepBean.FeedbackInfoVoListBean data) {
        // The request and delay reasons print -- when null. The content is joined in as returned,
        // so a null content prints as null.
        holder.setText(R.id.tv_people,data.getPeople())
                .setText(R.id.tv_type,data.getType())
                .setText(R.id.tv_back,"反馈内容:"+data.getContent())
                .setText(R.id.tv_reason,"申请原因:"+(data.getApplyCause()==null?"--":data.getApplyCause()))
                .setText(R.id.tv_overtime_reason,"超期原因:"+(data.getExceedCause()==null?"--":data.getExceedCause()));
        TextView view = (TextView) holder.getView(R.id.tv_pic);
        // The picture link is GONE when the image list is null or empty and VISIBLE otherwise.
        // addOnClickListener passes taps on it, with the row position, to the listener set on the
        // adapter.
        view.setVisibility((data.getImages()==null||data.getImages().size()==0)?(View.GONE):(View.VISIBLE));
        holder.addOnClickListener(R.id.tv_pic);
    }
}
