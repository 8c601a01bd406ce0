/*
 * Binds to BackHouseCheckView1 but holds no state and makes no requests, and its onStart does
 * nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.BackHouseCheckView1;

public class BackHouseCheckPresenter1 extends BasePresenter<BackHouseCheckView1> {



    @Override
    public void onStart() {

    }
}
