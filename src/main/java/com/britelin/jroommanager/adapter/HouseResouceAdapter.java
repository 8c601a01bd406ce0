/*
 * Binds a list of bedroom listings, each row showing a picture, name, type and orientation,
 * status, vacancy days and price, with a type flag deciding whether the manager call area and its
 * divider line appear.
 */
package com.britelin.jroommanager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.image.ImageOptions;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.BedroomInfoBean;

import java.util.List;

public class HouseResouceAdapter extends BaseQuickAdapter<BedroomInfoBean, BaseViewHolder> {
    /**
     * Zero hides the manager call area and divider; any other value shows them. setType does not
     * refresh the list, so rows already bound change only when rebound.
     */
    int type = 0;

    public HouseResouceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HouseResouceAdapter(int layoutResId, @Nullable List<BedroomInfoBean> data) {
        super(R.layout.item_house_resource, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BedroomInfoBean modle) {
        // Both branches set visibility explicitly because holders are reused and may carry the
        // other state from a previous row.
        if (type == 0) {
            baseViewHolder.getView(R.id.ll_manager_call).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.line).setVisibility(View.GONE);

        } else {
            baseViewHolder.getView(R.id.ll_manager_call).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        // The same gray color serves as placeholder and as error image while the room picture
        // loads.
        App.imageLoader.apply(new ImageOptions().setPlaceResId(R.color.color_999).setErrorResId(R.color.color_999)).
                load(mContext, modle.getRoomPictures(), (ImageView) baseViewHolder.getView(R.id.iv_bedroom));
        baseViewHolder.setText(R.id.tv_house_introduce, modle.getHouseName())
                .setText(R.id.tv_orientation, modle.getBedroomType() + "/" + modle.getOrientation())
                .setText(R.id.tv_configuration, modle.getRoomStatusName())
                .setText(R.id.tv_nonoccupation, "空置" + modle.getVacancyDay() + "天")
                .setText(R.id.tv_prise, "¥" + modle.getRealityPrice())
                .setVisible(R.id.tv_shape, modle.isPeriodFlag());
        // The vacancy text is built first and then hidden when the day count is null.
        baseViewHolder.setVisible(R.id.tv_nonoccupation, modle.getVacancyDay() != null);
    }
}
