/*
 * Parcelable titled group of AdvanceBean entries, passable in a Bundle.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvancedFunctions(val title: String, val list: List<AdvanceBean>): Parcelable
