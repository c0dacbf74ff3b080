/*
 * Stages of an image generation request; Failure carries error text that defaults to empty, and
 * Successful carries the drawn result plus an optional Uri.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.net.Uri
import com.ellerix.chatart.entity.old.DrawUrl

sealed interface HalloweenGenerateState {

    object Default : HalloweenGenerateState

    object Generating : HalloweenGenerateState

    object Timeout : HalloweenGenerateState

    class Failure(val error: String = "") : HalloweenGenerateState

    object DiamondInsufficient : HalloweenGenerateState

    class Successful(val info: DrawUrl, val uri: Uri?) :
        HalloweenGenerateState
}
