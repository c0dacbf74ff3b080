/*
 * Holds the output language, title, content, a limit and the selections; @Parcelize generates its
 * Parcelable code, so it can be put into Bundles and Intents.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateDescBean(
    val output_language: String,
    val output_language_code_name: String,
    val title: String,
    val content: String,
    val limit: Int,
    val select_name: String,
    val select_object: List<String>
):Parcelable
