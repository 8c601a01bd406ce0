/* Stand-in for the BaseRecyclerViewAdapterHelper library (com.chad.library), which no registry here serves: a RecyclerView adapter over a data list. Each item is a row inflated from the layout given to the constructor and bound by convert(). Around the items it shows a header row and a footer row (the added views stacked), the empty view in place of the items while the list is empty, and a load-more row after the items that asks the listener for the next page when it comes into view. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = 0x10000111, LOADING = 0x10000222, FOOTER = 0x10000333, EMPTY = 0x10000555;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout, footerLayout;
    private FrameLayout emptyLayout;
    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private int loadStatus = LoadMoreView.STATUS_DEFAULT;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** Shows the given list (kept, not copied); a new list can load more pages again. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadStatus = LoadMoreView.STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        // Each data change here rebinds every row with notifyDataSetChanged; the library notifies
        // only the inserted or removed row, so its row animations do not run in this stub.
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> items) {
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    public void addHeaderView(View view) {
        if (headerLayout == null) headerLayout = stack(view.getContext());
        headerLayout.addView(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (footerLayout == null) footerLayout = stack(view.getContext());
        footerLayout.addView(view);
        notifyDataSetChanged();
    }

    /** Inflates into the RecyclerView given to bindToRecyclerView or setOnLoadMoreListener. */
    public void setEmptyView(int layoutResId) {
        setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    public void setEmptyView(View view) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /** Shows or hides the load-more row; its state (e.g. ended) is kept. */
    public void setEnableLoadMore(boolean enable) {
        if (loadMoreEnabled == enable) return;
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    /** The page has arrived: the row asks for the next one when it is shown again. */
    public void loadMoreComplete() {
        setLoadStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** No more pages: the row shows its end state and asks for nothing. */
    public void loadMoreEnd() {
        setLoadStatus(LoadMoreView.STATUS_END);
    }

    private void setLoadStatus(int status) {
        loadStatus = status;
        if (loadMoreCount() > 0) notifyItemChanged(getItemCount() - footerCount() - 1);
    }

    private static LinearLayout stack(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showEmpty() {
        return data.isEmpty() && emptyLayout != null;
    }

    private int loadMoreCount() {
        // In this stub a set LoadMoreView alone is enough to show the row; the library shows it
        // only once a load-more listener is set.
        return loadMoreEnabled && (loadMoreListener != null || loadMoreView != null) && !data.isEmpty() ? 1 : 0;
    }

    /** The index in getData() of the item shown by the holder. */
    int dataIndex(RecyclerView.ViewHolder holder) {
        return holder.getLayoutPosition() - headerCount();
    }

    /** Row type of the item at the index; BaseMultiItemQuickAdapter uses the item's type. */
    int itemType(int index) {
        return 0;
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, this stub also keeps the header and footer rows; by default
        // the library shows the empty view alone unless header-and-empty or footer-and-empty is
        // turned on.
        return headerCount() + (showEmpty() ? 1 : data.size()) + loadMoreCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headerCount();
        if (index < 0) return HEADER;
        int items = showEmpty() ? 1 : data.size();
        if (index < items) return showEmpty() ? EMPTY : itemType(index);
        return index == items && loadMoreCount() > 0 ? LOADING : FOOTER;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER) view = detach(headerLayout);
        else if (viewType == FOOTER) view = detach(footerLayout);
        else if (viewType == EMPTY) view = detach(emptyLayout);
        else if (viewType == LOADING) view = loadMoreView != null ? loadMoreView.createView(parent) : plainLoadMoreRow();
        else view = LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType < HEADER) view.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(this, v, dataIndex(holder));
        });
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    /**
     * Stands in for the library's default load-more row, which has a progress spinner; this one is
     * only centred text.
     */
    private View plainLoadMoreRow() {
        TextView row = new TextView(mContext);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING) {
            if (loadStatus == LoadMoreView.STATUS_DEFAULT && loadMoreListener != null) {
                loadStatus = LoadMoreView.STATUS_LOADING;
                holder.itemView.post(loadMoreListener::onLoadMoreRequested);
            }
            if (loadMoreView != null) loadMoreView.convert(holder, loadStatus);
            else ((TextView) holder.itemView).setText(loadStatus == LoadMoreView.STATUS_END ? "没有更多了" : "正在加载...");
        } else if (type < HEADER) {
            convert(holder, data.get(position - headerCount()));
        }
    }
}
