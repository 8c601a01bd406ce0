package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.corelibs.base.BackCall;
import com.corelibs.base.BasePopWindow;

/**
 * Quick-action popup: scan, add an intention customer, add an intention owner. A tap on a row
 * reports its id (R.id.tv_scan, tv_customer, tv_owner) to the BackCall, which dismisses the popup
 * itself; a tap outside the rows dismisses it.
 */
public class OperationPop extends BasePopWindow {
    private final TextView tvOwner;

    public OperationPop(Context context, BackCall backCall) {
        super(context);
        View root = getContentView();
        tvOwner = (TextView) root.findViewById(R.id.tv_owner);
        View.OnClickListener click = v -> backCall.backCall(v.getId());
        for (int id : new int[]{R.id.tv_scan, R.id.tv_customer, R.id.tv_owner}) {
            root.findViewById(id).setOnClickListener(click);
        }
        setOnTouchListener(R.id.ll_operation);
    }

    /** Owner mode: only the scan and owner rows are offered. */
    public void setAddOwner() {
        getContentView().findViewById(R.id.tv_customer).setVisibility(View.GONE);
    }

    public void setTvOwnerText(String text) {
        tvOwner.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_operation_pop;
    }
}
