/*
 * Wires HouseApprovalBaseInfoFragment's sixteen view fields to the views of its inflated layout,
 * and releases them again. bind takes each resource id in turn. The ButterKnife Finder looks the
 * view up in source, and castView converts it to the type of the target field. The quoted field
 * name appears in the error raised if the view is missing or of the wrong type. unbind nulls the
 * same sixteen fields, so the fragment stops holding views once they are torn down. bind must run
 * after the layout exists and before the fragment reads any field.
 */
package com.britelin.jroommanager.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

/**
 * The type bound T extends the fragment, so the binder can assign its package-private fields
 * directly; that works only because both classes sit in the same package.
 */
public class HouseApprovalBaseInfoFragment$$ViewBinder<T extends HouseApprovalBaseInfoFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup result is consumed by the cast on
        // the very next line, so each pair must stay together.
        View view;

        view = finder.findRequiredView(source, R.id.tv_house_number, "field 'tvHouseNumber'");
        target.tvHouseNumber = finder.castView(view, R.id.tv_house_number, "field 'tvHouseNumber'");
        view = finder.findRequiredView(source, R.id.tv_houseTypeName, "field 'tvHouseTypeName'");
        target.tvHouseTypeName = finder.castView(view, R.id.tv_houseTypeName, "field 'tvHouseTypeName'");
        view = finder.findRequiredView(source, R.id.tv_productRelease, "field 'tvProductRelease'");
        target.tvProductRelease = finder.castView(view, R.id.tv_productRelease, "field 'tvProductRelease'");
        view = finder.findRequiredView(source, R.id.tv_propertyAddress, "field 'tvPropertyAddress'");
        target.tvPropertyAddress = finder.castView(view, R.id.tv_propertyAddress, "field 'tvPropertyAddress'");
        view = finder.findRequiredView(source, R.id.tv_deployTypeName, "field 'tvDeployTypeName'");
        target.tvDeployTypeName = finder.castView(view, R.id.tv_deployTypeName, "field 'tvDeployTypeName'");
        view = finder.findRequiredView(source, R.id.tv_isInstall, "field 'tvIsInstall'");
        target.tvIsInstall = finder.castView(view, R.id.tv_isInstall, "field 'tvIsInstall'");
        view = finder.findRequiredView(source, R.id.tv_isUse, "field 'tvIsUse'");
        target.tvIsUse = finder.castView(view, R.id.tv_isUse, "field 'tvIsUse'");
        view = finder.findRequiredView(source, R.id.tv_isGas, "field 'tvIsGas'");
        target.tvIsGas = finder.castView(view, R.id.tv_isGas, "field 'tvIsGas'");
        view = finder.findRequiredView(source, R.id.tv_predictPeriod, "field 'tvPredictPeriod'");
        target.tvPredictPeriod = finder.castView(view, R.id.tv_predictPeriod, "field 'tvPredictPeriod'");
        view = finder.findRequiredView(source, R.id.tv_standardPeriod, "field 'tvStandardPeriod'");
        target.tvStandardPeriod = finder.castView(view, R.id.tv_standardPeriod, "field 'tvStandardPeriod'");
        // The four RecyclerView fields go through the same lookup and cast. castView takes its
        // result type from the field being assigned, so an id that points at another widget type
        // fails here, during binding.
        view = finder.findRequiredView(source, R.id.provider_recycle_view, "field 'mProviderRecycleView'");
        target.mProviderRecycleView = finder.castView(view, R.id.provider_recycle_view, "field 'mProviderRecycleView'");
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        view = finder.findRequiredView(source, R.id.deploy_recycleView, "field 'mDeployRecycleView'");
        target.mDeployRecycleView = finder.castView(view, R.id.deploy_recycleView, "field 'mDeployRecycleView'");
        view = finder.findRequiredView(source, R.id.parts_recycleView, "field 'mPartsRecycleView'");
        target.mPartsRecycleView = finder.castView(view, R.id.parts_recycleView, "field 'mPartsRecycleView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_exceedRemark, "field 'tvExceedRemark'");
        target.tvExceedRemark = finder.castView(view, R.id.tv_exceedRemark, "field 'tvExceedRemark'");
    }

    /**
     * Sets every field bound above back to null; a field added to bind needs a matching line here,
     * or the fragment keeps that view alive after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tvHouseNumber = null;
        target.tvHouseTypeName = null;
        target.tvProductRelease = null;
        target.tvPropertyAddress = null;
        target.tvDeployTypeName = null;
        target.tvIsInstall = null;
        target.tvIsUse = null;
        target.tvIsGas = null;
        target.tvPredictPeriod = null;
        target.tvStandardPeriod = null;
        target.mProviderRecycleView = null;
        target.mRecycleView = null;
        target.mDeployRecycleView = null;
        target.mPartsRecycleView = null;
        target.tvTitle = null;
        target.tvExceedRemark = null;
    }
}
