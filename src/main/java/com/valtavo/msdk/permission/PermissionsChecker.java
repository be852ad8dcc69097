/*
 * Checks runtime permissions against the application context and reports either whether any from a
 * list is denied or the denied ones themselves.
 */
package com.valtavo.msdk.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查工具类
 */

public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Holds the application context instead of the one passed in, so a checker kept in a field
        // does not keep an Activity alive.
        mContext = context.getApplicationContext();
    }

    /**
     * 判断一组权限是否有缺失项
     *
     * @return true为有缺失，false为没有缺失
     */
    public boolean lacksPermissions(List<String> permissions) {
        // Stops at the first denied permission; an empty list returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 找到所有的缺失权限
     *
     * @return 返回空列表为无缺失权限
     */
    public List<String> lacksPermissionsList(List<String> permissions) {
        // Keeps the input order and any duplicates, so the result can be passed straight to a
        // permission request.
        List<String> permsList = new ArrayList<>();
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                permsList.add(permission);
            }
        }
        return permsList;
    }

    /**
     * 判断单个权限是否缺失，true则为缺失
     */
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
