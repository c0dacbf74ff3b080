/*
 * Gives shared access to two localized strings, looked up from resources on each call.
 */
package com.selrinor.chatai.theme

import com.selrinor.chatai.R
import com.selrinor.chatai.ext.resString

object Text {

    fun draw(): String {
        return resString(R.string.draw)
    }

    fun record(): String {
        return resString(R.string.record_record)
    }

}
