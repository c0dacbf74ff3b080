/*
 * Holds one identifier that Gson reads from or writes to JSON under the key url_id.
 */
package com.ellerix.snapsolve.ui.edit.data

import com.google.gson.annotations.SerializedName

data class FileUriBody(
    @SerializedName("url_id")
    val urlId: String
)
