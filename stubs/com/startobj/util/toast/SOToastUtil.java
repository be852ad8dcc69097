/*
 * Stand-in for the startobj utility library (not served): keeps the context toasts are shown with.
 */
package com.startobj.util.toast;

import android.content.Context;

public class SOToastUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
