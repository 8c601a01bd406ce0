/*
 * Lists WorkBean entries, each with a check icon, either as people with avatar, name and
 * department, or as departments only, depending on the flag fixed at construction.
 */
package com.britelin.jroommanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkBean;

public class SelectManagerAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {

    /**
     * Set once in the constructor, so every row of one adapter uses the same mode, and a recycled
     * row is never switched between modes.
     */
    private int flag = 0;

    // flag 为 0 时显示人员头像与部门，否则只显示部门名称
    public SelectManagerAdapter(int flag) {
        super(R.layout.item_select_manager);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        if (flag == 0) {
            ImageView ivHead = helper.getView(R.id.iv_head);
            helper.setText(R.id.tv_name, item.userName)
                    .setText(R.id.tv_group, item.departmentName);
            // The avatar shows ic_manager_default as placeholder while userPicture loads.
            App.imageLoader.apply(new ImageOptions().setPlaceResId(R.mipmap.ic_manager_default))
                    .load(mContext, item.userPicture, ivHead);
        } else {
            helper.setText(R.id.tv_name, item.departmentName)
                    .setGone(R.id.iv_head, false)
                    .setGone(R.id.tv_group, false);
        }
        // The check icon is set from isCheck in both modes, so toggling a row needs only its bean
        // updated and the row rebound.
        helper.setImageResource(R.id.iv_check, item.isCheck ? R.mipmap.ic_check_selected : R.mipmap.ic_check_normal);
    }
}
