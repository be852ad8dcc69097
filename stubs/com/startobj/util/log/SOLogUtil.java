/*
 * Stand-in for the startobj utility library (not served): logging that can be switched on.
 */
package com.startobj.util.log;

import android.util.Log;

public class SOLogUtil {

    // Longest message Logcat shows in one line.
    private static final int MAX_LENGTH = 4000;
    private static boolean debug;
    private static boolean printAll;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /**
     * Longer messages are then logged whole, in pieces, rather than cut by Logcat.
     */
    public static void setPrintAll(boolean isPrintAll) {
        printAll = isPrintAll;
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        if (!debug) {
            return;
        }
        if (!printAll || msg.length() <= MAX_LENGTH) {
            Log.println(priority, tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.println(priority, tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
