/*
 * Reads the GDT user-action set ID and secret key from the config that ParamUtil loaded. Each
 * value comes back as text, or null when its key is absent. ParamUtil.loadConfig must run first,
 * otherwise both values are null. getInstance creates the single object on first use.
 */
package com.valtavo.msdk.util;

import android.content.Context;

/**
 * The GDT user-action set ID and secret key from the config.
 */
public class GDTUtils {

    private static final String XP_GDT_ACTION_SET_ID = "XP_GDT_ACTION_SET_ID";
    private static final String XP_GDT_SECRET_KEY = "XP_GDT_SECRET_KEY";
    private static GDTUtils instance;

    public static GDTUtils getInstance() {
        if (instance == null) {
            instance = new GDTUtils();
        }
        return instance;
    }

    public String getUserActionSetID(Context context) {
        return ParamUtil.getConfig(XP_GDT_ACTION_SET_ID);
    }

    public String getAppSecretKey(Context context) {
        return ParamUtil.getConfig(XP_GDT_SECRET_KEY);
    }
}
