/* Stand-in for the FlowLayout library (com.zhy.view.flowlayout), which no registry serves:
 * supplies the tag views of a TagFlowLayout and its preselected positions. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> checked = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public TagAdapter(T[] data) {
        this(Arrays.asList(data));
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout from the (possibly changed) data list. */
    public void notifyDataChanged() {
        if (layout != null) layout.onChanged();
    }

    /** Replaces the selection with these positions; no arguments clears it. */
    public void setSelectedList(int... positions) {
        checked.clear();
        for (int p : positions) checked.add(p);
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> positions) {
        checked.clear();
        checked.addAll(positions);
        notifyDataChanged();
    }
}
