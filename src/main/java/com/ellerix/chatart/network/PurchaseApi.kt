/*
 * Declares two suspend POST calls, one creating a payment and one confirming it; their leading
 * slash makes Retrofit resolve them from the host root.
 */
package com.ellerix.chatart.network

import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.chatart.entity.old.OrderConfirmBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 关于支付
 */
interface PurchaseApi {
    @POST("/api/v2/payment/create")
    suspend fun create(@Body body: OrderBody): OrderBean

    @POST("/api/v2/payment/confirm")
    suspend fun confirm(@Body body: OrderConfirmBody): OrderConfirmBean
}
