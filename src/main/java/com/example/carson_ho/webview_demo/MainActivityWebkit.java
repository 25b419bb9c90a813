/*
 * Shows a system WebView and loads the bundled asset page only once consent is known. afterConsent
 * is shared with MainActivity: it reads a stored flag and either runs the load at once or shows a
 * Yssm dialog whose callback runs it.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivityWebkit extends Activity {
    static final String PAGE = "file:///android_asset/index.html";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        afterConsent(this, new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(PAGE);
            }
        });
    }

    /** Runs load now if "yssm" is agreed, else after Yssm's Agree. */
    static void afterConsent(Activity activity, final Runnable load) {
        // The "yssm" key defaults to false, so on a first run with nothing stored the dialog is
        // always shown.
        if (activity.getSharedPreferences("person", MODE_PRIVATE).getBoolean("yssm", false)) {
            load.run();
            return;
        }
        // The callback ignores condition and runs load whatever value it is given.
        new Yssm(activity, new Yssm.AuthCallback() {
            @Override
            public void callback(boolean condition) {
                load.run();
            }
        }).show();
    }
}
