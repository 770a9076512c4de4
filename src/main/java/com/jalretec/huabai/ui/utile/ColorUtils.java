/*
 * Produces random light colours from one shared Random.
 */
package com.jalretec.huabai.ui.utile;

import android.graphics.Color;

import java.util.Random;

public class ColorUtils {
    private static final Random random = new Random();

    // 随机浅色: 每个分量取 200~255
    public static int randomLightColor() {
        // nextInt(56) returns 0 to 55, so each channel falls in 200..255: a draw of 0 gives 200
        // and a draw of 55 gives 255.
        return Color.rgb(200 + random.nextInt(56), 200 + random.nextInt(56), 200 + random.nextInt(56));
    }
}
