/*
 * Stand-in for the startobj utility library (not served): the screen's size in pixels.
 */
package com.startobj.util.device;

import android.content.Context;

public class SODensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
