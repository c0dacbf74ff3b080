/*
 * Holds one collection entry parsed by Gson, mapping the collection_* JSON keys onto shorter
 * property names.
 */
package com.ellerix.chatart.ui.collect.video

import com.google.gson.annotations.SerializedName

data class VideoCollectBean(
    @SerializedName("collection_detail") val detail: Detail,
    // 收藏ID
    @SerializedName("collection_id") val modelId: Int,
    // 收藏类型
    @SerializedName("collection_type") val type: Int,
    val id: Int
)
