/*
 * Holds a language key, an access token and a voice name as strings.
 */
package com.selrinor.chatai.entity

data class VoiceInfoBean(
    val language_key: String,
    val access_token: String,
    val voice: String
)
