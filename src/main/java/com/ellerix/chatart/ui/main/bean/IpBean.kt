/*
 * Holds a country and its code; CN is a shared country-code constant.
 */
package com.ellerix.chatart.ui.main.bean

data class IpBean(
    val country: String,
    val countryCode: String
) {
    companion object {
        const val CN = "CN"
    }
}
