package com.mobile.auth.gatewayauth;

/*
 * Stand-in for the Aliyun one-key phone login SDK (com.mobile.auth.gatewayauth), which no registry
 * serves: the token callback of PhoneNumberAuthHelper. Each argument is a TokenRet JSON text.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
