/*
 * Reports the stored MMKV flag for AI video, false when never written.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.core.utils.MMKVUtil

internal class AiVideoShowChecker(
    private val activity: MainActivity,
) {
    fun show(): Boolean {
        return MMKVUtil.decodeBoolean(activity.AI_VIDEO_MK_KEY, false)
    }

}
