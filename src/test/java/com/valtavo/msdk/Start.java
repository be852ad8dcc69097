/*
 * Prints what the SDK set up instead of asserting it: the application class, the channel, the
 * values handed to GDTAction, whether UC statistics started, and the accounts LoginActivity lists.
 * The test fails only if one of these steps throws.
 */
package com.valtavo.msdk;

import android.widget.ListView;

import com.qq.gdt.action.GDTAction;
import com.startobj.util.common.SOCommonUtil;
import com.uc.stat.UCStatistics;
import com.valtavo.msdk.model.UserModel;
import com.valtavo.msdk.ui.LoginActivity;
import com.valtavo.msdk.util.ParamUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the SDK as a phone would: Robolectric creates XiPuSDKApplication from the manifest, then
 * LoginActivity opens. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Robolectric has already created the application and run its onCreate before the test
        // body starts, so these values show the result of the SDK's start.
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("channel: " + ParamUtil.getChannel());
        System.out.println("GDTAction action set id: " + GDTAction.getUserActionSetId()
                + ", secret key: " + GDTAction.getAppSecretKey());
        System.out.println("UC statistics started: " + (UCStatistics.getStartedContext() != null));
        // setup takes the activity through create, start and resume, so onCreate has already built
        // the list's adapter.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ListView users = activity.findViewById(SOCommonUtil.getRes4Id(activity, "xp_lv_users"));
        // Storage starts fresh for each test, so with nothing saved this prints 0 and the loop
        // below prints nothing.
        System.out.println("saved accounts on LoginActivity: " + users.getAdapter().getCount());
        for (int i = 0; i < users.getAdapter().getCount(); i++) {
            System.out.println("  " + ((UserModel) users.getAdapter().getItem(i)).getUsername());
        }
    }
}
