/*
 * Shows a property's default configuration items in one of two modes: edit mode with a check icon,
 * or count mode with a SwitchNumView stepper. setEditData flips the mode and rebinds every row.
 * setMaxNumber only stores the cap, which reaches each stepper on that row's next bind. Stepper
 * changes are written back into the adapter's data list by position.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.view.widget.SwitchNumView;

import java.util.List;

public class ConfigurationsAdapter extends BaseQuickAdapter<NewPropertyInfoBean.RentDeliveryDefConfigsBean, BaseViewHolder> {
    private boolean isEdit;
    private int max = 9;

    public ConfigurationsAdapter(List<NewPropertyInfoBean.RentDeliveryDefConfigsBean> list) {
        super(R.layout.item_add_configuration, list);
    }

    public void setEditData(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewPropertyInfoBean.RentDeliveryDefConfigsBean item) {
        // In this library setGone(id, true) means VISIBLE, so the check icon shows only in edit
        // mode and the stepper only outside it. isCheck picks the selected or normal icon.
        helper.setImageResource(R.id.iv_check, item.isCheck ? R.mipmap.ic_check_selected : R.mipmap.ic_check_normal)
                .setGone(R.id.iv_check, isEdit)
                .setGone(R.id.sn_num, !isEdit);
        // Same category-prefix rule as ConfigAdapter: types "1" to "4" get a prefix, and anything
        // else shows the plain name.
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
        // Unrecognised or null functionType falls back to the "其它" area label.
        if ("1".equals(item.getFunctionType())) {
            helper.setText(R.id.tv_funtion_area, "功能区域: 卧室");
        } else if ("2".equals(item.getFunctionType())) {
            helper.setText(R.id.tv_funtion_area, "功能区域: 公共区域");
        } else if ("3".equals(item.getFunctionType())) {
            helper.setText(R.id.tv_funtion_area, "功能区域: 独卫");
        } else {
            helper.setText(R.id.tv_funtion_area, "功能区域: 其它");
        }
        SwitchNumView switchNumView = helper.getView(R.id.sn_num);
        switchNumView.setNum(item.getItemCount());
        // The bound position is kept as the tag. The listener below updates a bean only when the
        // reported tag equals the holder's current position.
        switchNumView.setTag(helper.getAdapterPosition());
        switchNumView.setOnPosListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                if (tag == helper.getAdapterPosition()) {
                    // The stepper's first argument is cast to Integer, so it must report an
                    // Integer count here.
                    getData().get(tag).setItemCount((Integer) obj[0]);
                }
            }
        });
        // Applied after setNum on every bind, with 9 as the cap until setMaxNumber changes it.
        switchNumView.setMax(max);
    }

    public void setMaxNumber(int max) {
        this.max = max;
    }
}
