/*
 * Turns the Facebook SDK's callback-based login calls into suspending functions, each resuming its
 * coroutine with a state object. findActivity unwraps a Context to the Activity that the SDK calls
 * need. isFastLogin and registerCallback adapt the login-status and login-result callbacks.
 * isLoggedIn checks the cached token synchronously, and requestFaceBookUserData fetches profile
 * fields on the IO dispatcher.
 */
package com.ellerix.other_login.facebook

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.standin.FacebookLoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Recurses through each ContextWrapper's baseContext until an Activity turns up; a context chain
 * ending in anything else throws.
 */
fun Context.findActivity() : Activity{
    if(this is Activity)
    {
        return this
    }else if(this is ContextWrapper)
    {
        return this.baseContext.findActivity()
    }else {
        throw Exception("startActivity not find")

    }
}


suspend fun isFastLogin(context:Context) :FastLoginState{

    // Stays suspended until one of the three callbacks resumes it with the matching
    // FastLoginState.
    return suspendCoroutine {
         LoginManager.getInstance()
            .retrieveLoginStatus(context.findActivity(), object : LoginStatusCallback {
                override fun onCompleted(accessToken: AccessToken) {
                    it.resume(FastLoginState.OnCompleted(accessToken))
                }

                override fun onFailure() {
                    it.resume(FastLoginState.OnFailure)
                }

                override fun onError(exception: Exception) {
                    it.resume(FastLoginState.OnError(exception))
                }
            })


    }
}


 fun isLoggedIn() : Boolean {
    val accessToken = AccessToken.getCurrentAccessToken()
    // No token means not logged in, and an expired token also counts as logged out.
    return accessToken != null && !accessToken.isExpired
}

suspend fun LoginManager.registerCallback(callbackManager: CallbackManager) : FaceBookLoginState {
// Registers on the LoginManager singleton, not on the receiver, and suspends until the login flow,
// whose activity results go through callbackManager, reports success, cancellation or error.
return suspendCoroutine{
    LoginManager.getInstance().registerCallback(callbackManager,
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                it.resume( FaceBookLoginState.OnSuccess(loginResult.accessToken))
            }

            override fun onCancel() {
                it.resume( FaceBookLoginState.OnCancel)
            }

            override fun onError(exception: FacebookException) {
                it.resume( FaceBookLoginState.OnError(exception))
            }
        })
}
}

suspend fun AccessToken.requestFaceBookUserData(): GraphResponse {
    return withContext(Dispatchers.IO) {
     // Built with a null callback because the request is run below and its response returned
     // directly, which is why this block runs on the IO dispatcher.
     val request:GraphRequest = GraphRequest.newMeRequest(this@requestFaceBookUserData,null)

        val mParameters = Bundle()
        // Comma-separated list of the profile fields the Graph request asks for.
        mParameters.putString("fields", "id, name, first_name," +
                "last_name, email," +
                "gender, birthday," +
                "picture, location")
        request.parameters = mParameters

        // The Graph API is answered by the login stand-in of stubs/ (this build cannot reach it).
        return@withContext FacebookLoginService.execute(request)
    }
}
