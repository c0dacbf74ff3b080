/*
 * Carries one URL identifier that Gson reads and writes under the JSON key url_id, not the
 * property name urlId, and equality and hash depend on that string alone.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

data class FileUrlBody(
    @SerializedName("url_id")
    val urlId: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUrlBody) return false

        if (urlId != other.urlId) return false

        return true
    }

    override fun hashCode(): Int {
        return urlId.hashCode()
    }

    override fun toString(): String {
        return "FileUrlBody(urlId=$urlId)"
    }
}
