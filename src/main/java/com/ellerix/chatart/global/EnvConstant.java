package com.ellerix.chatart.global;

import com.ellerix.chatart.BuildConfig;
import com.ellerix.chatart.ChatArtApp;
import com.ellerix.chatart.R;

/**
 * The environment the app runs against: its server URLs, push keys and flags. initEnv() reads the
 * URLs and keys from res/values/env.xml; a Java system property "chatart.&lt;name&gt;" overrides each
 * one (base_url, purchase_url, track_url, ali_pay_url, ws_url, push_appkey, push_message_secret),
 * and the purchase, track and Alipay hosts follow chatart.base_url when they have no property of
 * their own.
 */
public final class EnvConstant {

    public static boolean isDebug = BuildConfig.DEBUG;

    /** Request bodies and queries to BASE_URL are AES-encrypted while this is set. */
    public static boolean isAESencrypt = true;

    public static String BASE_URL = "";
    public static String PURCHASE_URL = "";
    public static String TRACK_URL = "";
    public static String ALI_PAY_URL = "";
    public static String web_Sockert_URL = "";
    public static String PUSH_APPKEY = "";
    public static String PUSH_MESSAGE_SECRET = "";

    private EnvConstant() {
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static boolean isReleaseEnvironment() {
        return !isDebug;
    }

    public static void setAESencrypt(boolean encrypt) {
        isAESencrypt = encrypt;
    }

    public static void initEnv() {
        BASE_URL = setting("base_url", null, R.string.env_base_url);
        PURCHASE_URL = setting("purchase_url", "base_url", R.string.env_purchase_url);
        TRACK_URL = setting("track_url", "base_url", R.string.env_track_url);
        ALI_PAY_URL = setting("ali_pay_url", "base_url", R.string.env_ali_pay_url);
        web_Sockert_URL = setting("ws_url", null, R.string.env_ws_url);
        PUSH_APPKEY = setting("push_appkey", null, R.string.env_push_appkey);
        PUSH_MESSAGE_SECRET = setting("push_message_secret", null, R.string.env_push_message_secret);
    }

    /** A URL without its trailing slash, as the callers append "/path" to it. */
    private static String setting(String name, String fallbackName, int resId) {
        String value = System.getProperty("chatart." + name);
        if (value == null && fallbackName != null) {
            value = System.getProperty("chatart." + fallbackName);
        }
        if (value == null) {
            value = ChatArtApp.INSTANCE.getAppCxt().getString(resId);
        }
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }
}
