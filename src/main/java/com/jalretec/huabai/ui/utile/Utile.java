/*
 * Provides null-safe empty-string checks and dp/px conversions that use the application's display
 * density.
 */
package com.jalretec.huabai.ui.utile;

import com.jalretec.huabai.ui.MyApplication;

public class Utile {
    /**
     * 判断字符串是否为空或者为空字符串
     * @param input 输入的字符串
     * @return 如果字符串为空或者为空字符串，则返回true；否则返回false
     */
    public static boolean isStringEmpty(String input) {
        return (input == null || input.isEmpty());
    }

    /**
     * 判断字符串是否非空或者非空字符串
     * @param input 输入的字符串
     * @return 如果字符串非空或者非空字符串，则返回true；否则返回false
     */
    public static boolean isStringNotEmpty(String input) {
        return (input != null && !input.isEmpty());
    }

    // 将dp转换为像素
    public static int dpToPx(float dp) {
        float density = MyApplication.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 28,
        // and 1dp at 1.5 gives 2.
        return (int) (dp * density + 0.5f);
    }

    // 将像素转换为dp
    public static int pxToDp(float px) {
        float density = MyApplication.context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }


}
