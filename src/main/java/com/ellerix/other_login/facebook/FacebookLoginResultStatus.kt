/*
 * Sign-in outcomes passed to onResult: Success holds the parsed user data, and Error holds the
 * exception message, which may be null.
 */
package com.ellerix.other_login.facebook

sealed interface FacebookLoginResultStatus {
    object StartLaunch : FacebookLoginResultStatus

    class Success(val data: FaceBookLoginData) : FacebookLoginResultStatus
    class Error(val message: String?) : FacebookLoginResultStatus

    object UserDataEmpty : FacebookLoginResultStatus

    object Cancel : FacebookLoginResultStatus
}
