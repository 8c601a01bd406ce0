/*
 * Lists a rental's delivery configuration items. Each row has a category-prefixed name, an
 * area/price/count line and a SwitchButton. The switch callback writes the chosen delivery state
 * back into the adapter's data list by position, so callers read getData() to collect the edited
 * states after the user toggles switches.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.util.List;

public class ConfigAdapter extends BaseQuickAdapter<DoDisorderPropertyBean.RentDeliveryConfigsBean, BaseViewHolder> {

    public ConfigAdapter(List<DoDisorderPropertyBean.RentDeliveryConfigsBean> data) {
        super(R.layout.item_config, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DoDisorderPropertyBean.RentDeliveryConfigsBean item) {
        // itemType "1" to "4" selects a category prefix. Any other value, including null, shows
        // the bare item name, because "1".equals(null) is false.
        if ("1".equals(item.getItemType())) {
            helper.setText(R.id.tv_config_name, "家电/" + item.getItemName());
        } else if ("2".equals(item.getItemType())) {
            helper.setText(R.id.tv_config_name, "家具/" + item.getItemName());
        } else if ("3".equals(item.getItemType())) {
            helper.setText(R.id.tv_config_name, "门锁/" + item.getItemName());
        } else if ("4".equals(item.getItemType())) {
            helper.setText(R.id.tv_config_name, "家居 /" + item.getItemName());
        } else {
            helper.setText(R.id.tv_config_name, item.getItemName());
        }
        // functionType selects the area label, and unknown values fall back to the "other" label.
        // For example, type "2" with price 100 and count 2 gives "公共区域/|100元|数量：2".
        if ("1".equals(item.getFunctionType())) {
            helper.setText(R.id.tv_sub, "卧室/|" + item.getItemPrice() + "元|数量：" + item.getItemCount());
        } else if ("2".equals(item.getFunctionType())) {
            helper.setText(R.id.tv_sub, "公共区域/|" + item.getItemPrice() + "元|数量：" + item.getItemCount());
        }else if ("3".equals(item.getFunctionType())) {
            helper.setText(R.id.tv_sub, "独卫/|" + item.getItemPrice() + "元|数量：" + item.getItemCount());
        } else {
            helper.setText(R.id.tv_sub, "其他/|" + item.getItemPrice() + "元|数量：" + item.getItemCount());
        }
        SwitchButton sbAccessCard = helper.getView(R.id.sb_access_card);
        // The switch starts selected only when the deliver state is exactly "0".
        sbAccessCard.setSelected("0".equals(item.getDeliverState()));
        // The row's position at bind time is stored as the tag.
        sbAccessCard.setTag(helper.getAdapterPosition());
        sbAccessCard.setOnPosListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                // The callback's tag must equal the holder's current adapter position. Only on a
                // match does it update the bean, so a report for another position never touches
                // this row.
                if (tag == helper.getAdapterPosition()) {
                    // Whatever the switch reports is turned into a string; a null element becomes
                    // "null".
                    getData().get(tag).setDeliverState(obj[0] + "");
                }
            }
        });

    }
}
