/*
 * Outcomes of a quick login: completion with an access token, plain failure, or an exception.
 */
package com.ellerix.other_login.facebook

import com.facebook.AccessToken

sealed interface FastLoginState {
    class OnCompleted(accessToken: AccessToken) : FastLoginState
    object OnFailure : FastLoginState
    class OnError(val exception: java.lang.Exception) : FastLoginState
}
