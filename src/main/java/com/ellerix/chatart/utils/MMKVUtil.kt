/*
 * Builds versioned cache keys and forwards reads and writes to the core key-value store.
 * clearConfirmOrder uses the prefixed key form to find and remove a stored order.
 */
package com.ellerix.chatart.utils

import android.os.Parcelable
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.core.utils.MMKVUtil as Store

/**
 * Example: "CREATE_ORDER_INFO" becomes "release191_CREATE_ORDER_INFO".
 */
val String.cacheKey: String get() = "release191_${this}"

val String.cacheDataKey: String get() = "${this}release191"

/**
 * Both getCacheKey functions compile to a static method taking one String, so distinct JVM names
 * avoid a clash.
 */
@JvmName("cacheKeyOf")
fun getCacheKey(key: String): String = key.cacheKey

@JvmName("cacheKeyOfReceiver")
fun String.getCacheKey(): String = cacheKey

@JvmName("cacheDataKeyOf")
fun getCacheDataKey(key: String): String = key.cacheDataKey

/**
 * The chat-art module's view of the app's key-value store (the core MMKVUtil).
 */
object MMKVUtil {

    fun encode(key: String, value: Any?) = Store.encode(key, value)

    fun encodeParcelable(key: String, value: Parcelable?) = Store.encode(key, value)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? = Store.decodeParcelable(key, tClass)

    fun decodeString(key: String): String = Store.decodeString(key)

    fun decodeBoolean(key: String, defaultValue: Boolean = false): Boolean = Store.decodeBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int = 0): Int = Store.decodeInt(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long = 0L): Long = Store.decodeLong(key, defaultValue)

    fun removeKey(key: String) = Store.removeKey(key)

    /**
     * Drops the order saved before the purchase flow once the server has confirmed that order.
     */
    fun clearConfirmOrder(orderNo: String?) {
        val key = getCacheKey("CREATE_ORDER_INFO")
        // If nothing is stored, the decode gives null, which matches only a null orderNo.
        if (decodeParcelable(key, OrderConfirmBody::class.java)?.order_no == orderNo) {
            removeKey(key)
        }
    }
}
