/*
 * Holds the request fields for a drawing; type defaults to "1" when not given.
 */
package com.selrinor.chatai.entity

data class DrawRequestBody(
    val keyword: String,
    val style: String,
    val picture_scale: String,
    val gpt_type: String,
    val picture_counts: Int,
    val detailed: String,
    val type: String = "1"
)
