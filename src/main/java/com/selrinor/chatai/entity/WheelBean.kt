/*
 * Named item with an optional id whose toString returns just the name, for display.
 */
package com.selrinor.chatai.entity

data class WheelBean(val id: Int? = null, val name: String) {
    override fun toString(): String {
        return name
    }
}
