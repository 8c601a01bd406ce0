/*
 * Presenter for the renter appointment detail view that makes no requests; onStart does nothing,
 * so it holds no api or state.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.NewRenterAppointmentDetialView;

public class NewRenterAppointmentDetialPresenter extends BasePresenter<NewRenterAppointmentDetialView> {
    @Override
    public void onStart() {
        
    }
}
