/*
 * Attaches a NewAppointRecordView to the base presenter; it sends no requests, and onStart does no
 * work.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.NewAppointRecordView;

public class NewAppointRecordPresenter extends BasePresenter<NewAppointRecordView> {
    @Override
    public void onStart() {

    }
}
