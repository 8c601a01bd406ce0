/*
 * Declares a list adapter over AuditInfosBean items using the item_model_detial layout; it binds
 * no data into the rows.
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.AuditInfosBean;

public class ModelDetialAdapter extends BaseQuickAdapter<AuditInfosBean, BaseViewHolder> {
    /**
     * The layoutResId argument is not used; the layout is fixed.
     */
    public ModelDetialAdapter(int layoutResId) {
        super(R.layout.item_model_detial);
    }

    /**
     * Binds nothing, so each row shows the layout exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder holder, AuditInfosBean auditInfosBean) {

    }
}
