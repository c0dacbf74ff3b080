/*
 * Stages of the diamond purchase screen, from the default view to the payment result.
 */
package com.ellerix.chatart.ui.draw.purchase

enum class DiamondPurchaseView{
    Default,
    SelectPay,
    PaySuccessful,
    PayFailure
}
