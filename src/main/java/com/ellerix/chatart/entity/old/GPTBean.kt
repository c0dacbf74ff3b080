/*
 * Pairs use_times with total_times, both stored as strings, so any arithmetic needs parsing first.
 * Equality compares both strings, and the hash is 31 times the first hash plus the second.
 */
package com.ellerix.chatart.entity.old

data class GPTBean(
    val use_times: String,
    val total_times: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GPTBean) return false

        if (use_times != other.use_times) return false
        if (total_times != other.total_times) return false

        return true
    }

    override fun hashCode(): Int {
        var result = use_times.hashCode()
        result = 31 * result + total_times.hashCode()
        return result
    }

    override fun toString(): String {
        return "GPTBean(use_times=$use_times, total_times=$total_times)"
    }
}
