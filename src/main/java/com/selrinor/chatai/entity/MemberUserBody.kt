/*
 * Carries a code and member token, plus defaults computed when an instance is built.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.utils.LanguageUtils

/**
 * Each new instance stamps the current Unix time in whole seconds, as text.
 */
data class MemberUserBody(
    val code: String,
    val member_token: String,
    val timestamp: String = (System.currentTimeMillis() / 1000).toString(),
    val user_type: String = "android",
    val language: String = LanguageUtils.getServerLanguage()
)
