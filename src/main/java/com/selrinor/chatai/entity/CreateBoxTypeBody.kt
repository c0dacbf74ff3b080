/*
 * Wraps a single integer chat type in a one-field data class.
 */
package com.selrinor.chatai.entity

data class CreateBoxTypeBody(
    val chat_type: Int
)
