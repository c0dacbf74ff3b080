/*
 * Holds one drawing record and its images, and fills in ids, content and timestamp when they are
 * left out.
 */
package com.selrinor.chatai.entity

data class DrawRecord(
    var id: Int = 0,
    val user_id: String = "0",
    val send_id: String = "",
    val reply_id: String = "0",
    var content: String = "",
    val create_at: Long = System.currentTimeMillis() / 1000,
    val pic_url: List<PicUrl>
) {
    /**
     * Holds per-image data; imageLoadState is its one mutable flag and starts false.
     */
    data class PicUrl(
        val url: String,
        val thumbnail_url: String,
        val image_width: Int,
        val image_height: Int,
        var imageLoadState: Boolean = false
    )
}
