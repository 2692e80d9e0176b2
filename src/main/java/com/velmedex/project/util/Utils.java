/*
 * Converts density-independent pixels to whole pixels, rounding to the nearest pixel.
 */
package com.velmedex.project.util;

import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
