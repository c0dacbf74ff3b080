/*
 * Tracks once-a-day completion per tag by storing today's formatted date in MMKV and comparing it
 * with the stored value later.
 */
package com.ellerix.chatart.ui.video.festival.dialog

import com.ellerix.chatart.utils.MMKVUtil
import java.text.SimpleDateFormat

object FestivalShowRepository {
    const val boxTag = "FestivalBoxView"
    private val timeFormat by lazy { createDateFormat() }

    private fun createDateFormat(): SimpleDateFormat {
        val template = "yyyy-MM-dd"
        return SimpleDateFormat(template)
    }

    private fun today(): String {
        return timeFormat.format(System.currentTimeMillis())
    }

    /**
     * Returns false for a tag never set or set on an earlier day.
     */
    fun isShowToday(tag: String): Boolean {
        return MMKVUtil.decodeString(tag) == today()
    }

    /**
     * Overwrites the tag's earlier date, so isShowToday(tag) stays true until the date changes.
     */
    fun setCompletedToday(tag: String) {
        MMKVUtil.encode(tag, today())
    }
}
