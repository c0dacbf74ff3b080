/*
 * Parcelable entry holding one title for the init config case list.
 */
package com.ellerix.chatart.ui.draw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Case(val title: String) : Parcelable
