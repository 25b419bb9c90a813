package com.example.carson_ho.webview_demo;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

public class MainApplication extends Application {
    /** Set once X5 has started; FirstActivity's thread waits for it. */
    public static volatile boolean x5Load;

    @Override
    public void onCreate() {
        super.onCreate();
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // false: no X5 core, the app runs on the system WebView
                x5Load = true;
            }
        });
    }
}
