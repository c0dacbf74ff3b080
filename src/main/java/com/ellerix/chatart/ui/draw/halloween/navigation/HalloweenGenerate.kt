/*
 * Serializable pair of strings, a URI and a combined type and ID.
 */
package com.ellerix.chatart.ui.draw.halloween.navigation

import kotlinx.serialization.Serializable

@Serializable
class HalloweenGenerate(
    val uri:String,
    val typeAndId:String
)
