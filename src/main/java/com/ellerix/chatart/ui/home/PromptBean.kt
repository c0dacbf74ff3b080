/*
 * Parcelable pair of a prompt and its text, held in SuggestionBean lists.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromptBean(
    val prompt: String,
    val text: String
):Parcelable
