/*
 * Stand-in for the UC statistics SDK (ad tracking, not served): tracks nothing and keeps what it
 * was started with.
 */
package com.uc.stat;

import android.content.Context;

public class UCStatistics {

    private static Context startedContext;
    private static String appId;

    public static void start(Context context, String ucAppId) {
        startedContext = context.getApplicationContext();
        appId = ucAppId;
    }

    /**
     * The application context it was last started with, or null before any start.
     */
    public static Context getStartedContext() {
        return startedContext;
    }

    public static String getAppId() {
        return appId;
    }
}
