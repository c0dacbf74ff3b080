/*
 * Describes one feedback image with an optional id, local File and URL plus the issurpass flag,
 * and two instances are equal when all four fields match.
 */
package com.ellerix.chatart.entity.old

import java.io.File

data class FeedbackImage(
    var id: Int? = null,
    var file: File? = null,
    val issurpass: Boolean,
    val url: String? = null,
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackImage) return false

        if (id != other.id) return false
        if (file != other.file) return false
        if (issurpass != other.issurpass) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply by 31, so with every nullable field null
        // the hash is 31 times issurpass.hashCode(), e.g. 38161 when issurpass is true.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (file?.hashCode() ?: 0)
        result = 31 * result + issurpass.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedbackImage(id=$id, file=$file, issurpass=$issurpass, url=$url)"
    }
}
