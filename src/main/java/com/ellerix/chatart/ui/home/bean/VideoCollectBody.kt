/*
 * Gson request body serialized as collection_id, collection_type (defaulting to 1) and action.
 */
package com.ellerix.chatart.ui.home.bean

import com.google.gson.annotations.SerializedName

class VideoCollectBody(
    @SerializedName("collection_id")
    val id: Int,
    @SerializedName("collection_type")
    val type: Int = 1,
    @SerializedName("action")
    val collect: Int
)
