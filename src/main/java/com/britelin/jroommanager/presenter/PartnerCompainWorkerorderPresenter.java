/*
 * Presenter with an empty onStart and no other members; it gets no API handle and sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.PartnerCompainWorkerorderView;

public class PartnerCompainWorkerorderPresenter extends BasePresenter<PartnerCompainWorkerorderView> {
    @Override
    public void onStart() {

    }
}
