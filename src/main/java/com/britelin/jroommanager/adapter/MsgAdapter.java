/*
 * Shows messages in item_msg rows. The read flag picks the indicator background, and a copy action
 * is shown only for messages that allow copying; its click goes to the adapter's item-child click
 * listener.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.MsgBean;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        // A read message gets the gray oval and an unread one the blue oval. With canCopy false,
        // setGone removes tv_copy from the layout.
        helper.setBackgroundRes(R.id.tv_look, item.readFlag ? R.drawable.shape_gray_oval : R.drawable.shape_blue_oval)
                .setText(R.id.tv_first_title, item.mainTitle)
                .setGone(R.id.tv_copy, item.canCopy)
                .setText(R.id.tv_second_title, item.subTitle)
                .setText(R.id.tv_content, item.content)
                .addOnClickListener(R.id.tv_copy);
    }
}
