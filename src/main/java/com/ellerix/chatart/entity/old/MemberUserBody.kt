/*
 * Pairs a required code and member token with defaults computed at construction.
 */
package com.ellerix.chatart.entity.old

import com.ellerix.core.utils.LanguageUtils

data class MemberUserBody(
    val code: String,
    val member_token: String,
    val timestamp: String = (System.currentTimeMillis() / 1000).toString(),
    val user_type: String = "android",
    val language: String = LanguageUtils.serverLanguage
)
