package com.jalretec.huabai.ui;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;

public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DialogX.init(this);
    }
}
