/*
 * Converts density-independent pixels to whole screen pixels using the device's display density.
 */
package com.jalretec.huabai.ui.utile;

import android.content.Context;

public class ViewUtil {

    // 将dp转换为像素
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 1.5 gives 15.5, which becomes 15, and 3dp at 2.75 gives 8.75, which becomes 8.
        return (int) (dp * density + 0.5f);
    }
}
