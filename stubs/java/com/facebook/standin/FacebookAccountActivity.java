package com.facebook.standin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * Stand-in for Facebook's login page (see {@link FacebookLoginService}): it signs in with the
 * device's first Facebook account, grants the permissions asked for and closes at once, handing
 * back a new access token and the account's user id; with no Facebook account it closes as
 * cancelled.
 */
public final class FacebookAccountActivity extends Activity {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType(FacebookLoginService.ACCOUNT_TYPE);
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            String account = accounts[0].name;
            String userId = userId(account);
            String token = new BigInteger(160, RANDOM).toString(36);
            FacebookLoginService.issued(token, profile(userId, account));
            ArrayList<String> permissions = getIntent().getStringArrayListExtra(FacebookLoginService.EXTRA_PERMISSIONS);
            setResult(RESULT_OK, new Intent()
                .putExtra(FacebookLoginService.EXTRA_TOKEN, token)
                .putExtra(FacebookLoginService.EXTRA_USER_ID, userId)
                .putStringArrayListExtra(FacebookLoginService.EXTRA_PERMISSIONS,
                    permissions == null ? new ArrayList<String>() : permissions));
        }
        finish();
    }

    /** A numeric user id that stays the same for the account. */
    private static String userId(String account) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(account.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, d).mod(BigInteger.TEN.pow(15)).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's profile: its name is the account name up to an "@", its email the account if it is one. */
    private static JSONObject profile(String userId, String account) {
        int at = account.indexOf('@');
        String name = at > 0 ? account.substring(0, at) : account;
        try {
            JSONObject profile = new JSONObject().put("id", userId).put("name", name).put("first_name", name)
                .put("last_name", "");
            if (at > 0) profile.put("email", account);
            return profile;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
