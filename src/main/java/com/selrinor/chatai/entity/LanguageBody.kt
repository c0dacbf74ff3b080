/*
 * Data class holding only one language string.
 */
package com.selrinor.chatai.entity

data class LanguageBody(
    val language: String
)
