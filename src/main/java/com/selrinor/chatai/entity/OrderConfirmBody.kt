/*
 * Bundles the fields needed to confirm a purchase order into one Parcelable value that Android
 * components can pass along.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmBody(
    var order_no: String,
    val email: String,
    val payment_type: String,
    val package_name: String,
    var product_id: String? = null,
    var subscription_id: String? = null,
    val token: String,
    val googleOrderId: String? = null,
    val isSubscribe: Boolean = true,
    var appInnerUseiCartPurchaseUrl: String,
    var appInnerUseLicenseId: String
) : Parcelable
