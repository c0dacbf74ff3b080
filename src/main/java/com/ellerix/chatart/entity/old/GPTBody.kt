/*
 * Holds a single gpt_type string that is compared as plain text, so values that differ only in
 * case or spacing are unequal.
 */
package com.ellerix.chatart.entity.old

data class GPTBody(
    val gpt_type: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GPTBody) return false

        if (gpt_type != other.gpt_type) return false

        return true
    }

    override fun hashCode(): Int {
        return gpt_type.hashCode()
    }

    override fun toString(): String {
        return "GPTBody(gpt_type=$gpt_type)"
    }
}
