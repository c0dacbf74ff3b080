package com.ellerix.other_login

import com.ellerix.other_login.facebook.FacebookLogin
import com.ellerix.other_login.google.GoogleLogin

object LoginInstance {

    /**
     * Each call builds a new login object, so callers that need shared state must keep the
     * returned instance. onResult gets the provider's result status.
     */
    fun getInstance(otherLogin: OtherLogin, onResult: (Any) -> Unit): LoginInterface {
        return when (otherLogin) {
            OtherLogin.Google -> GoogleLogin(onResult)
            OtherLogin.Facebook -> FacebookLogin(onResult)
        }
    }
}
