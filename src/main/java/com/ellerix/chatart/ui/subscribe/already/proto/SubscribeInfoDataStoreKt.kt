/*
 * Declares the Context-level DataStore for subscription info, saved to SubscribeInfoProto.pb
 * through SubscribeInfoSerializer, with one instance per process.
 */
@file:JvmName("SubscribeInfoDataStoreKt")

package com.ellerix.chatart.ui.subscribe.already.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import smb.kang.proto.SubscribeInfoProto

val Context.subscribeInfoDataStore: DataStore<SubscribeInfoProto> by dataStore(
    fileName = "SubscribeInfoProto.pb",
    serializer = SubscribeInfoSerializer
)
