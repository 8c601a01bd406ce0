/* Stand-in for the BaseRecyclerViewAdapterHelper library (com.chad.library), which no registry here serves: an item that tells BaseMultiItemQuickAdapter its row type. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
