/*
 * Wraps Facebook sign-in behind LoginInterface. init must run first to register an activity-result
 * launcher, and signInRequest then logs out and launches the permission request. The result goes
 * through loginManager.onActivityResult to a callback that maps cancel, error and success onto
 * FacebookLoginResultStatus for onResult. On success, user data is fetched for the access token
 * and parsed by buildUserInfo.
 */
package com.ellerix.other_login.facebook

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.standin.FacebookLoginService
import com.ellerix.other_login.LoginInterface
import kotlinx.coroutines.launch
import java.util.UUID

class FacebookLogin(val onResult: (FacebookLoginResultStatus) -> Unit) : LoginInterface {
    var loginManager: LoginManager? = null
    var callbackManager: CallbackManager? = null

    /**
     * Stays null until init runs, so a signInRequest made before init launches nothing.
     */
    private var facebookLoginLauncher: ActivityResultLauncher<Collection<String>>? = null

    override fun init(activity: AppCompatActivity) {
        // This build cannot reach Facebook: the login service is the stand-in of stubs/
        // (FacebookLoginService), which signs in the device's Facebook account.
        loginManager = FacebookLoginService.getInstance()
        callbackManager = CallbackManager.Factory.create()
        // Each call to init builds the contract with callbackManager and a fresh random UUID
        // string.
        val enhancedResultContract = loginManager!!.createLogInActivityResultContract(
            callbackManager,
            UUID.randomUUID().toString()
        )
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so init
        // belongs in onCreate.
        facebookLoginLauncher =
            activity.registerForActivityResult(enhancedResultContract) { parameters ->
                loginManager!!.onActivityResult(parameters.resultCode,
                    parameters.data,
                    object : FacebookCallback<LoginResult> {
                        override fun onCancel() {
                            onResult(FacebookLoginResultStatus.Cancel)
                        }

                        override fun onError(error: FacebookException) {
                            onResult(FacebookLoginResultStatus.Error(error.message))
                        }

                        override fun onSuccess(result: LoginResult) {
                            // Runs in the activity's lifecycle scope, so if the activity is
                            // destroyed first, the fetch is cancelled and onResult is not called.
                            activity.lifecycleScope.launch {
                                val graphResponse =
                                    result.accessToken.requestFaceBookUserData()
                                val data = graphResponse.buildUserInfo()
                                // buildUserInfo returns null on a graph error, a missing body or a
                                // blank id, and that is reported as UserDataEmpty.
                                onResult(data?.run { FacebookLoginResultStatus.Success(this) }
                                    ?: FacebookLoginResultStatus.UserDataEmpty
                                )
                            }
                        }
                    })
            }
    }

    override fun signInRequest(activity: Activity) {
        // Logs out first so the new request starts without the previous session.
        signOut(activity)
        facebookLoginLauncher?.launch(listOf("email", "public_profile"))
    }

    override fun signOut(activity: Activity) {
        loginManager?.logOut()
    }
}
