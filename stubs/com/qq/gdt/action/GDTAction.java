/*
 * Stand-in for the GDT user-action reporting SDK (ad reporting, not served): reports nothing and
 * keeps what it was given.
 */
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {

    private static String userActionSetId;
    private static String appSecretKey;

    /**
     * This only stores both values, whereas the GDT SDK's init also starts its action reporting.
     */
    public static void init(Context context, String actionSetId, String secretKey) {
        userActionSetId = actionSetId;
        appSecretKey = secretKey;
    }

    public static String getUserActionSetId() {
        return userActionSetId;
    }

    public static String getAppSecretKey() {
        return appSecretKey;
    }
}
