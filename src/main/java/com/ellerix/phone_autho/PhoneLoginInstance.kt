/*
 * getInstance returns a new NoLoginInterface on every call, whichever provider is passed.
 */
package com.ellerix.phone_autho

object PhoneLoginInstance {
    fun getInstance(otherLogin: PhoneLogin): PhoneLoginInterface {
        return NoLoginInterface()
    }
}
