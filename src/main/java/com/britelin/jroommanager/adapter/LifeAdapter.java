/*
 * Binds each living-cost entry to an editable row: a title, a photo counter out of 3, the unit
 * price, fields for the current reading and balance, switches for the prepay and settle flags, and
 * a nested grid of up to 3 photos. Edits and switch changes are written straight into the bean at
 * the holder's adapter position, so the data list stays the source of truth when rows are
 * recycled. Photo add and delete events from each row's grid come back through two adapter-wide
 * listeners that carry the row index and forward to the host's callbacks.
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

public class LifeAdapter extends BaseQuickAdapter<NewPropertyInfoBean.RentDeliveryLifesBean, BaseViewHolder> {

    /**
     * Host callbacks, null until the setters run; with no delete callback a photo is not removed,
     * though the list is still refreshed.
     */
    private delPicClickListener mDelPicClickListener;
    private addPicClickListener mAddPicClickListener;

    /**
     * Each constructor sets one of these; the photo preview prefers the fragment when it is
     * non-null.
     */
    private Activity activity;
    private Fragment fragment;

    public LifeAdapter(List<NewPropertyInfoBean.RentDeliveryLifesBean> data,Activity activity) {
        super(R.layout.item_livingcost,data);
        this.activity=activity;
    }
    public LifeAdapter(List<NewPropertyInfoBean.RentDeliveryLifesBean> data,Fragment fragment) {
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
        // The watchers compare this stored position with the holder's current one at edit time, so
        // text typed while the holder has no position (-1) or has moved is not written into any
        // bean.
        etLeft.setTag(helper.getAdapterPosition());
        etLeftMoney.setTag(helper.getAdapterPosition());
        // A recycled EditText still carries the watcher from its previous bind; removing it first
        // keeps the old watcher from firing on the setText calls below and keeps watchers from
        // piling up.
        removeOldWatcher(etLeft, R.id.et_left);
        removeOldWatcher(etLeftMoney, R.id.et_leftmoney);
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
        // Stored under the view's own id so the next bind of this holder can find and remove it.
        etLeft.setTag(R.id.et_left, leftWatcher);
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
        // Runs after the new watchers are attached, so setting the text also writes the same value
        // back into this row's bean. A stored 0 shows an empty field rather than 0.0.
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
        // The balance row is shown only while prepay is on, both at bind time and when the switch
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
                    // A value of 0 in obj[0] counts as on: the flag becomes true and the balance
                    // row is shown; any other value sets it false and hides the row.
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
                    // Same rule as the prepay switch: 0 sets the settle flag true, anything else
                    // sets it false.
                    getData().get(helper.getAdapterPosition()).setSettleFlag(((int)obj[0]==0));
                }
            }
        });
        // A fresh 4-column layout manager and grid adapter are built on every bind. Nested
        // scrolling is off so the outer list does the scrolling, and the payment type and row
        // position are passed in so the grid's callbacks can say which row they came from.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        RecyclerView rv1=helper.getView(R.id.rv1);
        rv1.setLayoutManager(manager1);
        rv1.setNestedScrollingEnabled(false);
        GridImageAdapter adapter = new GridImageAdapter(mContext, onAddPicClickListener,onDelPicClickListener,item.getPaymentType(),helper.getAdapterPosition());

        // A null photo list is replaced on the bean itself, so the click handler below and later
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
                // Opens the full-screen preview only when pictureToVideo returns 1 for the tapped
                // media; any other type does nothing.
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
        public void onAddPicClick(String type, int bigPos) {
            // Type "1" gives showSys false, and any other type, null included, gives true; for
            // example type "2" is passed on with showSys true.
            boolean mimeType ="1".equals(type)?false:true;
            if (mAddPicClickListener!=null){
                mAddPicClickListener.addPicClick(type,mimeType,bigPos);
            }
        }
    };
    private GridImageAdapter.onDelPicClickListener onDelPicClickListener = new GridImageAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(String type, int position,int bigPos) {
            // Checks that bigPos names an existing row with a photo list. The photo is removed and
            // reported only when a host callback is set, but the full refresh runs whenever the
            // checks pass, rebinding every row so the counter shows the new size.
            if (getData()!=null&&getData().size()>bigPos&&getData().get(bigPos)!=null&&getData().get(bigPos).getRentDeliveryLifePhotos()!=null){

                if (mDelPicClickListener!=null){
                    // Read before removal so the callback receives the LocalMedia that was just
                    // taken out.
                    LocalMedia localMedia=getData().get(bigPos).getRentDeliveryLifePhotos().get(position);
                    getData().get(bigPos).getRentDeliveryLifePhotos().remove(position);
                    mDelPicClickListener.delPicClick(type,position,bigPos,localMedia);
                }
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Removes the watcher stored under key, if there is one; on a holder's first bind the tag is
     * null and nothing happens.
     */
    private static void removeOldWatcher(EditText editText, int key) {
        Object old = editText.getTag(key);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    public void setmAddPicClickListener(addPicClickListener mAddPicClickListener) {
        this.mAddPicClickListener = mAddPicClickListener;
    }

    public void setmDelPicClickListener(delPicClickListener mDelPicClickListener) {
        this.mDelPicClickListener = mDelPicClickListener;
    }

    public interface addPicClickListener{
        /**
         * bigPos is the row index in this adapter's data; showSys comes from the type mapping in
         * onAddPicClickListener.
         */
        void addPicClick(String type,boolean showSys,int bigPos);
    }
    public interface delPicClickListener{
        /**
         * Called after the photo is already gone from the row's list; position is its former index
         * within that row.
         */
        void delPicClick(String type,int position,int bigPos,LocalMedia localMedia);
    }
}
