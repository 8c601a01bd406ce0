/*
 * Fills an editable row for each living-cost entry: a title, a photo counter out of 3, the unit
 * price, inputs for the current reading and balance, switches for prepay and settle, and a nested
 * photo grid capped at 3. Typing and switch changes update the bean at the holder's adapter
 * position, so recycled rows always rebind from the data list. The row grids report add and delete
 * taps through two shared listeners carrying the row index, which pass them on to callbacks the
 * host registers.
 */
package com.britelin.jroommanager.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corelibs.base.BackCall;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.utils.ConvertUtils;
import com.britelin.jroommanager.view.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class LivingcostAdapter extends BaseQuickAdapter<NewPropertyInfoBean.RentDeliveryLifesBean, BaseViewHolder> {

    /**
     * Host callbacks, null until the setters run; with no delete callback, delete taps change
     * nothing at all.
     */
    private DelPicClickListener mDelPicClickListener;
    private AddPicClickListener mAddPicClickListener;

    /**
     * Exactly one of these is set by each constructor; the preview uses the fragment when it is
     * non-null.
     */
    private Activity activity;
    private Fragment fragment;

    public LivingcostAdapter(List<NewPropertyInfoBean.RentDeliveryLifesBean> data, Activity activity) {
        super(R.layout.item_livingcost,data);
        this.activity=activity;
    }
    public LivingcostAdapter(List<NewPropertyInfoBean.RentDeliveryLifesBean> data, Fragment fragment) {
        super(R.layout.item_livingcost,data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPropertyInfoBean.RentDeliveryLifesBean item) {
        helper.setText(R.id.tv_title_name,item.getPaymentName());
        if (item.getRentDeliveryLifePhotos()!=null){
            helper.setText(R.id.tv_electic_photo_num,item.getRentDeliveryLifePhotos().size()+"/3");
        }else {
            helper.setText(R.id.tv_electic_photo_num,"0/3");
        }
        helper.setText(R.id.tv_type,item.getPaymentName()+"照片(最多3张)");
        helper.setText(R.id.tv_unit,""+item.getUnitPrice());
        EditText etLeft= helper.getView(R.id.et_left);
        EditText etLeftMoney= helper.getView(R.id.et_leftmoney);
        // Watchers compare this stored position with the holder's current position when text
        // changes, so edits made while the holder has no position (-1) or a shifted one are not
        // written to a bean.
        etLeft.setTag(helper.getAdapterPosition());
        etLeftMoney.setTag(helper.getAdapterPosition());
        // A reused EditText still holds the watcher from its previous bind under this key; it must
        // come off before the new one is added, or the old one would fire on the setText below and
        // watchers would accumulate.
        if (etLeft.getTag(R.id.et_left) instanceof TextWatcher) {
            etLeft.removeTextChangedListener((TextWatcher) etLeft.getTag(R.id.et_left));
        }
        TextWatcher leftWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((int)etLeft.getTag()==helper.getAdapterPosition()){
                 getData().get(helper.getAdapterPosition()).setCurrShowsNum(ConvertUtils.toDouble(s.toString())); }
            }
        };
        etLeft.addTextChangedListener(leftWatcher);
        // Saved under the view's own id so the next bind can find this watcher and remove it.
        etLeft.setTag(R.id.et_left, leftWatcher);
        if (etLeftMoney.getTag(R.id.et_leftmoney) instanceof TextWatcher) {
            etLeftMoney.removeTextChangedListener((TextWatcher) etLeftMoney.getTag(R.id.et_leftmoney));
        }
        TextWatcher leftMoneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((int)etLeftMoney.getTag()==helper.getAdapterPosition()){

                    getData().get(helper.getAdapterPosition()).setCurrBalance(ConvertUtils.toDouble(s.toString())); }
            }
        };
        etLeftMoney.addTextChangedListener(leftMoneyWatcher);
        etLeftMoney.setTag(R.id.et_leftmoney, leftMoneyWatcher);
        // By now the fresh watchers are attached, so this setText also writes the shown value back
        // into this row's bean. A stored 0 is shown as an empty field instead of 0.0.
        if (item.getCurrShowsNum()!=0){
            helper.setText(R.id.et_left,""+item.getCurrShowsNum());
        }else {
            helper.setText(R.id.et_left,"");
        }
        if (item.getCurrBalance()!=0){
            helper.setText(R.id.et_leftmoney,""+item.getCurrBalance());
        }else {
            helper.setText(R.id.et_leftmoney,"");
        }

        SwitchButton sb_prepay= helper.getView(R.id.sb_prepay);
        SwitchButton sb_settleflag= helper.getView(R.id.sb_settleflag);
        sb_prepay.setSelected(item.isPrePayFlag());
        // The balance row follows the prepay flag here and again whenever the prepay switch
        // changes.
        if (item.isPrePayFlag()){
            helper.getView(R.id.ll_left_money).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_left_money).setVisibility(View.GONE);
        }
        sb_settleflag.setSelected(item.isSettleFlag());
        sb_prepay.setTag(helper.getAdapterPosition());
        sb_prepay.setOnPosListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                if (tag==helper.getAdapterPosition()){
                    // obj[0] equal to 0 means on: the flag is set true and the balance row shown;
                    // any other value sets it false and hides the row.
                    getData().get(helper.getAdapterPosition()).setPrePayFlag(((int)obj[0]==0));
                    if ((int)obj[0]==0){
                        helper.getView(R.id.ll_left_money).setVisibility(View.VISIBLE);
                    }else {
                        helper.getView(R.id.ll_left_money).setVisibility(View.GONE);
                    }

                }

            }
        });
        sb_settleflag.setTag(helper.getAdapterPosition());
        sb_settleflag.setOnPosListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                if (tag==helper.getAdapterPosition()){
                    // Same rule as the prepay switch: 0 sets the settle flag true, any other value
                    // false.
                    getData().get(helper.getAdapterPosition()).setSettleFlag(((int)obj[0]==0));
                }
            }
        });
        // Each bind makes a new 4-column layout manager and grid adapter. Nested scrolling is
        // disabled so the outer list scrolls, and the payment type and row position are handed to
        // the grid so its callbacks identify their row.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        RecyclerView rv1=helper.getView(R.id.rv1);
        rv1.setLayoutManager(manager1);
        rv1.setNestedScrollingEnabled(false);
        GridImageAdapter adapter = new GridImageAdapter(mContext, onAddPicClickListener,onDelPicClickListener,item.getPaymentType(),helper.getAdapterPosition());

        // Stores an empty list on the bean when none exists, so the click handler below and later
        // binds never meet null.
        if (item.getRentDeliveryLifePhotos()==null){
            item.setRentDeliveryLifePhotos(new ArrayList<>());
        }
        adapter.setList(item.getRentDeliveryLifePhotos());
        adapter.setSelectMax(3);
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview opens only when pictureToVideo gives 1 for the tapped media; other
                // types are ignored.
                if (item.getRentDeliveryLifePhotos().size() > 0) {
                    LocalMedia media = item.getRentDeliveryLifePhotos().get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            if (fragment!=null){
                                PictureSelector.create(fragment)
                                        .themeStyle(R.style.picture_default_style)
                                        .openExternalPreview(position, item.getRentDeliveryLifePhotos());
                            }else {
                                PictureSelector.create(activity)
                                        .themeStyle(R.style.picture_default_style)
                                        .openExternalPreview(position,item.getRentDeliveryLifePhotos());
                            }
                            break;
                    }
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String type,int bigPos) {
            // "1" maps to showSys false; every other type, including null, maps to true, so type
            // "3" is passed on with showSys true.
            boolean mimeType ="1".equals(type)?false:true;
            if (mAddPicClickListener!=null){
                mAddPicClickListener.addPicClick(type,mimeType,bigPos);
            }
        }
    };
    private GridImageAdapter.onDelPicClickListener onDelPicClickListener = new GridImageAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(String type, int position,int bigPos) {
            // All checks, including that a host callback is set, must pass before anything
            // happens. Then the photo at position is removed from row bigPos, the removed item is
            // reported, and every row is rebound so the counter shows the new size.
            if (mDelPicClickListener!=null&&getData()!=null&&getData().size()>bigPos&&getData().get(bigPos)!=null&&getData().get(bigPos).getRentDeliveryLifePhotos()!=null){

                // Taken before removal so the callback receives the LocalMedia that was just
                // removed.
                LocalMedia localMedia=getData().get(bigPos).getRentDeliveryLifePhotos().get(position);
                getData().get(bigPos).getRentDeliveryLifePhotos().remove(position);
                mDelPicClickListener.delPicClick(type,position,bigPos,localMedia);
                notifyDataSetChanged();
            }
        }
    };

    public void setmAddPicClickListener(AddPicClickListener mAddPicClickListener) {
        this.mAddPicClickListener = mAddPicClickListener;
    }

    public void setmDelPicClickListener(DelPicClickListener mDelPicClickListener) {
        this.mDelPicClickListener = mDelPicClickListener;
    }

    public interface AddPicClickListener {
        /**
         * showSys comes from the type mapping in onAddPicClickListener; bigPos is the row index in
         * this adapter's data.
         */
        void addPicClick(String type, boolean showSys, int bigPos);
    }

    public interface DelPicClickListener {
        /**
         * Invoked after the photo has left the row's list; position is its former index in that
         * row.
         */
        void delPicClick(String type, int position, int bigPos, LocalMedia localMedia);
    }

}
