/*
 * Carries a single token string as a plain value holder.
 */
package com.ellerix.chatart.entity.old

data class UserData(
    val token: String
)
