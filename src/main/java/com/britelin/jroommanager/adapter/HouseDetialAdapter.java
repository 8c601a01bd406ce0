/*
 * Drives a house detail list in which each entry's item type picks one of six row layouts, and
 * convert sends each row to the handler for that type. Every handler reads the same bedroom
 * details object carried by the entry, filling the banner, info, manager and map rows from it. The
 * two description rows are rebuilt from a fixed count of inflated child rows. The host must call
 * setActivity before info or description rows bind, because those handlers use the stored activity
 * to inflate children and to reach the clipboard.
 */
package com.britelin.jroommanager.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.multiItem.HouseDetialMultiItemEntity;
import com.britelin.jroommanager.view.widget.HeadBanerView;
import com.britelin.jroommanager.view.widget.ItemMapLoacalView;
import com.britelin.jroommanager.view.widget.ManagerItemView;

import java.util.List;

public class HouseDetialAdapter extends BaseMultiItemQuickAdapter<HouseDetialMultiItemEntity, BaseViewHolder> {

    /**
     * Host activity stored by setActivity and null until then; description rows inflate with it
     * and the copy button asks it for the clipboard service, so both depend on that call coming
     * first.
     */
    private Activity activity;
    private LayoutInflater inflater;

    public HouseDetialAdapter(List<HouseDetialMultiItemEntity> list) {
        super(list);
        try {
            //这里把所有布局都加进来，如果有其他的布局类型的话就继续添加进来
            addItemType(HouseDetialMultiItemEntity.BANNER, R.layout.item_head);
            addItemType(HouseDetialMultiItemEntity.INFO, R.layout.item_house_info);
            addItemType(HouseDetialMultiItemEntity.MANAGER, R.layout.item_house_manager);
            addItemType(HouseDetialMultiItemEntity.MAP, R.layout.item_map);
            addItemType(HouseDetialMultiItemEntity.HOUSEDESCRIBE, R.layout.item_house_describe);
            addItemType(HouseDetialMultiItemEntity.ROOMDESCRIBE, R.layout.item_room_describe);
        } catch (Exception e) {
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseDetialMultiItemEntity item) {
        switch (item.getItemType()) {
            case HouseDetialMultiItemEntity.BANNER:
                // The banner view receives the whole details object rather than single fields.
                HeadBanerView head = holder.getView(R.id.head);
                head.setData(item.getBedroomDetials());

                break;
            case HouseDetialMultiItemEntity.INFO:
                handleTypeInfo(holder, item);
                break;
            case HouseDetialMultiItemEntity.MANAGER:
                handleTypeManager(holder, item);
                break;
            case HouseDetialMultiItemEntity.MAP:
                handleTypeMap(holder, item);
                break;
            case HouseDetialMultiItemEntity.HOUSEDESCRIBE:
                handleTypeHouseDescribe(holder, item);
                break;
            case HouseDetialMultiItemEntity.ROOMDESCRIBE:
                handleTypeRoomDescribe(holder, item);
                break;
        }
    }

    /**
     * the describe of room
     */
    private void handleTypeRoomDescribe(BaseViewHolder holder, HouseDetialMultiItemEntity item) {
        LinearLayout ll_container = holder.getView(R.id.ll_container);
        // Row holders are reused, so the container is cleared first; without this each rebind
        // would append five more rows to those already there.
        ll_container.removeAllViews();
        // The row count is fixed at five and does not depend on the entry.
        for (int i = 0; i < 5; i++) {
            RelativeLayout vew = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_room_describe_detial, null, false);
            TextView tv_title = vew.findViewById(R.id.tv_title);
            TextView tv_status = vew.findViewById(R.id.tv_status);
            TextView tv_money = vew.findViewById(R.id.tv_money);
            ll_container.addView(vew);
        }
    }

    /**
     * halls of describe
     */
    private void handleTypeHouseDescribe(BaseViewHolder holder, HouseDetialMultiItemEntity item) {
        LinearLayout ll_container = holder.getView(R.id.ll_container);
        ll_container.removeAllViews();
        for (int i = 0; i < 5; i++) {
            View vew = LayoutInflater.from(activity).inflate(R.layout.item_house_describe_detial, null, false);
            TextView tv_title = (TextView) vew.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) vew.findViewById(R.id.tv_content);
            ll_container.addView(vew);
        }
    }

    /**
     * the surrounding map
     */
    private void handleTypeMap(BaseViewHolder holder, HouseDetialMultiItemEntity item) {
        ItemMapLoacalView mapview = holder.getView(R.id.mapview);
        mapview.setData(item.bedroomDetials);
    }


    /**
     * Also caches an inflater from the same activity; call this before the list is shown so the
     * handlers never see a null activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * the dicretor manger and real manager
     */
    private void handleTypeManager(BaseViewHolder holder, HouseDetialMultiItemEntity item) {
        // The first house keeper entry fills the director view with true and the second fills the
        // other manager view with false; with one entry only the director view is set, and with
        // none or a null list neither is.
        if (item.getBedroomDetials().getHouseKeepInfos() != null && item.getBedroomDetials().getHouseKeepInfos().size() > 0) {
            ManagerItemView manager_diractor = holder.getView(R.id.manager_diractor);
            manager_diractor.setData(true, item.getBedroomDetials().getHouseKeepInfos().get(0));

        }
        if (item.getBedroomDetials().getHouseKeepInfos() != null && item.getBedroomDetials().getHouseKeepInfos().size() > 1) {
            ManagerItemView manager = holder.getView(R.id.manager);
            manager.setData(false, item.getBedroomDetials().getHouseKeepInfos().get(1));
        }
        // Registers tv_detail as a child click, so taps are reported to the adapter's item child
        // click listener rather than handled here.
        holder.addOnClickListener(R.id.tv_detail);
    }


    /**
     * the data of rooms
     */
    private void handleTypeInfo(BaseViewHolder holder, HouseDetialMultiItemEntity item) {

        // The number is read from tv_num when the button is tapped, so what is copied is the
        // prefixed text set below, not the raw house number.
        holder.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv_num = holder.getView(R.id.tv_num);
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("OUTPUT_INFO", tv_num.getText());
                cmb.setPrimaryClip(clipData);
                ToastMgr.show("复制成功");
            }
        });
        // Price and area are joined into strings, so a null value appears as the word null next to
        // its symbol or unit.
        holder.setText(R.id.tv_status, item.getBedroomDetials().getRoomStatusName())
                .setText(R.id.tv_day, item.getBedroomDetials().getReleaseStatus())
                .setText(R.id.tv_room_num, item.getBedroomDetials().getHouseName())
                .setText(R.id.tv_num, "房源编号:" + item.getBedroomDetials().getHouseNo())
                .setText(R.id.tv_money, "¥" + item.getBedroomDetials().getRealityPrice())
                .setText(R.id.tv_bedroom, item.getBedroomDetials().getBedroomType())
                .setText(R.id.tv_size, item.getBedroomDetials().getUsableArea() + "㎡")
                .setText(R.id.tv_direction, item.getBedroomDetials().getOrientation());
        // Status and release labels are hidden when their source value is null, while the other
        // fields are shown whatever they hold.
        holder.setVisible(R.id.tv_status, item.getBedroomDetials().getRoomStatusName() != null)
                .setVisible(R.id.tv_day, item.getBedroomDetials().getReleaseStatus() != null);
    }
}
