/*
 * Creates, updates and loads field-survey records (ShikanBean) through OrderApi, and also checks
 * the survey form locally before submission. checkInput reads the screen's text fields in a fixed
 * order and shows a toast for the first missing value only. It needs at least one photo whose
 * subtype is "1". initYearMonthData builds the year and month options that the view shows. Create
 * and update both report back through commitSuc.
 */
package com.britelin.jroommanager.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.RealityExploreView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.moudle.bean.ShikanBean;
import com.britelin.jroommanager.moudle.bean.YearMonthBean;

import java.util.ArrayList;

public class RealityExplorePresenter extends BasePresenter<RealityExploreView> {
    private OrderApi api;
    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }
    //添加实勘信息
    public void commitShikan(ShikanBean shikanBean){
    // Create and update both end in commitSuc, so the view cannot tell from the callback which one
    // succeeded.
    view.showLoading();
        api.addProprietorBespeakExploration(shikanBean)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.commitSuc();
                    }
                });
    }
    //更新实勘信息
    public void updateShikan(ShikanBean shikanBean){
    view.showLoading();
        api.updateProprietorBespeakExploration(shikanBean)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.commitSuc();
                    }
                });
    }
    //校验输入信息
    public boolean checkInput(TextView tvHouseState, TextView tvFitmentType, EditText etHouseSize,
                              TextView tvWashRoomNum, TextView tvChangeBefore, TextView tvChangeAfter,
                              TextView tvPayType, EditText etFixMoney,int leaseYear,
                              ArrayList<LocalMedia> totalList){
       // Stays false unless every check passes, so each failed branch, including those without an
       // early return, returns false.
       boolean res = false;
        if (TextUtils.isEmpty(tvHouseState.getText().toString())){
            view.showToastMessage("请选择房源状态");
        }else if (TextUtils.isEmpty(tvFitmentType.getText().toString())){
            view.showToastMessage("请选择装修类型");
        }else if (TextUtils.isEmpty(etHouseSize.getText().toString())){
            view.showToastMessage("请输入房屋面积");
        }else if (TextUtils.isEmpty(tvWashRoomNum.getText().toString())){
            view.showToastMessage("请选择卫生间数量");
        }else if (TextUtils.isEmpty(tvChangeBefore.getText().toString())){
            view.showToastMessage("请选择修改前户型");
        }else if (leaseYear==0){
            view.showToastMessage("请选择租约年限");
        }else if (TextUtils.isEmpty(tvChangeAfter.getText().toString())){
            view.showToastMessage("请选择修改后户型");
        }else if (TextUtils.isEmpty(tvPayType.getText().toString())){
            view.showToastMessage("请选择付款方式");
        }else if (TextUtils.isEmpty(etFixMoney.getText().toString())){
            view.showToastMessage("请输入维修基金");
        }else if (totalList==null||totalList.size()==0){
            view.showToastMessage("请至少添加一项卧室实勘照片哟~");
            return res;
        }else if (!checkHasBedRoom(totalList)){
            view.showToastMessage("请至少添加一项卧室实勘照片哟~");
            return res;
        }else {
            res = true;
        }

       return res;
    }
    //是否有卧室图片
    private boolean checkHasBedRoom(ArrayList<LocalMedia> totalList) {
        // Scans until the first item whose subtype is "1"; for subtypes ["2", "1"] it returns true
        // at the second item. Comparing with "1".equals means a null subtype does not throw.
        boolean res = false;
        for(LocalMedia localMedia:totalList){
            if ("1".equals(localMedia.getSubType())){
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Returns 8 entries labelled "1年" to "8年", each with its own new list of 11 months, "1月" to
     * "11月"; for i = 2 the year label is "3年".
     */
    public ArrayList<YearMonthBean> initYearMonthData(){
        ArrayList<YearMonthBean> yearMonthBeans = new ArrayList<>();
        for(int i =0;i<8;i++){
            YearMonthBean yearMonthBean = new YearMonthBean();
            //年
            yearMonthBean.setYear((i+1)+"年");
            //月
            ArrayList<String> months = new ArrayList<>();
            for(int j=0;j<11;j++){
                months.add((j+1)+"月");
            }
            yearMonthBean.setMonth(months);

            yearMonthBeans.add(yearMonthBean);
        }
        return yearMonthBeans;
    }

    public void getShikanInfo(String proprietorBespeakId){
        view.showLoading();
        api.checkProprietorBespeakExploration(proprietorBespeakId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ShikanBean>>(view) {
                    @Override
                    public void success(BaseData<ShikanBean> data) {
                        // The whole BaseData goes to the view, not just its ShikanBean, so the
                        // view has to unwrap data.data itself.
                        view.checkSuc(data);
                    }
                });
    }
}
