/*
 * Lists users in item_manager rows, showing each one's real name and area name and always removing
 * the phone icon.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;

import java.util.ArrayList;

public class ManagerAdapter extends BaseQuickAdapter<WuyeInfoBean.UsersBean, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter's initial data.
     */
    public ManagerAdapter(ArrayList<WuyeInfoBean.UsersBean> list) {
        super(R.layout.item_manager, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuyeInfoBean.UsersBean item) {
        // With false, setGone makes iv_phone GONE in every row, so the icon takes no layout space.
        helper.setGone(R.id.iv_phone, false);
        helper.setText(R.id.tv_name, item.getRealName())
                .setText(R.id.tv_address_belong, item.getAreaName());
        RoundedImageView view = helper.getView(R.id.iv_portrait);
    }
}
