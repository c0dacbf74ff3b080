/*
 * Process-wide settings for this module, set through chainable setters that each return the object
 * itself.
 */
package com.ellerix.phone_autho

object PhoneLoginApp {

    internal var privacyUrl: String = ""
    internal var userProtocolUrl: String = ""
    /**
     * Defaults to true, so LogExt output is on until setIsDebug(false) is called.
     */
    internal var isDebug = true

    fun setPrivacyUrl(url: String): PhoneLoginApp {
        privacyUrl = url
        return this
    }

    fun setUserProtocolUrl(url: String): PhoneLoginApp {
        userProtocolUrl = url
        return this
    }

    fun setIsDebug(isDebug: Boolean):PhoneLoginApp{
        this.isDebug = isDebug
        return this
    }
}
