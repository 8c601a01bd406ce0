/*
 * Presenter typed to AddIntentionCustomerView; its onStart is empty, so it sets up nothing and
 * sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AddIntentionCustomerView;

public class AddIntentionCustomerPresenter extends BasePresenter<AddIntentionCustomerView> {
    @Override
    public void onStart() {

    }
}
