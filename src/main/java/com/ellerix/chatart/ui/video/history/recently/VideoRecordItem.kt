/*
 * One history entry with its Detail, ids, usage count and a collect flag that defaults to 0.
 */
package com.ellerix.chatart.ui.video.history.recently

data class VideoRecordItem(
    val detail: Detail,
    val id: Int,
    val usage_count: Int,
    val usage_id: Int,
    val isCollect: Int = 0
)
