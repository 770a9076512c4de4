/*
 * Builds rounded-rectangle GradientDrawables in code from a color string and a radius in dp,
 * through one shared instance that is created lazily. Each call returns a new drawable, so a
 * caller can change its result without affecting others. Color strings go through
 * Color.parseColor, which throws IllegalArgumentException on an unknown format.
 */
package com.jalretec.huabai.ui.utile;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class CircleBackground {

    /**
     * 通过代码实现圆角背景
     */
    private static CircleBackground mInstance;
    // 单例设计模式
    public static CircleBackground getInstance() {
        if(mInstance == null) {
            mInstance = new CircleBackground();
        }
        return mInstance;
    }

    /**
     * 实心的图形
     */
    public GradientDrawable setSolidBack(String colorString, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(colorString));
        gradientDrawable.setCornerRadius(Utile.dpToPx(radius));
        return gradientDrawable;
    }

    /**
     * 空心的图形
     */
    public GradientDrawable setStrokeBack(String strokeColorString, float radius, float strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(Utile.dpToPx(radius));
        // The stroke width is converted to px like the radius; no fill is set, so the inside stays
        // transparent.
        gradientDrawable.setStroke(Utile.dpToPx(strokeWidth), Color.parseColor(strokeColorString));
        return gradientDrawable;
    }


}
