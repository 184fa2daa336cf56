/*
 * Builds its only view in code: a WebView with JavaScript enabled that becomes the whole content
 * and at once loads the URL string the starting Intent carries under "web_url".
 */
package com.weldemex.kuozhi.v3.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at the "web_url" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
