/*
 * Converts a text size in scaled pixels to whole device pixels.
 */
package com.zenreria.app.shgzzproject.utils;

import android.content.Context;

public class Utils {

    /**
     * sp 转 px
     */
    public static int sp2px(Context context, int spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel: 15 × 2.625 = 39.375 gives 39.
        return (int) (spValue * scale + 0.5f);
    }
}
