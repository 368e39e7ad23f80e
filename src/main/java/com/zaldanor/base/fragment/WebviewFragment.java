/*
 * Builds a simple in-app browser screen from the fragment's arguments. doCreateView configures the
 * toolbar and the WebView, and a WebChromeClient then reports load progress to the progress bar
 * and, when no title was given, the page title to the toolbar. Back presses come in through
 * resolveBackEvent, which walks the WebView history before closing the activity. onDestroy
 * releases the WebView before the fragment itself is torn down.
 */
package com.zaldanor.base.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zaldanor.base.R;
import com.zaldanor.base.databinding.FragmentCommonWebBinding;
import com.zaldanor.base.listener.BackEventResolver;

/**
 * Shows the web page of its "__extra_key_url" argument under a bar titled "__extra_key_title"
 * (without a title, the page's own). Links open in place; back goes to the previous page first.
 */
public class WebviewFragment extends CommonFragment<FragmentCommonWebBinding> implements BackEventResolver {
    public static final String EXTRA_URL = "__extra_key_url";
    public static final String EXTRA_TITLE = "__extra_key_title";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_common_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void doCreateView(@Nullable Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, so title and url read as null: the toolbar
        // waits for the page title and nothing is loaded.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A String stored with putString reads back here too, since String is a CharSequence.
        final CharSequence title = args.getCharSequence(EXTRA_TITLE);
        final Toolbar toolbar = getBinding().naviBar.toolbar;
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The back arrow goes through the activity's back handling rather than finishing the
        // activity directly.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        WebView webView = getBinding().webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                getBinding().pbLoading.setProgress(newProgress);
                // The bar shows while loading and hides at 100; for example 40 shows it at 40 and
                // 100 removes it from the layout.
                getBinding().pbLoading.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A non-empty argument title always wins; the page title is used only when none
                // was given.
                if (TextUtils.isEmpty(title)) toolbar.setTitle(pageTitle);
            }
        });
        String url = args.getString(EXTRA_URL);
        // An empty or missing url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void resolveBackEvent() {
        WebView webView = getBinding().webView;
        // Steps back through the WebView's history first; only with no history left does the whole
        // activity finish.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // The view is kept for reuse until here (CommonFragment), so the page is released now.
        if (getBinding() != null) getBinding().webView.destroy();
        super.onDestroy();
    }
}
