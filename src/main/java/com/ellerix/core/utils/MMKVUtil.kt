/*
 * Wraps MMKV's default instance with writes that dispatch on the value's type and with typed reads
 * that return defaults for missing keys. LanguageUtils stores its language pair through the
 * parcelable methods.
 */
package com.ellerix.core.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Prepends a fixed prefix to the receiver; for example, "token" becomes "release191_token".
 */
val String.cacheKey: String
    get() = "release191_$this"

/**
 * The app's key-value store: MMKV's default instance, which MMKV.initialize sets up at start.
 */
object MMKVUtil {

    @JvmStatic
    fun createDefaultMMKV(): MMKV = MMKV.defaultMMKV()

    /**
     * Fetched again on every access rather than cached, so each use calls MMKV.defaultMMKV().
     */
    private val mmkv: MMKV
        get() = createDefaultMMKV()

    /**
     * Stores the value by its type; null removes the key, other types are not stored.
     */
    fun encode(key: String, value: Any?) {
        when (value) {
            null -> mmkv.removeValueForKey(key)
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
        }
    }

    /**
     * Passing null removes the key, because encode treats null as a delete.
     */
    fun encodeParcelable(key: String, value: Parcelable?) = encode(key, value)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? = mmkv.decodeParcelable(key, tClass)

    /**
     * Never returns null; a missing key gives the empty string.
     */
    fun decodeString(key: String): String = mmkv.decodeString(key, "") ?: ""

    /**
     * This reader and the int and long readers return the given default when the key is absent.
     */
    fun decodeBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long = 0L): Long = mmkv.decodeLong(key, defaultValue)

    fun removeKey(key: String) = mmkv.removeValueForKey(key)
}
