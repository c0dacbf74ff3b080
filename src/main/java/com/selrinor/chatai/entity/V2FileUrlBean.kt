/*
 * Gson maps the JSON field url_id onto the urlId property.
 */
package com.selrinor.chatai.entity

import com.google.gson.annotations.SerializedName

data class V2FileUrlBean(
    @SerializedName("url_id")
    val urlId: String
)
