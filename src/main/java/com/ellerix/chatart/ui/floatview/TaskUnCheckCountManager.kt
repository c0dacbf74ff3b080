/*
 * Keeps a per-member count of unchecked tasks in MMKV and mirrors it in a StateFlow for observers.
 * `setCount` writes to both the flow and storage, while `update` reloads the flow from storage,
 * for example after the signed-in member changes.
 */
package com.ellerix.chatart.ui.floatview

import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object TaskUnCheckCountManager {
    private const val TASK_COUNT = "TASK_COUNT191"

    private val _countFlow = MutableStateFlow(count)
    val countFlow: StateFlow<Int>
        get() = _countFlow.asStateFlow()

    /**
     * The storage key is the prefix plus the member id. With no member, Kotlin string
     * concatenation appends "null", so every signed-out state shares one key.
     */
    val count
        get() = run {
            val memberUser = MemberUserBean.getMemberUser()
            MMKVUtil.decodeInt(TASK_COUNT+ memberUser?.memberId, 0) ?: 0
        }

    fun update() {
        _countFlow.value = count
    }

    fun setCount(value: Int) {
        // Negative values are stored as 0, so a decrement from 0 (0 - 1 = -1) leaves the count at
        // 0.
        val nonNegativeCount = if (value < 0) 0 else value

        logd("setCount $value", "TaskUnCheckCountManager")
        val memberUser = MemberUserBean.getMemberUser()
        _countFlow.value = nonNegativeCount
        MMKVUtil.encode(TASK_COUNT + memberUser?.memberId, nonNegativeCount)
    }

}
