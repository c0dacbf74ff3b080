/*
 * Wraps the two shared reference holders, the activity and a fixed branch number into one Compose
 * function value, passing each call's composer and int argument unchanged to a static block on
 * VideoExtendActivity.
 */
package com.ellerix.chatart.ui.video.extend

// Composable content lambda that dispatches to one of the activity's content blocks by branch index.
class `VideoExtendLambda`(
    private val firstRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val secondRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val activity: VideoExtendActivity,
    private val branch: Int
) : Function2<androidx.compose.runtime.Composer, Int, Any> {
    override operator fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Any {
        // Any branch other than 0 or 1, including negatives, falls through to the full
        // video-extend UI block.
        return when (branch) {
            0 -> { VideoExtendActivity.`ComposeThemeContent`(firstRef, secondRef, activity, p1, p2) }
            1 -> { VideoExtendActivity.`ComposeHideKeyboardContent`(firstRef, secondRef, activity, p1, p2) }
            else -> { VideoExtendActivity.`ComposeVideoExtendUi`(firstRef, secondRef, activity, p1, p2) }
        }
    }
}
