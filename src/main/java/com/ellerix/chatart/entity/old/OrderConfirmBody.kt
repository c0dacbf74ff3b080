/*
 * Order confirmation data, made Parcelable so the companion can store one copy in MMKV under a
 * fixed key. Callers save it, read it back as a nullable value and remove it, and each save
 * overwrites the last.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.ellerix.chatart.utils.MMKVUtil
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
    var appInnerUseLicenseId: String,
    val currency:String
) : Parcelable {
    companion object {

        /**
         * All three companion functions use this one key, so only one pending body is kept at a
         * time.
         */
        private const val ORDER_CONFIRM_BODY = "ORDER_CONFIRM_BODY"

        fun setOrderConfirmBody(
            orderConfirmBody: OrderConfirmBody
        ) {
            MMKVUtil.encodeParcelable(ORDER_CONFIRM_BODY, orderConfirmBody)
        }

        fun removeOrderConfirmBody() {
            MMKVUtil.removeKey(ORDER_CONFIRM_BODY)
        }

        fun getOrderConfirmBody(): OrderConfirmBody? {
            return MMKVUtil.decodeParcelable(ORDER_CONFIRM_BODY, OrderConfirmBody::class.java)
        }
    }
}
