/*
 * Parcelable titled list of SuggestionBean groups.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestionsBean(
    val title: String,
    val list: List<SuggestionBean>
):Parcelable
