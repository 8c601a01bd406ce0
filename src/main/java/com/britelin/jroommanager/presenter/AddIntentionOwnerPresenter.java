/*
 * Handles the intention-owner form through an OrderApi that onStart stores. submitInfo packs the
 * form fields into a map, posts it and calls submitInfoSuc on success. getCommissionedBuilding
 * loads the linked premises list and hands it to the view. After onStart, the two requests are
 * independent and can be called in any order.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AddIntentionOwnerView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.SearchData;

import java.util.HashMap;

public class AddIntentionOwnerPresenter extends BasePresenter<AddIntentionOwnerView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    //新建预约-有意向业主（填写信息点击“确定”）
    public void submitInfo(String proprietorName, String proprietorTel, int proprietorSex, int proprietorType, String remark, String premisesId) {
        view.showLoading();
        // The map keys are the request field names, so renaming one changes what the server
        // receives. The int sex and type values go in as boxed Integers, not strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("proprietorName", proprietorName);
        map.put("proprietorTel", proprietorTel);
        map.put("proprietorSex", proprietorSex);
        map.put("proprietorType", proprietorType);
        map.put("remark", remark);
        map.put("premisesId", premisesId);

        api.addIntentionOwner(map).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.submitInfoSuc();
                    }
                });
    }

    //新建预约-有意向业主-获取关联楼盘信息
    public void getCommissionedBuilding() {
        api.getCommissionedBuilding().compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SearchData>>(view) {
                    @Override
                    public void success(BaseData<SearchData> searchDataBaseData) {
                        // The view is called only when premisesInfoVOs is non-null and has at
                        // least one entry. A null or empty list leaves the view untouched and
                        // shows no empty hint.
                        if (searchDataBaseData.data.premisesInfoVOs != null && searchDataBaseData.data.premisesInfoVOs.size() > 0) {
                            view.getCommissionedBuildingSuc(searchDataBaseData.data.premisesInfoVOs);
                        }
                    }
                });
    }

}
