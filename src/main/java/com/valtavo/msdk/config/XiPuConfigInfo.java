/*
 * Holds static constants shared across the SDK. These include server endpoint URLs, identity
 * status strings, SDK identifiers, storage file and preference names, shared-preference keys, and
 * action strings for web-page callbacks. It also holds request and result codes and the
 * USERCALLBACK_TYPE enum. Every endpoint is built by appending a relative path to SERVER_URL.
 */
package com.valtavo.msdk.config;

/**
 * SDK配置信息，地址、参数等
 */
public class XiPuConfigInfo {
    /**
     * 请求地址
     */
    // 正式环境
    public static String SERVER_URL = "https://api.game-sdk.example/v1/";

    /**
     * SERVER_URL ends with a slash, so each path here is written without a leading one. These
     * strings are computed once when the class is initialized, so assigning SERVER_URL later does
     * not change them.
     */
    public static final String LOGIN_URL            = SERVER_URL + "user/login";
    public static final String REGISTERACCOUNT_URL  = SERVER_URL + "user/register";
    public static final String REGISTERPHONE_URL    = SERVER_URL + "user/phone_register";
    public static final String CONTACTINFO_URL      = SERVER_URL + "user/contact";
    public static final String SENDVERIFYCODE_URL   = SERVER_URL + "user/send_verifycode";
    public static final String FORGOTPASSWD_URL     = SERVER_URL + "user/forgot_password";
    public static final String FORGET_PWD_URL       = SERVER_URL + "user/forgot_modifypwd";
    public static final String MODIFYPASSWD_URL     = SERVER_URL + "user/modify_password";
    public static final String BINDPHONE_URL        = SERVER_URL + "user/bind_phone";

    /** 实名相关接口 */
    // 查询是否实名
    public static final String QUERY_BINDIDENTITY_INFO = SERVER_URL + "user/identity_status";
    // 实名认证
    public static final String BINDIDENTITY         = SERVER_URL + "user/identity";

    /** 游客相关接口 */
    // 游客创建接口
    public static final String CREATE_RANDOM_ACCOUNT = SERVER_URL + "user/anonymous_account";

    /**
     * Role, device, payment and app endpoints follow the same SERVER_URL plus relative path
     * pattern as the user endpoints above.
     */
    public static final String CREATEROLE_URL       = SERVER_URL + "user/create_role";
    public static final String LOGINROLE_URL        = SERVER_URL + "user/role_login";
    public static final String ROLEUPGRADE_URL      = SERVER_URL + "user/role_upgrade";
    public static final String CHANGEUSERNAME_URL   = SERVER_URL + "user/modify_username";
    public static final String ACTIVATE_URL         = SERVER_URL + "device/activate";
    public static final String AGREEMENT_URL        = SERVER_URL + "agreement";
    public static final String GET_BALANCE_URL      = SERVER_URL + "user/get_balance";
    public static final String TRADE_URL            = SERVER_URL + "pay/trades";
    public static final String MAKE_ORDER_URL       = SERVER_URL + "h5pay/make_order";
    public static final String QUERY_ORDER_URL      = SERVER_URL + "h5pay/query_order";
    public static final String GET_UESRNAME_URL     = SERVER_URL + "user/get_username";
    public static final String APPCONFIG_URL        = SERVER_URL + "app/config";
    public static final String UPGRADE_URL          = SERVER_URL + "app/upgrade";
    public static final String USERCENTER           = SERVER_URL + "usercenter/start_page";//跳转到用户中心的主界面
    public static final String CHANGE_PASSWORD      = SERVER_URL + "red/usercenter/modify_password";

    // 第三方渠道配置
    public static final String QUERY_JRTT_CONFIG     = SERVER_URL + "device/check_activate";

    /**
     * HIO上报相关接口
     */
    public static final String REPORT_HIO_ACTIVATE_URL  = SERVER_URL + "hio/report/activate";
    public static final String REPORT_HIO_LOGIN_URL     = SERVER_URL + "hio/report/login";
    public static final String REPORT_HIO_PAY_URL       = SERVER_URL + "hio/report/pay";

    /** 认证状态 */
    // 未实名认证
    public static final String IDENTITY_UNVERIFIED = "identity_unverified";
    // 未成年人
    public static final String IDENTITY_KIDS = "identity_kids";
    // 成年人
    public static final String IDENTITY_ADULT = "identity_adult";

    /** SDK */
    // 平台
    public static final String PLATFORM = "android";
    // SDK code
    public static final String SDK_CODE = "75";
    // SDK version
    public static final String SDK_VERSION = "v1";
    // SDK 随机名 前缀
    public static final String RANDNAMEPREFIX = "k";
    // 银联标识符
    public static final String YLMODE = "00";
    public static final String SDK_FOLDER_LOCATION = "sysgem";
    // 旧存储文件名
    public static final String SDK_FILENAME = "qq_acc.info";
    // 新存储路径
    public static final String SDK_NEW_PATH = "android/data/com.valtavo.msdk";
    // sharedPreference 文件名
    public static final String SDK_SP_NAME = "kwd_info";
    // SDK log存储文件名
    public static final String SDK_LOG_FILENAME = "log.info";
    // SDK android_id存储文件名
    public static final String SDK_ID_FILENAME = "android_id";

    /** 游客相关 */
    // SDK 设备ID, 游客登录需要的参数
    public static final String SDK_DEVICE_ID = "monkey";
    // SDK 设备加密版本
    public static final String SDK_ENCRYPT_VERSION= "v1";
    /**
     * Integer identifiers. The values in this group are all distinct, and SDK_PAY_FLAG is the
     * small value 1, unlike the eight-digit codes beside it.
     */
    public static final int LOGIN   = 90091001;

    public static final int OVERDUEBILLS            = 90090001;
    public static final int SWITCH                  = 90092001;
    public static final int SDK_PAY_FLAG            = 1;
    public static final int WX_PAY                  = 90094001;

    /**
     * Key string, not a URL, unlike the JRTT constants below.
     */
    public static final String SDK_ID_JRTT_REPORT   = "report_jrtt";

    /**
     * Names under which values are stored in shared preferences. Renaming a key means values
     * already saved under the old name are no longer found under the new one.
     */
    public static final String SP_NOTICES                       = "xp_notices";
    public static final String SP_PAYURL                        = "xp_payurl";
    public static final String SP_ENVIRONMENT                   = "api_environment";
    public static final String SP_NEWGAMEURL                    = "xp_newgameurl";
    public static final String SP_HELPURL                       = "xp_helpurl";
    public static final String SP_FINDPASSWORDURL               = "xp_findpasswordurl";
    public static final String SP_AGREEMENTURL                  = "xp_agreementurl";
    public static final String SP_USERANDNAME                   = "xp_userandname";
    public static final String SP_ACCOUNT                       = "xp_account";
    public static final String SP_CHANNEL                       = "xp_channel";
    public static final String SP_ISFIRST                       = "xp_isfirst";
    public static final String SP_ISACTIVATE                    = "xp_activate";
    /**
     * Unlike its neighbours this key uses the kw_ prefix rather than xp_. Its text must stay as it
     * is to match entries already stored under it.
     */
    public static final String SP_ISACTIVATE_OLD                = "kw_activate";
    public static final String SP_RANDNAMEPREFIX                = "xp_randnameprefix";
    /**
     * Key spelled as it stands; the string value, not the constant name, is what gets stored.
     */
    public static final String SP_DERVICE_ID                    = "xp_device_id";
    public static final String SP_TUIAID                        = "xp_tuiaid";
    public static final String SP_NOTREMIND_BINDPHONE           = "xp_notremind_bindphone";
    public static final String SP_NOTREMIND_CHANGEUSERNAME      = "xp_notremind_changeusername";
    public static final String SP_SHOW_IDENTITY                 = "xp_show_identity";

    /** GDT */
    // GDT 激活/注册上报地址
    public static final String REPORT_GDT_REGISTER_URL   = "http://report.game-sdk.example/gdt/gdt_register_log.php";

    /** JRTT */
    // JRTT 激活/注册上报地址
    public static final String REPORT_JRTT_REGISTER_URL  = "http://report.game-sdk.example/jrtt/" + "jrtt_register_log.php";
    // JRTT 支付上报地址
    public static final String REPORT_JRTT_PAY_URL       = "http://report.game-sdk.example/jrtt/" + "jrtt_trade_log.php";

    /**
     * URL Agreement
     */
    public static final String AGREEMENT_SCHEME = "kwsdk";
    /**
     * Action names used with AGREEMENT_SCHEME. The four PAY_ variants all begin with close_window,
     * so a prefix test for AGREEMENT_CLOSE_WINDOW would also match them.
     */
    public static final String AGREEMENT_JUMP_URL = "jump_url";
    public static final String AGREEMENT_CLOSE_WINDOW = "close_window";
    public static final String AGREEMENT_REFRESH_WINDOW = "refresh_window";
    public static final String AGREEMENT_PAY_CANCEL = "close_window_pay_cancel";
    public static final String AGREEMENT_PAY_CONFIRM = "close_window_pay_confirm";
    public static final String AGREEMENT_PAY_SUCCESS = "close_window_pay_success";
    public static final String AGREEMENT_PAY_FAILED = "close_window_pay_failed";
    /**
     * These path-style values spell out /v1/ literally instead of using SDK_VERSION, so changing
     * SDK_VERSION does not change them.
     */
    public static final String AGREEMENT_BINDPHONE = "/v1/usercenter/verify_identity";
    public static final String AGREEMENT_IDENTITY = "/v1/usercenter/identity";
    public static final String AGREEMENT_SWITCH_ACCOUNT = "switch_account";
    public static final String AGREEMENT_CHANGE_PASSWORD = "/v1/usercenter/modify_password";
    /**
     * Payment-way names. unpay_plugin begins with unpay, so only an exact comparison tells the
     * plugin and no-plugin union-pay cases apart.
     */
    public static final String AGREEMENT_PAY_WAY_ALIPAY = "alipay";
    public static final String AGREEMENT_PAY_WAY_WECHAT = "wxpay";
    public static final String AGREEMENT_PAY_WAY_UNPAY_NO_PLUGIN = "unpay";
    public static final String AGREEMENT_PAY_WAY_UNPAY_HAS_PLUGIN = "unpay_plugin";

    /**
     * REQUEST_CODE
     */
    public static final int REQUESTCODE_IMAGENOTIFY = 14001;
    /**
     * Each result code is its request code plus 10000; for example, image notify is request 14001
     * and result 24001.
     */
    public static final int REQUESTCODE_WEBNOTIFY   = 14002;
    public static final int RESULTCODE_IMAGENOTIFY  = 24001;
    public static final int RESULTCODE_WEBNOTIFY    = 24002;
    /**
     * Plain-HTTP base for reporting. The GDT and JRTT report URLs above write out the same host
     * themselves rather than building on this constant.
     */
    public static final String SERVER_REPORT_URL    = "http://report.game-sdk.example/";
    public static final String THIRD_API_TUIA_URL   = "https://activity.tuia.cn/log/effect/v2";
    /**
     * Handler message code for a successful user callback.
     */
    public static final int HANDLER_USERCALLBACK_SUCCESS = 12301;

    /** 用户回调类型 */
    public enum USERCALLBACK_TYPE{
        // 实名认证
        USERCALLBACK_BIND_IDENTITY,
        // 绑定手机
        USERCALLBACK_BIND_PHONE,
        // 升级
        USERCALLBACK_UPGRADEUSER,
        // 公告
        USERCALLBACK_ANNOUNCEMENT
    }
}
