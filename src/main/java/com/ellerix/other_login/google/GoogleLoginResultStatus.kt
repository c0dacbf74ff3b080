/*
 * Copies a One Tap sign-in credential field by field into GoogleLoginData, which the launcher
 * callback in GoogleLogin wraps in a Success result.
 */
package com.ellerix.other_login.google

import com.google.android.gms.auth.api.identity.SignInCredential

fun buildGoogleLoginResult(signInCredential: SignInCredential): GoogleLoginData {
    return with(signInCredential) {
        // Null fields pass through unchanged, so callers must check each one.
        GoogleLoginData(
            displayName = signInCredential.displayName,
            familyName = signInCredential.familyName,
            givenName = signInCredential.givenName,
            googleIdToken = signInCredential.googleIdToken,
            id = signInCredential.id,
            password = signInCredential.password,
            profilePictureUri = signInCredential.profilePictureUri
        )
    }
}
