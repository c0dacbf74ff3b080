/*
 * Reacts to the selected image paths by updating the two-picture flag, the image layout and the
 * generate button state, in that order.
 */
package com.ellerix.chatart.ui.video.create

import kotlinx.coroutines.flow.FlowCollector

private class ImagePathsCollector(
    private val activity: CreateVideoActivity
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // Two or more paths set two-picture mode, and an empty or one-item list clears it.
        activity.isTwoPicture = value.size >= 2
        activity.imagePathsLayoutAdjust(value)
        activity.generateButtonEnableState()
    }
}
