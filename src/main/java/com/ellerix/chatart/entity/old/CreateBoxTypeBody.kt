/*
 * Request body whose only field is an integer chat type.
 */
package com.ellerix.chatart.entity.old

data class CreateBoxTypeBody(
        val chat_type:Int
)
