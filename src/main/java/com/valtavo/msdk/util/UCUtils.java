/*
 * init starts UC statistics with the XP_UC_APP_ID config value, which is null if
 * ParamUtil.loadConfig has not run or the key is absent. getInstance creates the single object on
 * its first call.
 */
package com.valtavo.msdk.util;

import android.content.Context;

import com.uc.stat.UCStatistics;

/**
 * Starts the UC statistics with the app ID from the config.
 */
public class UCUtils {

    private static final String XP_UC_APP_ID = "XP_UC_APP_ID";
    private static UCUtils instance;

    public static UCUtils getInstance() {
        if (instance == null) {
            instance = new UCUtils();
        }
        return instance;
    }

    public void init(Context context) {
        UCStatistics.start(context, ParamUtil.getConfig(XP_UC_APP_ID));
    }
}
