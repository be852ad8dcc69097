/*
 * Checks the application's start against the test manifest. The channel must reach ParamUtil and
 * the crash reporter, and the GDT values must come through. UC statistics must start only once
 * XP_USE_UC is turned on and onCreate runs again.
 */
package com.valtavo.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.qq.gdt.action.GDTAction;
import com.tencent.bugly.crashreport.CrashReport;
import com.uc.stat.UCStatistics;
import com.valtavo.msdk.util.ParamUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XiPuSDKApplicationTest {

    @Test
    public void startReadsTheConfigAndStartsUcOnlyWhenSwitchedOn() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("official", ParamUtil.getChannel());
        assertEquals("official", CrashReport.getAppChannel());
        assertEquals("75", CrashReport.getAppVer());
        // the OAID lookup fails on this device, and the start goes on past it
        assertEquals("1110000001", GDTAction.getUserActionSetId());
        assertEquals("YOUR_GDT_SECRET_KEY", GDTAction.getAppSecretKey());
        // This also passes when UC never started and the started context is null. It only rules
        // out a start with this application.
        assertNotSame(app, UCStatistics.getStartedContext());

        // Changes the meta-data that Robolectric's package manager returns, so loadConfig's next
        // getApplicationInfo call reads XP_USE_UC as true.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean("XP_USE_UC", true);
        // Running onCreate by hand repeats the start. It reloads the config and this time starts
        // UC with this application and the XP_UC_APP_ID value.
        app.onCreate();
        assertSame(app, UCStatistics.getStartedContext());
        assertEquals("YOUR_UC_APP_ID", UCStatistics.getAppId());
    }
}
