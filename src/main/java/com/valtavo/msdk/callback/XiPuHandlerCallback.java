package com.valtavo.msdk.callback;

/**
 * 主线程Handler回调接口
 */
public interface XiPuHandlerCallback {

    /**
     * SDK初始化
     */
    void onSDKInit();

    /**
     * SDK退出
     */
    void onSDKExit();

    /**
     * SDK激活
     *
     * @param isFirst 是否是第一次激活
     */
    void onSDKActivate(boolean isFirst);

    /**
     * 展示防沉迷
     */
    void onShowAntiAddiction();

    /**
     * 退出防沉迷
     */
    void onExitAntiAddiction();

    /**
     * 检查AppConfig接口结果
     * @param showAd 是否显示广告
     */
    void onCheckConfig(boolean showAd);

    /**
     * 检查接口，和显示web通知
     * @param type 通知类型
     * @param data 通知内容
     */
    void onCheckUpdate(String type, Object data);
}
