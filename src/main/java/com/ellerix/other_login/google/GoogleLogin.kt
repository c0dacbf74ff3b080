/*
 * Runs Google sign-in through One Tap and reports each outcome through the onResult callback. init
 * builds the One Tap client and request, a GoogleSignInClient and an activity-result launcher.
 * signInRequest asks the client to begin sign-in and hands the returned pending intent to that
 * launcher. The launcher callback turns the returned intent into a credential, then into
 * GoogleLoginData, and reports Success or Error. init must run before signInRequest or signOut,
 * because the lateinit fields and mLauncher are only set there.
 */
package com.ellerix.other_login.google

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.standin.PlayServicesSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ellerix.other_login.LoginInterface

class GoogleLogin : LoginInterface {


    /**
     * The launcher callback and both task listeners report through this single callback.
     */
    constructor(onResult: (GoogleLoginResultStatus) -> Unit) {
        this.onResult = onResult
    }

    /**
     * The same ID is the server client ID for the One Tap ID-token request and the ID-token
     * audience in GoogleSignInOptions.
     */
    private val webClientID: String = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

    /**
     * This stays null until init registers it, which is why launch uses a safe call.
     */
    public var mLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private lateinit var googleSignInOptions: GoogleSignInOptions
    private lateinit var mGoogleSignInClient:GoogleSignInClient

    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest
    val onResult: (GoogleLoginResultStatus) -> Unit

    override fun init(activity: AppCompatActivity) {
        // This build has no Google Play services: the One Tap client is the sign-in stand-in of
        // stubs/ (PlayServicesSignIn), which offers the device's Google account.
        oneTapClient = PlayServicesSignIn(activity)
        // Both password and Google ID-token credentials are offered. Filtering by authorized
        // accounts limits the choice to accounts already used with this app. Auto-select lets a
        // single match return without a picker.
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setFilterByAuthorizedAccounts(true)
                    .setServerClientId(webClientID)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()



        googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestIdToken(webClientID)
            .requestId()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions)



        // AndroidX requires registration before the activity reaches STARTED, so init has to be
        // called early, for example in onCreate, or it throws IllegalStateException.
        mLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            try {
                // This throws ApiException when the user cancels or the flow fails, and that path
                // becomes an Error result.
                val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
                val googleLoginResult = buildGoogleLoginResult(credential)
                onResult(GoogleLoginResultStatus.Success(googleLoginResult))
            } catch (e: ApiException) {
                Log.e("GoogleLogin", "signInResult:failed code=" + e.statusCode)
                onResult(GoogleLoginResultStatus.Error(e.message))
            }
        }
    }


    /**
     * Sign-in has two steps: beginSignIn yields a pending intent, and launching it shows the
     * picker, whose result returns to the callback registered in init.
     */
    override fun signInRequest(activity: Activity) {


        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result ->
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(result.pendingIntent).build()
                    // The outcome does not come back here; it arrives later in the launcher
                    // callback.
                    mLauncher?.launch(intentSenderRequest)
                } catch (e: Exception) {
                    Log.d("GoogleLogin", "intentSenderRequest error ${e.message}")
                    onResult(GoogleLoginResultStatus.Error(e.message))

                }
            }
            .addOnFailureListener(activity) { e ->
                Log.d("GoogleLogin", e!!.localizedMessage)
                // Failures before any UI opens, such as no matching account, end here.
                onResult(GoogleLoginResultStatus.Error(e.message))

            }
    }


    /**
     * Sign-out uses GoogleSignInClient, not the One Tap client, and only logs completion without
     * calling onResult.
     */
    override fun signOut(activity: Activity)
    {
        mGoogleSignInClient.signOut().addOnCompleteListener(
            activity,
            object : OnCompleteListener<Void> {
                override fun onComplete(task: Task<Void>) {
                    Log.d("TAG", "signOut ")
                }
            }
        )
    }

}

/**
 * Because this interface is sealed, a when over it can cover Error and Success exhaustively.
 */
sealed interface GoogleLoginResultStatus {

    class Error(val message: String?) : GoogleLoginResultStatus

    class Success(val data: GoogleLoginData) : GoogleLoginResultStatus

}
