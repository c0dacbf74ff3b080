package com.ellerix.chatart.entity.old

/**
 * Simple wheel item; its text is the name.
 */
data class WheelBean(
    val id: Int? = null,
    val name: String
) {
    /**
     * Returns only the name, so anything displaying this object shows just its text.
     */
    override fun toString(): String = name
}
