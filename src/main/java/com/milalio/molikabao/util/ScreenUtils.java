/*
 * Converts dp to pixels with the system density, adding 0.5 so positive values round to nearest:
 * at density 2, 10.3 dp gives 21.
 */
package com.milalio.molikabao.util;

import android.content.res.Resources;

public class ScreenUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
