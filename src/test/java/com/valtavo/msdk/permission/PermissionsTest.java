/*
 * Checks PermissionsChecker against the permissions Robolectric grants. Also checks
 * PermissionUtils' numbered explanation text and its test of whether a list contains a permission
 * that the config marks as needed.
 */
package com.valtavo.msdk.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.valtavo.msdk.permission.permission.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Test
    public void checkerFindsTheDeniedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Only CAMERA is granted, so READ_SMS stays denied.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionsChecker checker = new PermissionsChecker(app);
        assertFalse(checker.lacksPermissions(Arrays.asList(Manifest.permission.CAMERA)));
        assertTrue(checker.lacksPermissions(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_SMS)));
        // Only the denied permissions are returned, here just READ_SMS out of the two.
        assertEquals(Arrays.asList(Manifest.permission.READ_SMS),
                checker.lacksPermissionsList(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_SMS)));
    }

    @Test
    public void explainsEachTextOnceAndFindsNeededPermissions() {
        PermissionUtils utils = PermissionUtils.getInstance();
        // Four permissions give only two items. "unknown" and any permission whose text is already
        // listed add nothing, and the numbering counts only the items shown. Items are separated
        // by a blank line, with nothing after the last one.
        assertEquals("1. 手机设备信息: 收集相关设备信息有效优化APP兼容性问题判断等;\n\n2. 相机: 允许游戏使用相机功能;",
                utils.getPermissionNames(Arrays.asList(Manifest.permission.READ_CALL_LOG, "unknown",
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)));
        // the manifest's XP_NEED_PERMISSIONS lists READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE
        assertFalse(utils.isNeedPermission(Arrays.asList(Manifest.permission.CAMERA)));
        assertTrue(utils.isNeedPermission(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
    }
}
