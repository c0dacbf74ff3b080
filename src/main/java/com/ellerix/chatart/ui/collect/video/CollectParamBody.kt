/*
 * Gson request body for paging; type is serialized as collection_type and defaults to 1.
 */
package com.ellerix.chatart.ui.collect.video

import com.google.gson.annotations.SerializedName

data class CollectParamBody(
    val page: Int,
    val limit: Int,
    @SerializedName("collection_type")
    val type: Int = 1
)
