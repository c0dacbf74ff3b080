@file:JvmName("SubscribeInfoDataStoreKt")

package com.selrinor.chatai.ui.subscribe.already.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import smb.kang.proto.SubscribeInfoProto

/**
 * 监听订阅信息的proto文件, 协程化
 */
internal val Context.subscribeInfoDataStore: DataStore<SubscribeInfoProto> by dataStore(
    fileName = "SubscribeInfoProto.pb",
    serializer = SubscribeInfoSerializer
)
