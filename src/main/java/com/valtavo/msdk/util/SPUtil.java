/*
 * Holds one SharedPreferences handle, which init takes from the application context, so the static
 * field keeps no activity. Strings are read and written through that handle, and a missing key
 * reads as null.
 */
package com.valtavo.msdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtavo.msdk.config.XiPuConfigInfo;

/**
 * The SDK's SharedPreferences file, XiPuConfigInfo.SDK_SP_NAME. init must run first.
 */
public class SPUtil {

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(XiPuConfigInfo.SDK_SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, null);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString right after this call already sees the new value.
        sp.edit().putString(key, value).apply();
    }
}
