/*
 * Turns the activity's view v into a file through the activity's view model.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.databinding.ActivityAiVideoDoublePeopleViewBinding
import java.io.File

class AiVideoFileCapture(
    private val activity: DoublePeopleVideoActivity,
    private val binding: ActivityAiVideoDoublePeopleViewBinding
) {
    /**
     * If viewToBitmap returns null, the !! throws a NullPointerException rather than returning
     * null.
     */
    fun capture(): File = activity.vm.viewToBitmap(
        activity.applicationContext,
        binding.v
    )!!
}
