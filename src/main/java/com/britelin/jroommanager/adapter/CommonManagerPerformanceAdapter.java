/*
 * Renders a housekeeper ranking list. Each row shows an avatar loaded with Glide, using the
 * default avatar as both placeholder and error image, plus the name, a count and the rank. Ranks 1
 * to 3 appear as place icons and other ranks as numbers. The label beside the count depends on the
 * role code read from App for the current user.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

public class CommonManagerPerformanceAdapter extends BaseQuickAdapter<RankingHouseKeeperListResponseParam.RankinglistVOsBean, BaseViewHolder> {

	/**
	 * The layoutResId argument is not used; the row layout is always
	 * item_commonmanager_performance.
	 */
	public CommonManagerPerformanceAdapter(int layoutResId) {
		super(R.layout.item_commonmanager_performance);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, RankingHouseKeeperListResponseParam.RankinglistVOsBean modle) {
		Integer rank = modle.getUserRank();
		TextView tvRankingNum = (TextView) baseViewHolder.getView(R.id.tv_ranking_num);
		ImageView ivRangkingNum = (ImageView) baseViewHolder.getView(R.id.iv_rangking_num);
		ImageView view = (ImageView) baseViewHolder.getView(R.id.iv_portrait);
		Glide.with(mContext).load(modle.getUserPicture())
				.apply(new RequestOptions().error(R.mipmap.pic_default_avatar1).placeholder(R.mipmap.pic_default_avatar1))
				.into(view);
		// The count is unboxed only when it is non-null; a null count sets no text.
		if (modle.getUserCnts() != null) {
			int i = modle.getUserCnts();
			baseViewHolder.setText(R.id.tv_room_num,  i + "");
		}
		baseViewHolder.setText(R.id.tv_name, modle.getUserName());
		// With a null rank, neither rank view nor the type label is touched. Ranks 1, 2 and 3 hide
		// the number and show the first, second or third place icon. Any other rank, such as 7,
		// hides the icon and shows "7" as text. Both views are set in every branch, so recycled
		// rows switch cleanly.
		if (rank != null) {
			if (rank == 1) {
				tvRankingNum.setVisibility(View.GONE);
				ivRangkingNum.setVisibility(View.VISIBLE);
				ivRangkingNum.setImageResource(R.mipmap.icon_first_place);
			} else if (rank == 2) {
				tvRankingNum.setVisibility(View.GONE);
				ivRangkingNum.setVisibility(View.VISIBLE);
				ivRangkingNum.setImageResource(R.mipmap.icon_second_place);
			} else if (rank == 3) {
				tvRankingNum.setVisibility(View.GONE);
				ivRangkingNum.setVisibility(View.VISIBLE);
				ivRangkingNum.setImageResource(R.mipmap.icon_third_place);
			} else {
				tvRankingNum.setVisibility(View.VISIBLE);
				ivRangkingNum.setVisibility(View.GONE);
				tvRankingNum.setText(rank + "");
			}
			TextView tvType = (TextView) baseViewHolder.getView(R.id.tv_num_type);
			// Role code "5" labels the count 出房 and "4" labels it 收房; any other role leaves the
			// label unchanged.
			if (App.getRoleCode().equals("5")) {
				tvType.setText("出房");
			} else if (App.getRoleCode().equals("4")) {
				tvType.setText("收房");
			}
		}

	}
}
