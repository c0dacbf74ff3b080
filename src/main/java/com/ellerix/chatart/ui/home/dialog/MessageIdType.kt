/*
 * Integer ids for message kinds, kept by @Keep when code is shrunk.
 */
package com.ellerix.chatart.ui.home.dialog

import androidx.annotation.Keep

@Keep
object MessageIdType {
    val AI_Costume = 1
    val PDF_Chat = 2
    val Voice_Assistant = 3
    val CHAT_MODEL = 4
    val DRAW_TYPE = 5
    val CHAT_NEW_MODEL = 7

}
