/*
 * Pairs a payWay code with a page name; WEB_PAY is code 1.
 */
package com.ellerix.chatart.ui.subscribe

data class PaySuccess(
    val payWay: Int = 0,
    val payPageName:String = "",
) {
    companion object {
        const val WEB_PAY: Int = 1
    }
}
