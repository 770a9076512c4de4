/*
 * Sets up app-wide state. A static block registers the default SmartRefreshLayout footer once per
 * class load. onCreate stores the application context in a static field and initializes DialogX.
 */
package com.jalretec.huabai.ui;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyApplication extends Application {
    /**
     * Assigned only in onCreate, so it is null before the application has been created.
     */
    public static Context context;

    static {
        // 列表上拉加载更多需要底部视图
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DialogX.init(this);
    }
}
