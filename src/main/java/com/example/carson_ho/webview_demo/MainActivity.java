/*
 * Shows a full-screen X5 WebView and loads the bundled page through
 * MainActivityWebkit.afterConsent, so it loads at once if consent is stored and otherwise after
 * the dialog.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 screen, for Android below 6.0.
 */
public class MainActivity extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // webView is assigned before this call, so the Runnable can read the field later, after
        // the dialog is agreed.
        MainActivityWebkit.afterConsent(this, new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(MainActivityWebkit.PAGE);
            }
        });
    }
}
