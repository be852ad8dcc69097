package com.valtavo.msdk.util;

import android.content.Context;

import com.oaid.service.OaidService;
import com.startobj.util.log.SOLogUtil;

/**
 * Asks the device's OAID service for the device's OAID; throws when the device has none.
 */
public class OaidHelper {

    private static final String TAG = OaidHelper.class.getName();

    public String getDeviceOaid(Context context) {
        // An exception thrown by getOaid is not caught here, so it reaches the caller and the log
        // line below does not run.
        String oaid = OaidService.getOaid(context);
        SOLogUtil.d(TAG, "getDeviceOaid() oaid: " + oaid);
        return oaid;
    }
}
