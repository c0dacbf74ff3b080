/*
 * Groups a language key, access token and voice as strings.
 */
package com.ellerix.chatart.entity.old

data class VoiceInfoBean(
    val language_key: String,
    val access_token: String,
    val voice: String,
)
