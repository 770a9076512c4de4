/*
 * Shows a short, centered toast whose view is a white-text TextView built in code, after logging
 * the text at warn level. Any Throwable during creation or display is swallowed, so a failed toast
 * never reaches the caller.
 */
package com.jalretec.huabai.ui.utile;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalretec.huabai.R;

public class ToastUtil {

    private static final String TAG = "toast提示";

    public static void showToast(Context context, String content) {
        try {
            Log.w(TAG, content);
            // The application context is used so that neither the view nor the toast holds on to
            // the caller's activity.
            TextView view = new TextView(context.getApplicationContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setText(content);
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.test_toast_background);
            view.setTextSize(16);
            // Sets 13dp vertical and 20dp horizontal padding, each converted to px through
            // ViewUtil for the current screen.
            int paddingV = ViewUtil.dip2px(context, 13F);
            int paddingH = ViewUtil.dip2px(context, 20F);
            view.setPadding(paddingH, paddingV, paddingH, paddingV);
            Toast toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        } catch (Throwable e) {
        }
    }
}
