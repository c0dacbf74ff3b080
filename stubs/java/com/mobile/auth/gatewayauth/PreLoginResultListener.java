package com.mobile.auth.gatewayauth;

/*
 * Stand-in for the Aliyun one-key phone login SDK (com.mobile.auth.gatewayauth), which no registry
 * serves: the callback of PhoneNumberAuthHelper.accelerateLoginPage.
 */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
