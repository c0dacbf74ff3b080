/*
 * Wraps the Context's subscription DataStore: it exposes the stored proto as a Flow, merges three
 * bean fields into it and resets it. Every write goes through DataStore's suspend updateData
 * transform.
 */
package com.ellerix.chatart.ui.subscribe.already.proto

import android.content.Context
import com.ellerix.chatart.ui.subscribe.bean.SubscribeInfoBean
import kotlinx.coroutines.flow.Flow
import smb.kang.proto.SubscribeInfoProto

object SubscribeInfoDataStore {
    private val TAG = SubscribeInfoDataStore::class.java.simpleName

    fun getSubscribeInfoFlow(context: Context): Flow<SubscribeInfoProto> = context.subscribeInfoDataStore.data


    suspend fun updateData(context: Context, data: SubscribeInfoBean?) {
        // A null bean is ignored and leaves the stored data unchanged, so clearData is the only
        // way to reset it.
        if (data == null) {
            return
        }
        // licenseId is not stored, and proto fields not set here keep their current values.
        context.subscribeInfoDataStore.updateData { currentSettings ->
            currentSettings.toBuilder()
                .setGptUsePermission(data.gptUsePermission)
                .setGptUsage(data.gptUsage)
                .setDiamondCount(data.diamondCount)
                .build()
        }
    }

    suspend fun clearData(context: Context){
        context.subscribeInfoDataStore.updateData { currentSettings ->
            currentSettings.toBuilder()
                .clear()
                .build()
        }
    }
}
