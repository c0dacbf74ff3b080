package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * A successful login result contains a new AccessToken as well details about what permisisons were
 * granted or declined during the login attempt.
 */
public data class LoginResult @JvmOverloads constructor(
    public val accessToken: AccessToken,
    public val authenticationToken: AuthenticationToken? = null,
    public val recentlyGrantedPermissions: Set<String>,
    public val recentlyDeniedPermissions: Set<String>
)
