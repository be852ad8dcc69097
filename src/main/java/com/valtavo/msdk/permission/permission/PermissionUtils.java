/*
 * Lazily creates one shared instance holding a map from Android permission names to explanation
 * texts. getPermissionNames turns a list of permissions into numbered explanation lines, and
 * isNeedPermission reports whether any permission in a list appears in the list returned by
 * ParamUtil.getNeedPermissionList. Many permissions share the same text, so explanations are
 * merged before they are numbered.
 */
package com.valtavo.msdk.permission.permission;

import com.valtavo.msdk.util.ParamUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionUtils {

    private static PermissionUtils permissionUtils;
    private HashMap<String, String> permissions;

    /**
     * Plain public static ints that are not final, so any code can change them.
     */
    public static int ResultCode1 = 100;
    public static int ResultCode2 = 200;
    public static int ResultCode3 = 300;

    /**
     * The instance is built on first use and reused on every later call.
     */
    public static PermissionUtils getInstance() {

        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }
        return permissionUtils;
    }

    /**
     * The map is filled the first time it is read, so initPermissions must only be called from
     * here, once the map exists.
     */
    public HashMap<String, String> getPermissions() {

        if (null == permissions) {
            permissions = new HashMap<>();
            initPermissions();
        }
        return permissions;
    }

    private void initPermissions() {

        permissions.put("android.permission.WRITE_CONTACTS", "通讯录: 访问联系人信息用于匹配好友;");
        permissions.put("android.permission.GET_ACCOUNTS", "通讯录: 访问联系人信息用于匹配好友;");
        permissions.put("android.permission.READ_CONTACTS", "通讯录: 访问联系人信息用于匹配好友;");
        permissions.put("android.permission.READ_CALL_LOG", "手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;");
        permissions.put("android.permission.READ_PHONE_STATE", "手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;");
        permissions.put("android.permission.CALL_PHONE", "手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;");
        permissions.put("android.permission.WRITE_CALL_LOG", "手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;");
        permissions.put("android.permission.USE_SIP", "手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;");
        permissions.put("android.permission.PROCESS_OUTGOING_CALLS", "手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;");
        permissions.put("com.android.voicemail.permission.ADD_VOICEMAIL", "手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;");
        permissions.put("android.permission.READ_CALENDAR", "日历: 允许游戏访问日历信息;");
        permissions.put("android.permission.WRITE_CALENDAR", "日历: 允许游戏访问日历信息;");
        permissions.put("android.permission.CAMERA", "相机: 允许游戏使用相机功能;");
        permissions.put("android.permission.BODY_SENSORS", "传感器: 允许游戏监听设备行为变化;");
        permissions.put("android.permission.ACCESS_FINE_LOCATION", "定位: 使用粗略地理位置信息用于匹配好友;");
        permissions.put("android.permission.ACCESS_COARSE_LOCATION", "定位: 使用粗略地理位置信息用于匹配好友;");
        permissions.put("android.permission.READ_EXTERNAL_STORAGE", "存储: 读取或保存游戏账号,避免账号丢失;");
        permissions.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储: 读取或保存游戏账号,避免账号丢失;");
        permissions.put("android.permission.RECORD_AUDIO", "麦克风: 使用麦克风来进行语音交流;");
        permissions.put("android.permission.READ_SMS", "短信: 便捷提供短信接收读取功能;");
        permissions.put("android.permission.RECEIVE_WAP_PUSH", "短信: 便捷提供短信接收读取功能;");
        permissions.put("android.permission.RECEIVE_MMS", "短信: 便捷提供短信接收读取功能;");
        permissions.put("android.permission.RECEIVE_SMS", "短信: 便捷提供短信接收读取功能;");
        permissions.put("android.permission.SEND_SMS", "短信: 便捷提供短信接收读取功能;");
        permissions.put("android.permission.READ_CELL_BROADCASTS", "短信: 便捷提供短信接收读取功能;");
    }


    /**
     * An empty or null list gives "\n". Permissions missing from the map are skipped, and if none
     * match, the result is "". Example: READ_CONTACTS, WRITE_CONTACTS and CAMERA give the contacts
     * text once and the camera text once, joined as "1. <contacts>\n\n2. <camera>" with no
     * trailing separator.
     */
    public String getPermissionNames(List<String> permissionList) {
        if (permissionList == null || permissionList.size() == 0) {

            return "\n";
        }
        StringBuilder builder = new StringBuilder();
        List<String> explanations = new ArrayList<>();
        HashMap<String, String> per = getPermissions();
        for (int i = 0; i < permissionList.size(); i++) {

            String explanation = per.get(permissionList.get(i));
            // The texts are compared, not the permission names, so permissions that share a text
            // produce one numbered line, placed where that text first appears.
            if (explanation != null && !explanations.contains(explanation))
                explanations.add(explanation);
        }
        for (int i = 0; i < explanations.size(); i++) {

            builder.append((i + 1) + ". " + explanations.get(i));
            if (i != explanations.size() - 1)
                builder.append("\n\n");
        }
        return builder.toString();
    }


    /**
     * A null or empty input returns false without reading ParamUtil. Otherwise the method returns
     * true on the first permission that exactly matches an entry in the required list.
     */
    public boolean isNeedPermission(List<String> permissionList) {

        if (permissionList == null || permissionList.size() == 0) {
            return false;
        }
        // The required list is fetched on each call, so changes made through ParamUtil apply at
        // once.
        List<String> needPermissionList = ParamUtil.getNeedPermissionList();
        for (int i = 0; i < needPermissionList.size(); i++) {

            for (String item : permissionList) {

                if (item.equals(needPermissionList.get(i)))
                    return true;
            }
        }

        return false;
    }
}
