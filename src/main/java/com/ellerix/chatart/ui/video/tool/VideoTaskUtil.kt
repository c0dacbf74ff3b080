package com.ellerix.chatart.ui.video.tool

/**
 * Remembers which finished video tasks the task banner has already shown.
 */
object VideoTaskUtil {
    /** Url of the video whose task the banner shows now. */
    var lastShowTaskVideoUrl: String? = null

    private val taskUrls = mutableSetOf<String>()

    fun addTaskUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        taskUrls.add(url)
    }
}
