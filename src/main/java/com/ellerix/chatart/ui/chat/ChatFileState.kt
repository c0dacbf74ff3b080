/*
 * Sealed base of every attachment state; its companion defines type codes 1 and 2.
 */
package com.ellerix.chatart.ui.chat

sealed class ChatFileState{
    companion object{
        const val PICTURE_TYPE = 1

        const val FILE_TYPE    = 2
    }
}
