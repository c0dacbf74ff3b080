package com.mobile.auth.gatewayauth;

import android.content.Context;

/*
 * Stand-in for the Aliyun one-key phone login SDK (com.mobile.auth.gatewayauth), which no registry
 * serves: clicks on the controls of the authorisation page.
 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
