/*
 * Pairs a file URL with an integer id read from JSON key url_id.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

data class V2FileUrlBean(
    @SerializedName("url_id")
    val urlId: Int,
    val url: String
)
