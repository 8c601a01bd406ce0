/*
 * Shows the follow-up history of an appointment in item_new_appoint_record rows. Each row gets a
 * follower name, a time and a type label, plus up to three detail lines chosen by the follow type
 * code. getResult turns the viewing result code into the text shown in feedback rows.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BespeakRenterInfoResponseParam;

public class NewAppointRecordAdapter extends BaseQuickAdapter<BespeakRenterInfoResponseParam.FollowsBean, BaseViewHolder> {
    public NewAppointRecordAdapter() {
        super(R.layout.item_new_appoint_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, BespeakRenterInfoResponseParam.FollowsBean followsBean) {
        // Both the equals call below and the String switch need a non-null follow type; a null one
        // throws NullPointerException.
        String type = followsBean.getFollowType();//跟进 类型

        // A missing follower name shows as "--".
        holder.setText(R.id.tv_name, followsBean.getFollowUserName() == null ? "--" : followsBean.getFollowUserName())
                .setText(R.id.tv_time, followsBean.getGmtCreate())//时间
                .setText(R.id.tv_number, followsBean.getFeedbackOrder() + "");//带看反馈序号
        // The feedback sequence number appears only for type "3" and is hidden for every other
        // type.
        holder.setVisible(R.id.tv_number, followsBean.getFollowType().equals("3"));//带看反馈序号

        TextView tv_text1 = holder.getView(R.id.tv_text1);
        TextView tv_text_2 = holder.getView(R.id.tv_text_2);
        TextView tv_explain = holder.getView(R.id.tv_explain);

        //0.去电 1.确认约看信息 2.修改约看信息   3.带看反馈   4.签约   5.弃单   6.编辑跟进记录
        switch (type) {
            case "0": //0.去电
                holder.setText(R.id.tv_type, "去电");
                tv_text1.setVisibility(View.GONE);
                tv_text_2.setVisibility(View.GONE);
                tv_explain.setVisibility(View.GONE);
                break;
            case "1": //1.确认约看信息
                holder.setText(R.id.tv_type, "确认约看信息");
                holder.setText(R.id.tv_text1, "约看时间:" + followsBean.getAppointedTime());
                holder.setText(R.id.tv_text_2, "约看地点:" + followsBean.getAppointedAddress());
                tv_text1.setVisibility(View.VISIBLE);
                tv_text_2.setVisibility(View.VISIBLE);
                tv_explain.setVisibility(View.GONE);


                break;
            case "2": //2.修改约看信息
                holder.setText(R.id.tv_type, "修改约看信息");
                holder.setText(R.id.tv_text1, "约看时间:" + followsBean.getAppointedTime());
                holder.setText(R.id.tv_text_2, "约看地点:" + followsBean.getAppointedAddress());
                tv_text1.setVisibility(View.VISIBLE);
                tv_text_2.setVisibility(View.VISIBLE);
                tv_explain.setVisibility(View.GONE);
                break;
            case "3"://3.带看反馈
                holder.setText(R.id.tv_type, "带看反馈");
                holder.setText(R.id.tv_text1, "房源名称:" + followsBean.getLookHouse());
                // The result text and the reason are joined by "|". For example, lookResult "0"
                // with reason R gives "带看结果:有意向|R".
                holder.setText(R.id.tv_text_2, "带看结果:" + getResult(followsBean.getLookResult()) + "|" + followsBean.getReason());
                // A null housekeeper remark shows "--" after the label.
                holder.setText(R.id.tv_explain, "备注：" + (followsBean.getHousekeeperRemark() == null ? "--" : followsBean.getHousekeeperRemark()));
                tv_text1.setVisibility(View.VISIBLE);
                tv_text_2.setVisibility(View.VISIBLE);
                tv_explain.setVisibility(View.VISIBLE);
                break;
            case "4"://4.签约
                holder.setText(R.id.tv_type, "签约");
                holder.setText(R.id.tv_text1, "签约合同号:" + followsBean.getContractNo());
                holder.setText(R.id.tv_text_2, "签约时间:" + followsBean.getSignTime());
                tv_text1.setVisibility(View.VISIBLE);
                tv_text_2.setVisibility(View.VISIBLE);
                tv_explain.setVisibility(View.GONE);

                break;
            case "5"://5.弃单
                holder.setText(R.id.tv_type, "弃单");
                holder.setText(R.id.tv_text1, "弃单原因：" + followsBean.getDiscardReason());
                holder.setText(R.id.tv_text_2, "备注:" + followsBean.getDiscardRemark());
                tv_text1.setVisibility(View.VISIBLE);
                tv_text_2.setVisibility(View.VISIBLE);
                tv_explain.setVisibility(View.GONE);
                break;
            // holder.setVisible uses VISIBLE or INVISIBLE. The direct setVisibility calls that
            // follow run last, so tv_text1 and tv_text_2 end up GONE.
            case "6"://6.编辑跟进记录
                holder.setText(R.id.tv_type, "编辑跟进记录");
                holder.setVisible(R.id.tv_text1, false);
                holder.setVisible(R.id.tv_text_2, false);
                holder.setVisible(R.id.tv_explain, true);
                tv_text1.setVisibility(View.GONE);
                tv_text_2.setVisibility(View.GONE);
                tv_explain.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_explain, "备注：" + (followsBean.getDemandDescribe() == null ? "--" : followsBean.getDemandDescribe()));
                break;
            // An unknown type hides all three detail views. tv_type is not set here, so it keeps
            // the text already on the view.
            default:
                tv_text1.setVisibility(View.GONE);
                tv_text_2.setVisibility(View.GONE);
                tv_explain.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Maps "0" to "有意向"; "1" and any other code map to "无意向". Switching on a null String throws
     * NullPointerException, so the argument must be non-null.
     */
    public String getResult(String text) {
        String s;
        switch (text) {
            case "0":
                s = "有意向";
                break;
            case "1":
                s = "无意向";
                break;
            default:
                s = "无意向";
                break;
        }
        return s;
    }
}
