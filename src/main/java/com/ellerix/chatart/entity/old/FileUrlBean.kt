/*
 * Wraps a single URL string, so two instances are equal exactly when their URLs match, and the
 * hash is the URL's own hash.
 */
package com.ellerix.chatart.entity.old

data class FileUrlBean(
    val url: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUrlBean) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "FileUrlBean(url=$url)"
    }
}
