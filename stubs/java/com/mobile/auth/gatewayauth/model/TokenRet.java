package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for the Aliyun one-key phone login SDK (com.mobile.auth.gatewayauth), which no registry
 * serves: the result that the token callbacks carry as JSON ({"code", "msg", "token"}).
 */
public final class TokenRet {
    private final String code;
    private final String msg;
    private final String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new TokenRet(o.optString("code"), o.optString("msg"), o.optString("token"));
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
