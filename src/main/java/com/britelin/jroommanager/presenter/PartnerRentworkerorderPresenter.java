/*
 * Presenter with an empty onStart and no other members; it gets no API handle and sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.PartnerRentworkerorderView;

public class PartnerRentworkerorderPresenter extends BasePresenter<PartnerRentworkerorderView> {
    @Override
    public void onStart() {

    }
}
