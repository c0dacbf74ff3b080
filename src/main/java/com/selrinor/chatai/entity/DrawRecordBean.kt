/*
 * Carries a drawing's creation and response times, an optional description and its images.
 */
package com.selrinor.chatai.entity

data class DrawRecordBean(
    val creteTime: Long,
    val describe: String? = null,
    val responseTime: Long,
    val pictureUrls: List<DrawRecord.PicUrl>
)
