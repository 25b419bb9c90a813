/*
 * Shows a sequence of splash images, each for its own delay. Once the sequence has ended and
 * MainApplication.x5Load is true, it records in the "person" preferences whether the device runs
 * Android 6.0 or newer, then opens one of two activities. A Handler chain on the main thread moves
 * ind forward and finally sets logosEnd. A background thread polls both flags every 100 ms before
 * it navigates.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.njmk.csqzwz.vivo.R;

public class FirstActivity extends Activity {
    public static Activity activity;
    /**
     * Volatile because the main-thread Handler writes it while the polling thread reads it.
     */
    public volatile boolean logosEnd = false;
    Context context;
    TextView tishi;

    /**
     * 启动图片资源
     */
    int[] logos;
    long[] delays;
    /**
     * Starts at 0 and indexes both logos and delays, so the two arrays must have equal length.
     */
    int ind;

    ViewGroup vg;
    ImageView iv;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        logos = new int[]{
                R.drawable.jkgg
        };
        // With one image and 3000 ms, the image stays up 3 s, then logosEnd becomes true.
        delays = new long[]{
                1000 * 3
        };

        iv = new ImageView(this);
        iv.setBackgroundResource(logos[ind]);
        setContentView(iv);

        final SharedPreferences.Editor edit = context.getSharedPreferences("person", MODE_PRIVATE).edit();

        postDelay();

        new Thread(new Runnable() {
            @Override
            public void run() {
                //等待x5加载或者启动图片完毕
                while (!MainApplication.x5Load || !logosEnd) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                }
                Intent intent;
                // API 23 and up store "banben" true and open MainActivityWebkit; older devices
                // store false and open MainActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0 以上
                    edit.putBoolean("banben", true);
                    edit.commit();
                    Log.d("ryw", "高版本==============");
                    intent = new Intent(FirstActivity.this,
                            MainActivityWebkit.class);

                } else {
                    edit.putBoolean("banben", false);
                    Log.d("ryw", "use x5 kit低版本6.0以下 来这里 =================");
                    edit.commit();
                    intent = new Intent(FirstActivity.this,
                            MainActivity.class);
                }
                // Runs on the background thread, after commit has saved the flag.
                startActivity(intent);
                finish();
            }
        }).start();


    }

    /**
     * 切换启动图片
     */
    public void postDelay() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with one image, ind goes 0 to 1, which is at least length 1, so
                // logosEnd is set and no further post is made.
                ++ind;
                if (ind >= logos.length) {
                    logosEnd = true;
                } else {
                    iv.setBackgroundResource(logos[ind]);
                    postDelay();
                }
            }
        }, delays[ind]);
    }
}
