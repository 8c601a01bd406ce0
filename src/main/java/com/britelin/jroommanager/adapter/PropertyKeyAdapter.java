/*
 * Lists the delivery keys of a property, each row with a switch for whether that key is handed
 * over and a count stepper that is shown only when it is. It writes the user's choices back into
 * each RentDeliveryKeysBean as deliveryFlag, deliveryCount and canSubmit. canSubmit is true when
 * the key is not delivered, or when it is delivered with a count above zero. Both listeners act
 * only when the flag they receive equals the row's current adapter position.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.view.widget.SwitchButton;
import com.britelin.jroommanager.view.widget.SwitchNumView;

import java.util.List;

/**
 * 名称  新房空间表
 */
public class PropertyKeyAdapter extends BaseQuickAdapter<NewPropertyInfoBean.RentDeliveryKeysBean, BaseViewHolder> {

    public PropertyKeyAdapter(List<NewPropertyInfoBean.RentDeliveryKeysBean> data) {
        super(R.layout.item_property_key, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewPropertyInfoBean.RentDeliveryKeysBean item) {
        helper.setText(R.id.tv_title_name, item.getVoucherName());
        SwitchNumView switchNumView = helper.getView(R.id.assess_card_num);
        SwitchButton sbAccessCard = helper.getView(R.id.sb_access_card);
        LinearLayout llNum = helper.getView(R.id.ll_num);
        switchNumView.setNum(item.getDeliveryCount());
        // Tags the stepper with the row position; the listener below compares the callback's flag
        // with the holder's current position.
        switchNumView.setTag(helper.getAdapterPosition());

        // Recomputes canSubmit from the stored state on every bind: delivered with count 2 gives
        // true, delivered with count 0 gives false, and not delivered gives true.
        item.setCanSubmit(item.isDeliveryFlag() && item.getDeliveryCount() > 0 ? true : !item.isDeliveryFlag() ? true : false);
        switchNumView.setOnPosListener(new BackCall() {
            @Override
            public void backCall(int flag, Object... results) {
                if (flag == helper.getAdapterPosition()) {
                    // results[0] carries the new count as an Integer; it is stored first and
                    // canSubmit is then derived from it.
                    item.setDeliveryCount((int) results[0]);
                    if ((int) results[0] > 0) {
                        item.setCanSubmit(item.isDeliveryFlag() ? true : false);
                    } else {
                        if (!item.isDeliveryFlag()) {
                            item.setCanSubmit(true);
                        } else {
                            item.setCanSubmit(false);
                        }
                    }
                }
            }
        });


        sbAccessCard.setSelected(item.isDeliveryFlag());
        if (item.isDeliveryFlag()) {
            llNum.setVisibility(View.VISIBLE);
        } else {
            llNum.setVisibility(View.GONE);
        }
        sbAccessCard.setTag(helper.getAdapterPosition());
        sbAccessCard.setOnPosListener(new BackCall() {
            @Override
            public void backCall(int flag, Object... results) {
                if (flag == helper.getAdapterPosition()) {
                    // A result of 0 means delivered; any other value means not delivered, which
                    // sets the count to zero in both the bean and the stepper, so switching back
                    // later starts from zero.
                    item.setDeliveryFlag((int) results[0] == 0 ? true : false);
                    if ((int) results[0] == 0) {
                        llNum.setVisibility(View.VISIBLE);
                        item.setCanSubmit(item.getDeliveryCount() > 0 ? true : false);
                    } else {
                        llNum.setVisibility(View.GONE);
                        item.setDeliveryCount(0);
                        switchNumView.setNum(0);
                        item.setCanSubmit(true);
                    }
                }
            }
        });
    }
}
