/*
 * Wraps a single config string; this holder does no parsing itself.
 */
package com.selrinor.chatai.entity

data class OssConfigBean (
    val config : String,
)
