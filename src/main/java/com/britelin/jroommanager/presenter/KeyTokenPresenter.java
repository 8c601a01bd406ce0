/*
 * Checks that every key entry to be delivered is ready to submit, and warns the user about the
 * first one that is not.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.KeyTokenView;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;

import java.util.List;

public class KeyTokenPresenter extends BasePresenter<KeyTokenView>{
    @Override
    public void onStart() {

    }

    public boolean checkInput(List<NewPropertyInfoBean.RentDeliveryKeysBean> list) {
        // A null or empty list counts as valid. Otherwise the loop stops at the first bean whose
        // isCanSubmit is false, shows a toast naming its voucher, and returns false. With three
        // beans where the second fails, only the second is named.
        if (list != null && list.size() > 0) {
            for (NewPropertyInfoBean.RentDeliveryKeysBean bean : list) {
                if (!bean.isCanSubmit()) {
                    view.showToastMessage("请输入" + bean.getVoucherName() + "交付数量");
                    return false;
                }
            }
        }
        return true;
    }
}
