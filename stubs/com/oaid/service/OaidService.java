/*
 * Stand-in for the device's OAID service: this device has none, so every lookup fails.
 */
package com.oaid.service;

import android.content.Context;

public class OaidService {

    public static String getOaid(Context context) {
        throw new UnsupportedOperationException("no OAID service on this device");
    }
}
