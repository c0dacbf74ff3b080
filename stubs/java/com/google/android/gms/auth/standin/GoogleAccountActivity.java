package com.google.android.gms.auth.standin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the account page of Google Play services' sign-in (see {@link PlayServicesSignIn}):
 * it signs in with the device's first Google account and closes at once, handing back the account
 * and an ID token for the app's server; with no Google account it closes as cancelled.
 */
public final class GoogleAccountActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType(PlayServicesSignIn.ACCOUNT_TYPE);
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            String id = accounts[0].name;
            String clientId = getIntent().getStringExtra(PlayServicesSignIn.EXTRA_CLIENT_ID);
            setResult(RESULT_OK, new Intent()
                .putExtra(PlayServicesSignIn.EXTRA_ID, id)
                .putExtra(PlayServicesSignIn.EXTRA_NAME, id.contains("@") ? id.substring(0, id.indexOf('@')) : id)
                .putExtra(PlayServicesSignIn.EXTRA_ID_TOKEN, PlayServicesSignIn.idToken(clientId, id)));
        }
        finish();
    }
}
