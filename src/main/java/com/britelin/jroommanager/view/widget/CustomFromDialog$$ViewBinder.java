/*
 * Looks up the five views the source-selection dialog uses and assigns them to its fields; no
 * click listeners are set here, because the dialog wires its own in onCreate. unbind nulls the
 * same fields.
 */
package com.britelin.jroommanager.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CustomFromDialog$$ViewBinder<T extends CustomFromDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing, so layout_custom_from must contain all
        // five ids before the dialog can bind.
        view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
        target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.rv_topbar, "field 'rvTopbar'");
        target.rvTopbar = finder.castView(view, R.id.rv_topbar, "field 'rvTopbar'");
        view = finder.findRequiredView(source, R.id.tf_from, "field 'tfFrom'");
        target.tfFrom = finder.castView(view, R.id.tf_from, "field 'tfFrom'");
    }

    @Override
    public void unbind(T target) {
        // Releases every view reference that bind set.
        target.btnCancel = null;
        target.tvTitle = null;
        target.btnSubmit = null;
        target.rvTopbar = null;
        target.tfFrom = null;
    }
}
