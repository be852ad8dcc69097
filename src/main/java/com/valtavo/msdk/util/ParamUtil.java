/*
 * Keeps the SDK's settings in a static Bundle that loadConfig fills from the application's
 * manifest meta-data. Saved accounts are stored as a JSON array of usernames in SPUtil's
 * preferences. Until loadConfig runs, config is an empty Bundle, so getConfig gives null, isUseUC
 * gives false and the permission list is empty. The account methods go through SPUtil, so
 * SPUtil.init must run before them.
 */
package com.valtavo.msdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.startobj.util.log.SOLogUtil;
import com.valtavo.msdk.config.XiPuConfigInfo;
import com.valtavo.msdk.model.UserModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's config, read from the manifest's <meta-data>, and the saved accounts.
 */
public class ParamUtil {

    private static final String TAG = ParamUtil.class.getName();
    private static final String XP_CHANNEL = "XP_CHANNEL";
    private static final String XP_USE_UC = "XP_USE_UC";
    // Comma-separated permission names
    private static final String XP_NEED_PERMISSIONS = "XP_NEED_PERMISSIONS";

    /**
     * Never null: it starts empty, and loadConfig replaces it with either the meta-data or a new
     * empty Bundle.
     */
    private static Bundle config = new Bundle();
    private static List<String> needPermissionList = new ArrayList<>();

    public static void loadConfig(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data. The empty Bundle keeps the
            // config.get call in getConfig from throwing.
            config = metaData == null ? new Bundle() : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            SOLogUtil.e(TAG, "loadConfig() Exception: " + e.getMessage());
            config = new Bundle();
        }
        // The list is rebuilt on every call, so a second loadConfig does not add the names a
        // second time.
        needPermissionList = new ArrayList<>();
        String permissions = getConfig(XP_NEED_PERMISSIONS);
        if (permissions != null) {
            // "A, B" splits into "A" and " B", which trim to "A" and "B". A trailing comma adds
            // nothing, because split drops trailing empty strings. A leading comma, as in ",A",
            // does add an empty name.
            for (String permission : permissions.split(",")) {
                needPermissionList.add(permission.trim());
            }
        }
        SOLogUtil.d(TAG, "loadConfig() channel: " + getChannel() + ", useUC: " + isUseUC());
    }

    /**
     * A config value as text (aapt stores a number as an Integer), or null when it is not set.
     */
    public static String getConfig(String key) {
        Object value = config.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static String getChannel() {
        return getConfig(XP_CHANNEL);
    }

    public static boolean isUseUC() {
        // getBoolean gives false when the key is missing or holds something other than a Boolean,
        // such as the string "true".
        return config.getBoolean(XP_USE_UC);
    }

    public static List<String> getNeedPermissionList() {
        // This is the live list, so a caller's changes are seen by every later caller until
        // loadConfig replaces it.
        return needPermissionList;
    }

    /**
     * The saved accounts, in a new list the caller may change.
     */
    public static List<UserModel> getUserModelList(Context context) {
        List<UserModel> users = new ArrayList<>();
        String saved = SPUtil.getString(XiPuConfigInfo.SP_ACCOUNT);
        // When nothing has been saved yet, the result is an empty list.
        if (saved == null) {
            return users;
        }
        // If the stored text is not a valid JSON array, the error is logged and an empty list is
        // returned.
        try {
            JSONArray names = new JSONArray(saved);
            for (int i = 0; i < names.length(); i++) {
                users.add(new UserModel(names.getString(i)));
            }
        } catch (JSONException e) {
            SOLogUtil.e(TAG, "getUserModelList() Exception: " + e.getMessage());
        }
        return users;
    }

    public static void setUserModelList(Context context, List<UserModel> users) {
        // Overwrites the whole stored list. Names are kept in the given order, and an empty list
        // is stored as "[]".
        JSONArray names = new JSONArray();
        for (UserModel user : users) {
            names.put(user.getUsername());
        }
        SPUtil.putString(XiPuConfigInfo.SP_ACCOUNT, names.toString());
    }
}
