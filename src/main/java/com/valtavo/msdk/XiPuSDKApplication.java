/*
 * Runs one-time SDK setup when the application process starts. It turns on full logging and
 * initializes the toast and shared-preference helpers, then loads ParamUtil configuration. After
 * that it sets up Bugly crash reporting, the OAID lookup, GDT action reporting and, if enabled, UC
 * statistics, in that order. ParamUtil.loadConfig is called before the steps that read ParamUtil
 * values: the Bugly channel and the UC switch.
 */
package com.valtavo.msdk;

import android.app.Application;

import com.qq.gdt.action.GDTAction;
import com.startobj.util.log.SOLogUtil;
import com.startobj.util.toast.SOToastUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.valtavo.msdk.config.XiPuConfigInfo;
import com.valtavo.msdk.util.GDTUtils;
import com.valtavo.msdk.util.OaidHelper;
import com.valtavo.msdk.util.ParamUtil;
import com.valtavo.msdk.util.SPUtil;
import com.valtavo.msdk.util.UCUtils;

/**
 * Application类 集成相关的初始化
 */
public class XiPuSDKApplication extends Application {

    /**
     * Log tag for this class; initOaid uses it when reporting a failure.
     */
    private static final String TAG = XiPuSDKApplication.class.getName();

    @Override
    public void onCreate() {
        super.onCreate();

        // 设置Log可输出
        SOLogUtil.setDebug(true);
        SOLogUtil.setPrintAll(true);

        // 初始化Toast
        SOToastUtil.init(this);
        // 初始化SPUtil
        SPUtil.init(this);

        // 加载ParamUtil参数
        ParamUtil.loadConfig(this);

        // 初始化 Bugly
        initBugly();


        // 初始化Oaid
        initOaid();

        // 获取广点通账号ID和secret秘钥
        initGDT();

        // 初始化UC统计
        initUC();

    }

    /**
     * 初始化UC统计
     */
    private void initUC() {
        // UC statistics start only when ParamUtil reports them enabled; otherwise UCUtils is never
        // touched at startup.
        if (ParamUtil.isUseUC()) {
            UCUtils.getInstance().init(this);
        }
    }

    /**
     * 初始化广点通上报
     */
    private void initGDT() {

        // Both the action set ID and the secret key are fetched from the GDTUtils singleton with
        // this context before GDTAction.init receives them.
        GDTAction.init(this, GDTUtils.getInstance().getUserActionSetID(this), GDTUtils.getInstance().getAppSecretKey(this));
    }



    /**
     * 初始化 Bugly
     */
    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);

        strategy.setAppChannel(ParamUtil.getChannel());
        // Bugly gets the SDK code as the app version, not the host app's version name, so crash
        // reports are grouped by SDK release.
        strategy.setAppVersion(XiPuConfigInfo.SDK_CODE);

        // 第二个参数是APP ID,可以在Bugly网站中申请。
        // 第三个参数是是否开启调试模式，调试模式下会输出崩溃的相关日志。
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * oaid初始化
     */
    private void initOaid() {
        // Any Exception from the OAID lookup is logged and swallowed, so a failure here does not
        // stop the rest of onCreate.
        try {
            OaidHelper oaidHelper = new OaidHelper();
            oaidHelper.getDeviceOaid(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            SOLogUtil.e(TAG, "initOaid() Exception: " + e.getMessage());
        }
    }
}
