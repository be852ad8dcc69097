package com.valtavo.msdk.callback;

/**
 * WebView回调接口
 */
public interface XiPuWebCallback {
    /**
     * 支付完成回调
     */
    void onPayDone();

    /**
     * 关闭界面回调
     */
    void onViewRelease();

    /**
     * 手机微信支付
     *
     * @param json  微信信息
     */
    void onWxPay(String json);

    /**
     * 手机支付宝支付
     *
     * @param json  支付宝信息
     */
    void onAliPay(String json);

    /**
     * 手机银联支付
     *
     * @param orderNum 银联订单号
     */
    void onUnPayHasPlugin(String orderNum);

    /**
     * 手机银联无插件支付
     * @param orderNum 无插件银联支付URL
     */
    void onUnPayNoPlugin(String orderNum);

}
