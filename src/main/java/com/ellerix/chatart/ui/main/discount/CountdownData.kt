/*
 * Persists the discount countdown state in MMKV through MMKVUtil: a start timestamp, the day the
 * countdown was completed, and a per-day enable flag. Days are stored as yyyy-MM-dd strings from
 * today(), so callers check "is it today" by comparing strings.
 */
package com.ellerix.chatart.ui.main.discount

import com.ellerix.chatart.utils.MMKVUtil
import java.text.SimpleDateFormat

object CountdownData {
    private const val KEY_ENABLE_DATE = "enable_date"
    private const val KEY_ENABLE_VALUE = "enable_value"

    private const val KEY_START_TS = "start_timestamp"
    private const val KEY_COMPLETED_DATE = "completed_date"

    private val timeFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    fun today(): String {
        return timeFormat.format(System.currentTimeMillis())
    }

    fun getStartTs() = MMKVUtil.decodeLong(KEY_START_TS)

    fun saveStartTs(ts: Long) {
        MMKVUtil.encode(KEY_START_TS, ts)
    }

    fun clearStartTs() {
        MMKVUtil.removeKey(KEY_START_TS)
    }

    fun getCompleted() = MMKVUtil.decodeString(KEY_COMPLETED_DATE)

    fun saveCompleted(date: String) {
        MMKVUtil.encode(KEY_COMPLETED_DATE, date)
    }

    fun getEnableDate() = MMKVUtil.decodeString(KEY_ENABLE_DATE)
    fun getEnableValue() = MMKVUtil.decodeBoolean(KEY_ENABLE_VALUE, false)
    /**
     * The date is written with the flag so a flag saved on an earlier day can be told apart from
     * one saved today.
     */
    fun saveEnable(date: String, enable: Boolean) {
        MMKVUtil.encode(KEY_ENABLE_DATE, date)
        MMKVUtil.encode(KEY_ENABLE_VALUE, enable)
    }
}
