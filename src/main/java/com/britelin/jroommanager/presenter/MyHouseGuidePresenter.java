/*
 * Binds a MyHouseGuideView to the base presenter without sending any requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.MyHouseGuideView;

public class MyHouseGuidePresenter extends BasePresenter<MyHouseGuideView>{
    @Override
    public void onStart() {

    }
}
