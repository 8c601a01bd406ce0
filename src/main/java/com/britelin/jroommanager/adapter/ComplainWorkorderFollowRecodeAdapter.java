/*
 * Renders complaint feedback records as follow-up history rows: person with position, type, date,
 * follow type, content and a picture link. Text is set first, then each optional view is collapsed
 * with GONE when its source is empty. Only the picture text gets a click hook, and the host opens
 * the image list from it.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkOrderComplaintFeedbackListResponseParam;

public class ComplainWorkorderFollowRecodeAdapter extends BaseQuickAdapter<WorkOrderComplaintFeedbackListResponseParam.ComplaintFeedbackListBean, BaseViewHolder> {
    public ComplainWorkorderFollowRecodeAdapter() {
        super(R.layout.item_complain_order_follow);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderComplaintFeedbackListResponseParam.ComplaintFeedbackListBean modle) {
        // The values are joined by string concatenation, so a null person or position prints as
        // the word null inside the name line.
        holder.setText(R.id.tv_name, modle.getPeople()+"("+modle.getPosition()+")")
                .setText(R.id.tv_state, modle.getType())
                .setText(R.id.tv_time, modle.getDate())
                .setText(R.id.tv_type, "更进类型：" + modle.getTypeName())
                .setText(R.id.tv_recode, "更进记录：" + (modle.getContent()))


        ;
        TextView timeTv = holder.getView(R.id.tv_time);
        TextView typeTv = holder.getView(R.id.tv_type);
        TextView recodeTv = holder.getView(R.id.tv_recode);
        TextView picTv = holder.getView(R.id.tv_pic);

        // Each view is visible only when its source is non-null and non-empty. A GONE view still
        // holds the label prefix that was set above.
        timeTv.setVisibility(modle.getDate() != null&&!modle.getDate().equals("") ? View.VISIBLE : View.GONE);
        typeTv.setVisibility(modle.getTypeName() != null&&!modle.getTypeName().equals("") ? View.VISIBLE : View.GONE);
        recodeTv.setVisibility(modle.getContent() != null&&!modle.getContent().equals("") ? View.VISIBLE : View.GONE);
        // The picture link needs at least one image; a null or empty list hides it.
        picTv.setVisibility(modle.getImgList() != null&&modle.getImgList().size()>0 ? View.VISIBLE : View.GONE);

        holder.addOnClickListener(R.id.tv_pic);

    }
}
