/*
 * Saves an order under the cache key for created orders, then checks that clearConfirmOrder
 * removes it only when given that order's own number.
 */
package com.ellerix.chatart.utils

import com.ellerix.chatart.entity.old.OrderConfirmBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order saved before a purchase is kept until the server confirms that same order.
 */
@RunWith(RobolectricTestRunner::class)
class MMKVUtilTest {

    @Test
    fun onlyTheConfirmedOrderIsCleared() {
        val key = getCacheKey("CREATE_ORDER_INFO")
        MMKVUtil.encodeParcelable(key, OrderConfirmBody("A1", "e@mail.example", "1", "pkg", token = "t",
            appInnerUseiCartPurchaseUrl = "", appInnerUseLicenseId = "", currency = "USD"))

        MMKVUtil.clearConfirmOrder("B2")
        // "B2" does not match the saved "A1", so the order is still there.
        assertEquals("A1", MMKVUtil.decodeParcelable(key, OrderConfirmBody::class.java)?.order_no)

        MMKVUtil.clearConfirmOrder("A1")
        assertNull(MMKVUtil.decodeParcelable(key, OrderConfirmBody::class.java))
    }
}
