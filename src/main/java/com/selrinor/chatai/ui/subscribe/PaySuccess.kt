/*
 * Records the payment way used; it defaults to 0, and WEB_PAY is 1.
 */
package com.selrinor.chatai.ui.subscribe

data class PaySuccess(
    val payWay : Int = 0
){
    companion object{
        const val WEB_PAY = 1
    }
}
