/*
 * Plain value holder for the fields copied from a sign-in credential, with every field nullable.
 */
package com.ellerix.other_login.google

import android.net.Uri

data class GoogleLoginData(
    val displayName: String?,
    val familyName: String?,
    val givenName: String?,
    val googleIdToken: String?,
    val id: String?,
    val password: String?,
    val profilePictureUri: Uri?
)
