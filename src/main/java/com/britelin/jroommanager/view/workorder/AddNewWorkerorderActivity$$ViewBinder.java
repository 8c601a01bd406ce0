/*
 * Connects the work-order form's layout to its activity. bind looks up each view by resource id,
 * casts it into the matching activity field and attaches listeners; unbind clears those same
 * fields. Six clickable views (cancel, submit, order type, date, time and area) all forward to the
 * one OnClick method, which picks its action by view id. The two contact fields forward every text
 * change to their own handler. bind must run after the layout is set and before any field is read,
 * and after unbind the fields are null.
 */
package com.britelin.jroommanager.view.workorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.britelin.jroommanager.R;

/**
 * Typed on T, so a subclass of the activity reuses the same bindings. Every field it writes is
 * reached directly, so none of them can be private in the activity.
 */
public class AddNewWorkerorderActivity$$ViewBinder<T extends AddNewWorkerorderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the views are searched in, and for an activity that is the activity
     * itself. Each lookup goes through finder, so the same steps work for any view host the finder
     * supports.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent from the
        // inflated layout. A removed or renamed view therefore fails at bind time, not later as a
        // null field.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        // castView converts the view to the field's declared type, and reports this field in the
        // error if the layout holds a view of another class.
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'OnClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a rapid double tap counts as one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener passes the view itself, because OnClick tells the six views
                // apart only by getId().
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_workerorder, "field 'tvWorkerorder'");
        target.tvWorkerorder = finder.castView(view, R.id.tv_workerorder, "field 'tvWorkerorder'");
        view = finder.findRequiredView(source, R.id.tv_workerorder_type, "field 'tvWorkerorderType' and method 'OnClick'");
        target.tvWorkerorderType = finder.castView(view, R.id.tv_workerorder_type, "field 'tvWorkerorderType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.en_room, "field 'enRoom'");
        target.enRoom = finder.castView(view, R.id.en_room, "field 'enRoom'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'OnClick'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // This field gets a text listener instead of a click listener, and each edit is routed to
        // afterCnameTextChange.
        view = finder.findRequiredView(source, R.id.et_cname, "field 'etCname' and method 'afterCnameTextChange'");
        target.etCname = finder.castView(view, R.id.et_cname, "field 'etCname'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                CharSequence p0,
                int p1,
                int p2,
                int p3
            ) {
                // Despite the handler's name, it runs from onTextChanged, during each edit.
                // castParam turns the CharSequence into an Editable and throws, with both method
                // names in the message, if the text is not one.
                target.afterCnameTextChange(finder.<Editable>castParam(p0, "onTextChanged", 0, "afterCnameTextChange", 0));
            }

            // The other two TextWatcher callbacks do nothing, so the handler runs exactly once per
            // edit.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.et_cphone, "field 'etCphone' and method 'afterCphoneTextChange'");
        target.etCphone = finder.castView(view, R.id.et_cphone, "field 'etCphone'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                CharSequence p0,
                int p1,
                int p2,
                int p3
            ) {
                // Same routing as the name field, sending each edit of the phone field to
                // afterCphoneTextChange.
                target.afterCphoneTextChange(finder.<Editable>castParam(p0, "onTextChanged", 0, "afterCphoneTextChange", 0));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The field name mRecycleView does not follow the id, so the description string carries
        // the field name and errors point at the right member.
        view = finder.findRequiredView(source, R.id.rv_img, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.rv_img, "field 'mRecycleView'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.et_room_num, "field 'etRoomNum'");
        target.etRoomNum = finder.castView(view, R.id.et_room_num, "field 'etRoomNum'");
        view = finder.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo'");
        target.llBaseInfo = finder.castView(view, R.id.ll_base_info, "field 'llBaseInfo'");
        view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
        target.tvHouse = finder.castView(view, R.id.tv_house, "field 'tvHouse'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_zhonghe, "field 'tvZhonghe'");
        target.tvZhonghe = finder.castView(view, R.id.tv_zhonghe, "field 'tvZhonghe'");
        view = finder.findRequiredView(source, R.id.tv_qujin, "field 'tvQujin'");
        target.tvQujin = finder.castView(view, R.id.tv_qujin, "field 'tvQujin'");
        view = finder.findRequiredView(source, R.id.tv_zhixiao, "field 'tvZhixiao'");
        target.tvZhixiao = finder.castView(view, R.id.tv_zhixiao, "field 'tvZhixiao'");
        view = finder.findRequiredView(source, R.id.tv_zhuguan, "field 'tvZhuguan'");
        target.tvZhuguan = finder.castView(view, R.id.tv_zhuguan, "field 'tvZhuguan'");
        view = finder.findRequiredView(source, R.id.tv_zuanyuan, "field 'tvZuanyuan'");
        target.tvZuanyuan = finder.castView(view, R.id.tv_zuanyuan, "field 'tvZuanyuan'");
        view = finder.findRequiredView(source, R.id.ll_house_state, "field 'llHouseState'");
        target.llHouseState = finder.castView(view, R.id.ll_house_state, "field 'llHouseState'");
        view = finder.findRequiredView(source, R.id.ll_house_info, "field 'llHouseInfo'");
        target.llHouseInfo = finder.castView(view, R.id.ll_house_info, "field 'llHouseInfo'");
        // The area trigger is bound in both modes; whether its container is shown is decided in
        // the activity's init.
        view = finder.findRequiredView(source, R.id.tv_workerorder_area, "field 'tvWorkerorderArea' and method 'OnClick'");
        target.tvWorkerorderArea = finder.castView(view, R.id.tv_workerorder_area, "field 'tvWorkerorderArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
        target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    }

    /**
     * Sets every field from bind back to null so the activity no longer holds the views. The
     * listeners attached in bind stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.navBar = null;
        target.btnCancel = null;
        target.btnSubmit = null;
        target.llBottom = null;
        target.tvWorkerorder = null;
        target.tvWorkerorderType = null;
        target.enRoom = null;
        target.tvDate = null;
        target.tvTime = null;
        target.etCname = null;
        target.etCphone = null;
        target.mRecycleView = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etRoomNum = null;
        target.llBaseInfo = null;
        target.tvHouse = null;
        target.tvAddress = null;
        target.tvZhonghe = null;
        target.tvQujin = null;
        target.tvZhixiao = null;
        target.tvZhuguan = null;
        target.tvZuanyuan = null;
        target.llHouseState = null;
        target.llHouseInfo = null;
        target.tvWorkerorderArea = null;
        target.llArea = null;
    }
}
