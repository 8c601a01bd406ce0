/* Stand-in for the FlowLayout library (com.zhy.view.flowlayout), which no registry serves:
 * a FlowLayout of tags from a TagAdapter; a click toggles a tag's selection, shown through the
 * selected and checked drawable states of the tag view. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Every click toggles its tag, with no cap on the selection; the zhy TagFlowLayout limits the
     * selection count through its max_select attribute or setMaxSelectCount.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        onChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnSelectListener(OnSelectListener l) {
        onSelectListener = l;
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        onTagClickListener = l;
    }

    /** A copy of the selected positions. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    /** Rebuilds all tags from the adapter, selecting the adapter's preselected positions. */
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(this, i, adapter.getItem(i));
            TagView tag = new TagView(getContext());
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null) {
                tag.setLayoutParams(generateLayoutParams(lp));
                v.setLayoutParams(new FrameLayout.LayoutParams(lp.width, lp.height));
            }
            v.setDuplicateParentStateEnabled(true);
            tag.addView(v);
            addView(tag);
            if (adapter.checked.contains(i)) {
                tag.setChecked(true);
                selected.add(i);
            }
            final int position = i;
            tag.setOnClickListener(view -> {
                boolean on = !selected.contains(position);
                tag.setChecked(on);
                if (on) selected.add(position);
                else selected.remove(position);
                if (onSelectListener != null) onSelectListener.onSelected(getSelectedList());
                if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
            });
        }
    }

    /** Wraps one tag view; its checked state reaches the tag view as state_checked and state_selected. */
    static class TagView extends FrameLayout {
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        void setChecked(boolean c) {
            checked = c;
            setSelected(c);
            refreshDrawableState();
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, new int[]{android.R.attr.state_checked}) : state;
        }
    }
}
