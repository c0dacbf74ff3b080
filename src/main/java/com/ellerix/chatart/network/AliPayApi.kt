/*
 * Declares two suspend Retrofit calls: one places an order from a body, the other fetches an
 * order's result by its number.
 */
package com.ellerix.chatart.network

import com.ellerix.chatart.entity.old.AliOrderBean
import com.ellerix.chatart.entity.old.AliOrderBody
import com.ellerix.chatart.entity.old.OrderConfirmBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AliPayApi {

    @GET("/idnex.php/api/pay/getResult")
    suspend fun aliConfirm(@Query("order_no") order_no: String): OrderConfirmBean


    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path in the
     * base URL is dropped.
     */
    @POST("/index.php/api/pay/order")
    suspend fun order(@Body body: AliOrderBody): AliOrderBean
}
