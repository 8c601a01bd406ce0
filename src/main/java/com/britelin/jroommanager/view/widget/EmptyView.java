/*
 * Shows an empty-state panel and a network-error panel from one inflated layout, with ButterKnife
 * filling the bound fields from it. Tapping the retry text calls the registered
 * NetErrorRetryListener, if one is set.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.britelin.jroommanager.R;

public class EmptyView extends RelativeLayout {
    @Bind(R.id.iv_nostatus)
    ImageView ivNostatus;
    @Bind(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @Bind(R.id.iv_net_error)
    ImageView ivNetError;
    @Bind(R.id.tv_net_error)
    TextView tvNetError;
    @Bind(R.id.tv_retry)
    TextView tvRetry;
    @Bind(R.id.rl_net_error)
    RelativeLayout rlNetError;
    NetErrorRetryListener listener;

    public void setListener(NetErrorRetryListener listener) {
        this.listener = listener;
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
        // Binding must follow the inflate, because the fields are looked up inside the inflated
        // view.
        ButterKnife.bind(this, view);
    }

    /**
     * Only the retry text is wired to this handler; with no listener set, a tap does nothing.
     */
    @OnClick(R.id.tv_retry)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retry:
                if (listener != null) {
                    listener.netRetry();
                }
                break;
        }
    }

    /**
     * Implemented by the screen that owns this view to reload after a network error.
     */
    public interface NetErrorRetryListener {
        void netRetry();
    }

}
