package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

/*
 * Stand-in for the Aliyun one-key phone login SDK (com.mobile.auth.gatewayauth), which no registry
 * serves: the members the app calls. One-key login asks the mobile carrier's gateway for the SIM's
 * number; this machine has no carrier gateway, so the environment check, the pre-fetch and every
 * token request fail (code NO_GATEWAY) and no authorisation page is shown.
 */
public final class PhoneNumberAuthHelper {
    public static final String NO_GATEWAY = "600008";
    private static PhoneNumberAuthHelper instance;

    private final Reporter reporter = new Reporter();
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener clickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean userControlsCancel;
    private boolean utdidProhibited;
    private boolean dayLight;
    private boolean returnBackClosesPage;
    private boolean landscapeFullScreen;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process; each call hands it the token listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.tokenListener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        fail("no mobile carrier gateway on this device");
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        listener.onTokenFailed("", new TokenRet(NO_GATEWAY, "no mobile carrier gateway on this device", "").toJsonString());
    }

    public void getLoginToken(Context context, int timeout) {
        fail("one-key login is not available on this device");
    }

    /** No custom views or layouts are registered on the page, so there is nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void userControlAuthPageCancel() {
        userControlsCancel = true;
    }

    public void prohibitUseUtdid() {
        utdidProhibited = true;
    }

    public void setAuthPageUseDayLight(boolean use) {
        dayLight = use;
    }

    public void closeAuthPageReturnBack(boolean close) {
        returnBackClosesPage = close;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        landscapeFullScreen = keep;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }

    /** The authorisation page and its loading view never open here, so these close nothing. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private void fail(String msg) {
        if (tokenListener != null) tokenListener.onTokenFailed(new TokenRet(NO_GATEWAY, msg, "").toJsonString());
    }

    /** The SDK's log switch. */
    public static final class Reporter {
        private boolean loggerEnabled;

        public void setLoggerEnable(boolean enable) {
            loggerEnabled = enable;
        }
    }
}
