/*
 * A full-screen privacy dialog that cannot be dismissed without a choice. The exit button closes
 * the dialog and ends the process. The confirm button saves "yssm" as true in the "person"
 * preferences, closes the dialog, then reports true to the AuthCallback.
 */
package com.example.carson_ho.webview_demo;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.njmk.csqzwz.vivo.R;

/**
 * 隐私说明对话框
 */
public class Yssm extends Dialog {

    private Context mContext;


    String TAG = "adsdk-open-";

    SharedPreferences person;

    private AuthCallback authCallback;

    public Yssm(Context context, AuthCallback authCallback) {
        super(context, R.style.App_Dialog);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题
        this.mContext = context;
        setContentView(R.layout.dialog_yssm);
        person = mContext.getSharedPreferences("person", Context.MODE_PRIVATE);
        this.authCallback = authCallback;
        // Must follow setContentView, otherwise findViewById would not find the buttons.
        initView();
    }

    public void initView() {
        setCanceledOnTouchOutside(false);
        // Back and outside taps are blocked, so one of the two buttons is the only way out.
        setCancelable(false);

        View confirmBtn = findViewById(R.id.btn_sure);
        View refuseBtn = findViewById(R.id.btn_exit);


        refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Yssm.this.dismiss();
                System.exit(0);

            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = person.edit();
                edit.putBoolean("yssm",true);
                // commit writes synchronously, so the flag is stored before the callback runs.
                edit.commit();
                Yssm.this.dismiss();
                // The callback only ever receives true; refusing exits without calling it.
                authCallback.callback(true);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        //这里一定要调show()后才起作用
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // Both dimensions fill the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(params);
    }

    public interface AuthCallback {
        void callback(boolean condition);
    }
}
