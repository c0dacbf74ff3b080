/*
 * Envelope that each API response is parsed into: a status code, a message under either msg or
 * message, and the typed data payload.
 */
package com.ellerix.core.network

import androidx.annotation.Keep

/**
 * Keeps the class and its fields from being stripped or renamed, so reflection-based JSON parsing
 * still finds them.
 */
@Keep
class AppResponseResult<T> {
    var code:Int = 0
    var msg:String? = null
    var data:T? = null

    var message :String? = null

    override fun toString(): String {
        return "AppResponseResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}'
    }
}
