/*
 * Holds a single token string; generated equals and hashCode depend only on it.
 */
package com.selrinor.chatai.entity

data class UserData(
    val token: String,
) {}
