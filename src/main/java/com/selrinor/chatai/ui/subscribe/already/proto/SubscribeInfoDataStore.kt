/*
 * Connects the subscription bean to the proto-backed DataStore. Reads expose the stored proto as a
 * Flow. Writes go through DataStore's atomic updateData, which either copies three fields from the
 * bean onto the current value or clears every field.
 */
package com.selrinor.chatai.ui.subscribe.already.proto

import android.content.Context
import com.selrinor.chatai.ui.subscribe.join.bean.SubscribeInfoBean
import kotlinx.coroutines.flow.Flow
import smb.kang.proto.SubscribeInfoProto

object SubscribeInfoDataStore {
    private val TAG = "SubscribeInfoDataStore"

    fun getSubscribeInfoFlow(context: Context): Flow<SubscribeInfoProto> =
        context.subscribeInfoDataStore.data

    suspend fun updateData(context: Context, data: SubscribeInfoBean?) {
        // A null bean is ignored, so the stored values stay as they were.
        data ?: return
        context.subscribeInfoDataStore.updateData { input ->
            input.toBuilder()
                .setGptUsePermission(data.gptUsePermission)
                .setGptUsage(data.gptUsage)
                .setDiamondCount(data.diamondCount)
                .build()
        }
    }

    suspend fun clearData(context: Context) {
        context.subscribeInfoDataStore.updateData { input ->
            input.toBuilder()
                .clear()
                .build()
        }
    }
}
