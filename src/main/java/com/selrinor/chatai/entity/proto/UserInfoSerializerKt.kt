/*
 * Gives every Context the same process-wide DataStore, kept in userInfoProto.pb and encoded by
 * UserInfoSerializer.
 */
@file:JvmName("UserInfoSerializerKt")

package com.selrinor.chatai.entity.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import smb.kang.proto.UserInfoProto

val Context.userInfoDataStore: DataStore<UserInfoProto> by dataStore(
    fileName = "userInfoProto.pb",
    serializer = UserInfoSerializer
)
