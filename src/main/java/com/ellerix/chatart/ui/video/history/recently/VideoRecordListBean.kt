/*
 * One page of history items, with the page, the limit and the total count.
 */
package com.ellerix.chatart.ui.video.history.recently

data class VideoRecordListBean(
    val limit: Int,
    val list: List<VideoRecordItem>,
    val page: Int,
    val total: Int
)
