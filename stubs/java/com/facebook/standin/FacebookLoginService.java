package com.facebook.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookCallback;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Facebook's login service and Graph API, which this build cannot reach. The app's
 * FacebookLogin gets this LoginManager (the served SDK's class; tokens, results and responses are
 * the SDK's types): its login page is this stand-in's ({@link FacebookAccountActivity}), which
 * signs in the device's Facebook account (AccountManager, type "com.facebook.auth.login") and
 * issues an access token, and {@link #execute} answers the Graph "me" request of that token from
 * the account. A page closed without an account is a cancelled login.
 */
public final class FacebookLoginService extends LoginManager {
    public static final String ACCOUNT_TYPE = "com.facebook.auth.login";
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_TOKEN = "access_token";
    static final String EXTRA_USER_ID = "user_id";
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 3600 * 1000;
    /** The profile of the account that each issued token belongs to. */
    private static final Map<String, JSONObject> PROFILES = new ConcurrentHashMap<>();
    private static FacebookLoginService instance;

    public static synchronized FacebookLoginService getInstance() {
        if (instance == null) instance = new FacebookLoginService();
        return instance;
    }

    static void issued(String token, JSONObject profile) {
        PROFILES.put(token, profile);
    }

    @Override
    protected Intent getFacebookActivityIntent(LoginClient.Request request) {
        return new Intent(FacebookSdk.getApplicationContext(), FacebookAccountActivity.class)
            .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(request.getPermissions()));
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (resultCode != Activity.RESULT_OK || token == null) {
            if (callback != null) callback.onCancel();
            return true;
        }
        List<String> granted = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (granted == null) granted = Collections.emptyList();
        Date now = new Date();
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(),
            data.getStringExtra(EXTRA_USER_ID), granted, Collections.<String>emptyList(),
            Collections.<String>emptyList(), AccessTokenSource.WEB_VIEW,
            new Date(now.getTime() + TOKEN_LIFETIME_MS), now, new Date(now.getTime() + TOKEN_LIFETIME_MS));
        AccessToken.setCurrentAccessToken(accessToken);
        if (callback != null) {
            callback.onSuccess(new LoginResult(accessToken, null, new HashSet<>(granted), new HashSet<String>()));
        }
        return true;
    }

    /**
     * The Graph API's answer to a request: "me" gives the fields asked for ("fields", comma
     * separated) of the token's account; any other path, or an unknown token, is refused.
     */
    public static GraphResponse execute(GraphRequest request) {
        AccessToken token = request.getAccessToken();
        JSONObject profile = token == null ? null : PROFILES.get(token.getToken());
        if (profile == null || !"me".equals(request.getGraphPath())) {
            return new GraphResponse(request, null, new FacebookRequestError(190, "OAuthException", "Invalid OAuth access token"));
        }
        JSONObject answer = new JSONObject();
        Bundle parameters = request.getParameters();
        String fields = parameters.getString("fields", "id,name");
        try {
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (profile.has(name)) answer.put(name, profile.get(name));
            }
            answer.put("id", profile.get("id"));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GraphResponse(request, null, answer.toString(), answer);
    }
}
