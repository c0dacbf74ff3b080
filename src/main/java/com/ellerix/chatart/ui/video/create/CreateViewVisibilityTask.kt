/*
 * Shows view s only when the check for the activity's mode passes: enough points for the video
 * type, and image-to-image for the other mode.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.databinding.ActivityAiVideoDoublePeopleViewBinding
import com.ellerix.chatart.ext.showView

class CreateViewVisibilityTask(
    private val activity: DoublePeopleVideoActivity,
    private val binding: ActivityAiVideoDoublePeopleViewBinding
) {
    suspend fun run() {
        val shouldShow = if (activity.isVideoType()) {
            activity.vm.hasEnoughPoints()
        } else {
            activity.vm.hasImageToImage()
        }
        // When the check fails, the view is left as it is; nothing is hidden here.
        if (!shouldShow) {
            return
        }
        binding.s.showView()
    }
}
