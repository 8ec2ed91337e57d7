/*
 * Collects the app's shared constants in nested objects that act only as namespaces: activity
 * route paths, bundle extra keys and values, live-data event keys, SharedPreferences keys,
 * third-party business keys, and API error types. Each const val is a compile-time constant
 * inlined where it is used. BizKey also holds two mutable fields that act as process-wide state.
 * ApiErrorType builds its messages from string resources when the enum is first touched, so
 * AppUtils.getApp() must already return a usable context before any ApiErrorType entry is read.
 */
package com.robot.base.configs

import com.robot.base.R
import com.robot.base.util.AppUtils

/**
 * Constants Object
 */
interface AppConstants {

    /**
     * Router路径
     */
    interface Router {
        /**
         * Every path here starts with "/app/", so all routes share the same first segment. A path
         * must match the one registered for its target screen, or navigation to that screen will
         * find no destination.
         */
        object Main {
            const val A_MAIN = "/app/MainActivity"
            const val A_HOME_SEARCH = "/app/home/SearchActivity"
            const val A_LOGIN = "/app/login/LoginActivity"
            const val A_WEB = "/app/main/WebActivity"
            const val A_IMAGE = "/app/main/ImageActivity"
            const val A_VIDEO = "/app/main/VideoActivity"
            const val A_MAP = "/app/main/MapActivity"
            const val A_LOGOUT = "/app/setting/LogoutActivity"


            const val A_FORGOT_PASSWORD = "/app/login/ForgotPasswordActivity"
            const val A_LOGIN_INPUT_CODE = "/app/login/LoginInputCodeActivity"
            const val A_LOGIN_REGISTER_PASSWORD = "/app/login/LoginRegisterPasswordActivity"
            const val A_LOGIN_PASSWORD = "/app/login/LoginPasswordActivity"
            const val A_SET_LOGIN_PASSWORD = "/app/login/SetLoginPasswordActivity"
            const val A_BINDING_PHONE = "/app/login/BindingPhoneActivity"

            const val A_MINE_SETTING = "/app/mine/SettingActivity"
            const val A_MINE_FEEDBACK = "/app/mine/FeedBackActivity"
            const val A_CONFIRM_LOGOUT = "/app/setting/ConfirmLogoutActivity"
            const val A_ACCOUNT_SETTING = "/app/setting/AccountSettingActivity"

            const val A_MAIN_LOGISTICS_DETAIL = "/app/main/LogisticsDetailActivity"
            /**
             * This holds the same string as A_LOGOUT, so both constants lead to the same
             * destination.
             */
            const val A_MAIN_LOGOUT = "/app/setting/LogoutActivity"
        }
    }

    /**
     * These strings are the extra names themselves, so the screen that puts a value and the screen
     * that reads it must use the same constant.
     */
    object BundleKey {
        const val ORDER_ID = "order_id"
        const val SHIP_NO = "shipNo"//物流单号
        const val FACTORY_ADDRESS = "factoryAddress"//生产厂商地址
        const val PRO_ADDRESS = "proAddress"//物流到达地址
        const val PRO_MANAGER_PHONE = "proManagerPhone"//物流到达电话
        const val PRO_MANAGER_NAME = "proManagerName"//物流到达管理
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"
        const val STATUS = "status"
        const val ARRIVE_STATUS = "arriveStatus"
        const val IMAGE_PATH = "imagePath"
        const val VIDEO_PATH = "videoPath"
        const val PHONE = "phone"
        const val LOGIN_TYPE = "login_type"
        const val CODE = "code"
        const val THIRD_PLATFORM = "thirdPlatform"
        const val THIRD_UID = "thirdUid"
        const val THIRD_USER_NAME = "thirdUserName"
    }

    object LiveDataKey {
        /**
         * Event names are matched by exact string, so the poster and every observer must refer to
         * the same constant.
         */
        const val HOME_DATA_LIST_REFRESH = "homeDataListRefresh"
        const val HOME_CHECK_TRACK = "homeCheckTrack"
        const val MAIN_TRACK = "mainTrack"
    }

    /**
     * These are plain string values, not keys. The code here does not tie them to any particular
     * BundleKey entry.
     */
    object BundleValue {
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val BINDING_PHONE = "binding_phone"
        const val LOGOUT = "logout"
    }

    /**
     * SharedPreferences Key
     */
    object SpKey {
        /**
         * Keys mix upper and lower case, but only the exact string matters. Renaming a value would
         * leave data saved under the old key unreadable.
         */
        const val SEARCH_HISTORY = "SEARCH_HISTORY"
        const val HOME_GOODS_RANDOM = "home_goods_random"
        const val HOME_SCAN_CLICK = "home_scan_click"
        const val APP_LAST_EXIT_TIME = "app_last_exit_time"
        const val UPDATE_VERSION = "UPDATE_VERSION"
        const val IS_SHOW_UPDATE = "IS_SHOW_UPDATE"
        const val APP_SPLASH_AGREEMENT = "APP_SPLASH_AGREEMENT"
        const val APP_SHOW_GUIDE_VIEW = "APP_SHOW_GUIDE_VIEW"
        const val APP_SHOW_GUIDE_VIEW_FOR_USER = "APP_SHOW_GUIDE_VIEW_FOR_USER"
        const val CAL_SHOW_TIME = "CAL_SHOW_TIME"
        const val VIP_VIEW = "VIP_VIEW"
    }


    /**
     * 业务相关Key
     */
    object BizKey {
        const val UMENG_APPKEY = "YOUR_UMENG_APPKEY"
        const val UMENG_MSG_SECRET = "YOUR_UMENG_MSG_SECRET"

        const val WX = "wechat"
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

        const val WEIBO = "weibo"
        const val WEIBO_APP_ID = "YOUR_WEIBO_APP_ID"
        const val WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET"
        const val WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html"

        const val QQ = "qq"
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
        const val QQ_APP_SECRET = "YOUR_QQ_APP_SECRET"

        const val TARGET_INTENT_KEY = "TARGET_INTENT_KEY"
        const val PUSH_INFO_KEY = "PUSH_INFO_KEY"
        const val DEFAULT_CHANNEL = "DEFAULT_CHANNEL"
        const val CHANNEL_FCJ_NOTIFICATION = "channel_fcj"

        const val ORI_VER = 1
        const val ORI_HORI = 2

        const val BUGLY_APPKEY = "YOUR_BUGLY_APPKEY"

        const val NETEASE_QIYU_APPKEY = "YOUR_NETEASE_QIYU_APPKEY"


        /**
         * This is a var rather than a const, so its value is set at runtime. It stays null until
         * something assigns it, so readers must handle null.
         */
        var DIR_APK: String? = null

        /**
         * 热卖分类id
         */
        var HOT_CATE_ID: Int = 9999
    }

    /**
     * 状态码
     */
    enum class ApiErrorType(var code: Int, var message: String) {
        /**
         * Each message is read from resources once, when the enum class initializes, and is not
         * refreshed afterward. The first four codes are standard HTTP statuses, while 700 lies
         * outside that range and serves as the catch-all entry.
         */
        INTERNAL_SERVER_ERROR(500, AppUtils.getApp().getString(R.string.base_error_2)),
        BAD_GATEWAY(502, AppUtils.getApp().getString(R.string.base_error_3)),
        NOT_FOUND(404, AppUtils.getApp().getString(R.string.base_error_4)),
        CONNECTION_TIMEOUT(408, AppUtils.getApp().getString(R.string.base_error_5)),
        UNEXPECTED_ERROR(700, AppUtils.getApp().getString(R.string.base_error_1))
    }
}
