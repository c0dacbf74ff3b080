/*
 * One page of collection entries with its paging fields limit, page and total.
 */
package com.ellerix.chatart.ui.collect.video

data class VideoCollectListBean(
    val limit: Int, val list: List<VideoCollectBean>, val page: Int, val total: Int
)
