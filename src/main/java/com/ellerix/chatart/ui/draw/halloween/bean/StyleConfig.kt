/*
 * Serializable holder for a style's title, kept for serialization.
 */
package com.ellerix.chatart.ui.draw.halloween.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StyleConfig(
    val title: String
) {
}
