/*
 * Outcome of a Facebook login: success with its access token, an error with its exception, or
 * cancellation.
 */
package com.ellerix.other_login.facebook

import com.facebook.AccessToken
import com.facebook.FacebookException

sealed interface FaceBookLoginState {

    class OnSuccess(val accessToken: AccessToken) : FaceBookLoginState

    class OnError(val exception: FacebookException) : FaceBookLoginState
    object OnCancel : FaceBookLoginState

}
