package com.google.android.gms.auth.standin;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Stand-in for the sign-in service of Google Play services (the One Tap service behind
 * play-services-auth's Identity.getSignInClient), which this build does not have. The app's
 * GoogleLogin gets this SignInClient instead of Play services' one; requests, results and
 * credentials are the served library's types.
 *
 * Sign-in offers the device's Google account (AccountManager, type "com.google") through this
 * stand-in's account page ({@link GoogleAccountActivity}), which hands back an ID token that the
 * stand-in issues itself (it is not signed by Google). With no Google account on the device the
 * request fails, and a page closed without an account is a cancelled sign-in.
 */
public final class PlayServicesSignIn implements SignInClient {
    public static final String ACCOUNT_TYPE = "com.google";
    static final String EXTRA_CLIENT_ID = "client_id";
    static final String EXTRA_ID = "id";
    static final String EXTRA_NAME = "display_name";
    static final String EXTRA_ID_TOKEN = "id_token";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Context context;

    public PlayServicesSignIn(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        if (AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE).length == 0) {
            return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account on this device")));
        }
        return Tasks.forResult(new BeginSignInResult(accountPage(request.getGoogleIdTokenRequestOptions().getServerClientId())));
    }

    @Override
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        if (id == null) throw new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in was cancelled"));
        return credential(id, data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_ID_TOKEN));
    }

    @Override
    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        return Tasks.forResult(accountPage(request.getServerClientId()));
    }

    /** Nothing is kept between sign-ins, so there is nothing to sign out of. */
    @Override
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    /** Phone number hints need the SIM's number, which the stand-in does not read. */
    @Override
    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "No phone number hints")));
    }

    @Override
    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        throw new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "No phone number hints"));
    }

    /** The key names a client of Play services' API manager; this one does not go through it. */
    @Override
    @SuppressWarnings("rawtypes")
    public ApiKey getApiKey() {
        return null;
    }

    private PendingIntent accountPage(String serverClientId) {
        Intent page = new Intent(context, GoogleAccountActivity.class).putExtra(EXTRA_CLIENT_ID, serverClientId);
        return PendingIntent.getActivity(context, 0, page, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** An ID token for the account, for the app's server (client id): its claims and a random part. */
    static String idToken(String serverClientId, String id) {
        try {
            String claims = new JSONObject().put("iss", "play-services-stand-in").put("aud", serverClientId)
                .put("sub", id).put("email", id).put("iat", System.currentTimeMillis() / 1000).toString();
            byte[] nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            return Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + "." + Base64.encodeToString(nonce, flags);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * SignInCredential has no public constructor: it is read back from its parcel form, with the
     * field numbers of SignInCredential.writeToParcel (1 id, 2 display name, 3 given name, 7 ID token).
     */
    static SignInCredential credential(String id, String displayName, String idToken) {
        Parcel parcel = Parcel.obtain();
        try {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 1, id, false);
            SafeParcelWriter.writeString(parcel, 2, displayName, false);
            SafeParcelWriter.writeString(parcel, 3, displayName, false);
            SafeParcelWriter.writeString(parcel, 7, idToken, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            parcel.setDataPosition(0);
            return SignInCredential.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
