/*
 * Stand-in for the startobj utility library (not served): finds the SDK's resources by name.
 */
package com.startobj.util.common;

import android.content.Context;

public class SOCommonUtil {

    public static int getRes4Lay(Context context, String name) {
        return getRes(context, name, "layout");
    }

    public static int getRes4Id(Context context, String name) {
        return getRes(context, name, "id");
    }

    public static String S(Context context, String name) {
        return context.getString(getRes(context, name, "string"));
    }

    private static int getRes(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
