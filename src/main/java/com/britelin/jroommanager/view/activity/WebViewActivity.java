/*
 * Loads a page in a JavaScript-enabled WebView. The address comes either straight from the launch
 * extras or, in configuration-evaluation mode, later from the presenter through
 * getConfigEvaluateSuc; both routes go through load, which remembers it in url. A script bridge
 * named "android" reads the bizId query parameter from that remembered address and forwards call
 * reports to the presenter on the UI thread.
 */
package com.britelin.jroommanager.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.WebViewView;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.presenter.WebViewPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * Shows a web page: the given URL, or (isConfigEvaluate) the configuration-evaluation page whose
 * address the server returns. The call-centre page (/udesk/toCall?...&bizId=) reports a finished
 * call through the script object "android": android.call(callId, conversationId, callType), which
 * is sent to the server with the page's bizId as the bespeak id.
 */
public class WebViewActivity extends BaseActivity<WebViewView, WebViewPresenter> implements WebViewView {

    private WebView webView;
    /**
     * Holds the last address passed to load, including null or empty. It stays null until load
     * runs, which in configuration-evaluation mode waits for the server's answer.
     */
    private String url;

    public static class Builder {
        private Context context;
        private String url;
        private String title;
        private boolean isConfigEvaluate;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIsConfigEvaluate(boolean isConfigEvaluate) {
            this.isConfigEvaluate = isConfigEvaluate;
            return this;
        }
    }

    /**
     * The extras keys "url", "title" and "isConfigEvaluate" must match what init reads. An unset
     * flag stays false, so the plain URL path is taken.
     */
    public static Intent getLaunchIntent(Builder builder) {
        return new Intent(builder.context, WebViewActivity.class)
                .putExtra("url", builder.url)
                .putExtra("title", builder.title)
                .putExtra("isConfigEvaluate", builder.isConfigEvaluate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void init(Bundle savedInstanceState) {
        NavBar navBar = findViewById(R.id.nav_bar);
        navBar.showBack();
        navBar.setTitle(getIntent().getStringExtra("title"));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // WebView runs @JavascriptInterface methods on a background thread rather than the UI
        // thread, so the presenter call is posted with runOnUiThread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(String callId, String conversationId, String callType) {
                // For an address such as "…/udesk/toCall?x=1&bizId=88", bizId is "88". It is null
                // when no address has been loaded yet or when the parameter is absent.
                String bizId = url == null ? null : Uri.parse(url).getQueryParameter("bizId");
                runOnUiThread(() -> presenter.call(callId, conversationId, bizId, callType));
            }
        }, "android");

        // In this mode nothing is loaded until getConfigEvaluateSuc delivers an address. A call
        // reported before then carries a null bizId.
        if (getIntent().getBooleanExtra("isConfigEvaluate", false)) {
            presenter.getConfigEvaluate();
        } else {
            load(getIntent().getStringExtra("url"));
        }
    }

    /**
     * The address is stored even when empty, so the bridge sees the latest value. Null or empty
     * loads nothing and leaves the previous page shown.
     */
    private void load(String url) {
        this.url = url;
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's own history first and leaves the screen only when there is none.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    public void callSuc() {
    }

    @Override
    public void getConfigEvaluateSuc(WebBean webBean) {
        // A null answer leaves the page blank and url unchanged.
        if (webBean != null) load(webBean.url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears the activity down.
        webView.destroy();
        super.onDestroy();
    }
}
