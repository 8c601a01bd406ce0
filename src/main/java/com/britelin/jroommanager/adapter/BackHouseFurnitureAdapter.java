/*
 * Binds furniture groups that can be expanded or collapsed. Each row shows a group title, an
 * expand/collapse label and a nested list of the group's particularsVo entries. A RoomGoodsAdapter
 * shows that nested list and is built with the type given to this adapter's constructor.
 */
package com.britelin.jroommanager.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

public class BackHouseFurnitureAdapter extends BaseQuickAdapter<DeployBroadbandBean.ParticularsBean, BaseViewHolder> {
    private int type;
    public BackHouseFurnitureAdapter(int type) {
        super(R.layout.item_back_house_furniture);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeployBroadbandBean.ParticularsBean item) {
        // isShow controls both the visibility of ll_more and its label (收起 when shown, 展开 when
        // hidden), so flipping the flag and rebinding keeps the two in step.
        helper.setGone(R.id.ll_more, item.isShow)
                .setText(R.id.tv_more_status, item.isShow ? "收起" : "展开");
        helper.setText(R.id.tv_functionType,item.tile);
        RecyclerView mRecycleView=helper.getView(R.id.recycle_view);
        // A nested adapter is built only when the group has rows. A null or empty particularsVo
        // clears the inner list.
        if (item.particularsVo!=null&&item.particularsVo.size()>0){
            RoomGoodsAdapter adapter=new RoomGoodsAdapter(item.particularsVo,type);
            // The inner list does not scroll on its own, so the outer list handles scrolling.
            mRecycleView.setNestedScrollingEnabled(false);
            mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecycleView.setAdapter(adapter);

        } else {
            mRecycleView.setAdapter(null);
        }

    }
}
