/*
 * Shows each provider row as its type name followed by "供应商", with the provider's name below; a
 * type name "X" reads "X供应商".
 */
package com.britelin.jroommanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ProviderBean;

public class ProviderAdapter extends BaseQuickAdapter<ProviderBean, BaseViewHolder> {

    public ProviderAdapter() {
        super(R.layout.item_provider);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProviderBean item) {
        helper.setText(R.id.tv_provider_type, item.providerTypeName + "供应商")
                .setText(R.id.tv_provider_name, item.proName);
    }
}
