/*
 * Payment options offered for buying diamonds.
 */
package com.ellerix.chatart.ui.draw.purchase

enum class DiamondPurchasePay{
    AliPay,
    ICartPay,
    GooglePay
}
