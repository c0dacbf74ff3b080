/*
 * Pairs an identifier, mapped by Gson to the JSON key url_id, with a url string.
 */
package com.ellerix.snapsolve.ui.edit.data

import com.google.gson.annotations.SerializedName

data class FileUrlBean(
    @SerializedName("url_id")
    val urlId: String,
    val url: String
)
