/*
 * Lists departments by name, each with a check icon that follows the item's isCheck flag. To
 * change a row's selection, update isCheck and rebind that row.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.WorkBean;

/**
 * FileName: GroupAdapter
 *
 */
public class GroupAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    public GroupAdapter() {
        super(R.layout.item_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        // Example: isCheck true shows ic_check_selected and false shows ic_check_normal.
        helper.setText(R.id.tv_name, item.departmentName)
                .setImageResource(R.id.iv_check, item.isCheck ? R.mipmap.ic_check_selected : R.mipmap.ic_check_normal);
    }
}
