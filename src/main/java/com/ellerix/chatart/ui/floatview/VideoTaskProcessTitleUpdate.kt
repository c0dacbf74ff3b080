/*
 * Holds a title and tips string with their `TextView`s, so `update` can apply both later in a
 * single call.
 */
package com.ellerix.chatart.ui.floatview

import android.widget.TextView

class VideoTaskProcessTitleUpdate(
    private val taskTitle: TextView,
    private val titleText: String,
    private val taskTips: TextView,
    private val tipsText: String
) {

    fun update() {
        taskTitle.text = titleText
        taskTips.text = tipsText
    }
}
