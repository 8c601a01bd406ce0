/*
 * Lists the keys and cards handed over with a rental, each row showing a card name from its
 * voucher type and a switch for its delivery state, and writes switch changes back into the bound
 * data.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.util.List;

public class KeyAdapter extends BaseQuickAdapter<DoDisorderPropertyBean.RentDeliveryKeysBean, BaseViewHolder> {
    public KeyAdapter(List<DoDisorderPropertyBean.RentDeliveryKeysBean> data) {
        super(R.layout.item_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoDisorderPropertyBean.RentDeliveryKeysBean item) {
        //门禁卡1；电卡2；水卡3；燃气卡4
        if ("1".equals(item.getVoucherType())) {
            helper.setText(R.id.tv_config_name, "门禁卡");
        } else if ("2".equals(item.getVoucherType())) {
            helper.setText(R.id.tv_config_name, "电卡");
        } else if ("3".equals(item.getVoucherType())) {
            helper.setText(R.id.tv_config_name, "水卡");
        } else if ("4".equals(item.getVoucherType())) {
            helper.setText(R.id.tv_config_name, "燃气卡");
        } else {
            // Any voucher type outside one to four, including null, gets the generic label.
            helper.setText(R.id.tv_config_name, "卡");

        }
        helper.getView(R.id.tv_sub).setVisibility(View.GONE);
        SwitchButton sbAccessCard = (SwitchButton) helper.getView(R.id.sb_access_card);
        // The switch shows selected only when the deliver state is exactly "0".
        sbAccessCard.setSelected("0".equals(item.getDeliverState()));
        sbAccessCard.setTag(helper.getAdapterPosition());
        // The callback's tag is checked against the holder's current position before writing, and
        // the first extra argument is stored as a string, so a value of 1 becomes "1"; that string
        // is what the selected test above reads on the next bind.
        sbAccessCard.setOnPosListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                if (tag == helper.getAdapterPosition()) {
                    getData().get(tag).setDeliverState(obj[0] + "");

                }
            }
        });
    }
}
