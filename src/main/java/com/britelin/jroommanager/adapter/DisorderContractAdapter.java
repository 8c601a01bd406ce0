/*
 * Binds contract-cancellation items: head image, address, customer, agreement number, room number,
 * releasing steward, cancel type and date. Three action buttons get their visibility and labels
 * from contractStatus and, in some states, from cancelType and housekeepSubmitFlag. Only clicks
 * are registered here, so the host decides the action by reading the item's status or the button
 * text. Every listed status sets all three buttons explicitly, while a status outside "0" to "8"
 * changes neither the buttons nor the status label.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.DisorderContractListBean;

public class DisorderContractAdapter extends BaseQuickAdapter<DisorderContractListBean.CancelContractDisplaysBean, BaseViewHolder> {

    public DisorderContractAdapter() {
        super(R.layout.item_disorder_contract);
    }


    @Override
    protected void convert(BaseViewHolder helper, DisorderContractListBean.CancelContractDisplaysBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        // All three buttons get click hooks on every bind, but a button set to GONE below cannot
        // be tapped.
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);
        Button btn1 = helper.getView(R.id.btn1);
        Button btn2 = helper.getView(R.id.btn2);
        Button btn3 = helper.getView(R.id.btn3);
        TextView view = helper.getView(R.id.tv_contract_type_name);
        // The default manager image is set as the placeholder for the head image load.
        ImageLoader.getInstance()
                .apply(new ImageOptions().setPlaceResId(R.mipmap.ic_manager_default))
                .load(mContext, item.getImgUrl(), ivHead);
        helper.setText(R.id.tv_house_name, item.getPremisesAddress())
                .setText(R.id.tv_customer_name, "客户姓名：" + item.getRenterName())
                .setText(R.id.tv_disorder_num, "解约协议编号：" + item.getCancelContractNumber())
                .setText(R.id.tv_room_num, "房间编号：" + item.getRoomNo())
                .setText(R.id.tv_qualification_name, item.getReleaseSteward())
                .addOnClickListener(R.id.iv_tv_qualification_phone)
                .addOnClickListener(R.id.btn_contract_customer);

        // Type name and date are concatenated as they arrive, so null values print as null after
        // the prefix.
        helper.setText(R.id.tv_disorder_type, "解约类型："+item.getCancelTypeName());
        helper.setText(R.id.tv_disorder_time, "解约日期："+item.getCancelDate());



        // Status labels are coloured by stage: "0" and "1" use color_0BA194, "2" to "6" use
        // color_4C87FF, and "7" and "8" use color_e8541e.
        switch (item.getContractStatus()) {
            // Waiting for submission: no action buttons.
            case "0":
                helper.setText(R.id.tv_action, "待提交");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_0BA194));
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                break;
            // Submitted: only btn3 shows, labelled confirm cancellation.
            case "1":
                helper.setText(R.id.tv_action, "解约提交成功");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_0BA194));
                btn3.setVisibility(View.VISIBLE);
                btn3.setText("确认解约");
                btn2.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                break;
            // Steward confirmed: only btn2 shows, labelled process cancellation.
            case "2":
                helper.setText(R.id.tv_action, "管家已确认");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_4C87FF));
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("办理解约");
                btn3.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                break;
            // Steward processed: btn2 stays on, and btn1 is first hidden so a recycled row cannot
            // keep an earlier submit button.
            case "3":
                helper.setText(R.id.tv_action, "管家已办理");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_4C87FF));
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("办理解约");
                btn3.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                // The submit-for-review button appears here only when housekeepSubmitFlag is "1"
                // and cancelType is 1 to 6, 10 or 11. For example, flag "1" with type "7" keeps it
                // hidden, because that type submits under status "4".
                if("1".equals(item.getHousekeepSubmitFlag())&&("1".equals(item.getCancelType())||"2".equals(item.getCancelType())||"3".equals(item.getCancelType())||"4".equals(item.getCancelType())
                ||"5".equals(item.getCancelType())||"6".equals(item.getCancelType())||"10".equals(item.getCancelType())||"11".equals(item.getCancelType()))){
                    btn1.setVisibility(View.VISIBLE);
                    btn1.setText("提交审核");
                }
                break;
            case "4":
                helper.setText(R.id.tv_action, "租客已确认");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_4C87FF));
                // Renter confirmed: cancel types 7, 8 and 9 get the submit-for-review button at
                // this stage, and every other type shows no buttons.
                if("7".equals(item.getCancelType())||"8".equals(item.getCancelType())||"9".equals(item.getCancelType())){
                    btn3.setVisibility(View.GONE);
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.VISIBLE);
                    btn1.setText("提交审核");
                }else{
                    btn3.setVisibility(View.GONE);
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                }

                break;
            // Under review: no action buttons.
            case "5":
                helper.setText(R.id.tv_action, "审核中");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_4C87FF));
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                break;
            // Approved: no action buttons.
            case "6":
                helper.setText(R.id.tv_action, "审核通过");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_4C87FF));
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                break;
            // Rejected: btn2 returns as process cancellation, so the flow restarts from handling.
            case "7":
                helper.setText(R.id.tv_action, "审核驳回");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_e8541e));
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("办理解约");
                btn3.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                break;
            // Cancelled: no action buttons.
            case "8":
                helper.setText(R.id.tv_action, "已取消");
                ((TextView) helper.getView(R.id.tv_action)).setTextColor(mContext.getResources().getColor(R.color.color_e8541e));
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn1.setVisibility(View.GONE);
                break;
        }
    }
}
