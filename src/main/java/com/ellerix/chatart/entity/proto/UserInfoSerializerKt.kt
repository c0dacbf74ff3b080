/*
 * Exposes one DataStore per process, backed by userInfoProto.pb and coded through
 * UserInfoSerializer.
 */
package com.ellerix.chatart.entity.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import smb.kang.proto.UserInfoProto

val Context.userInfoDataStore: DataStore<UserInfoProto> by dataStore(
    fileName = "userInfoProto.pb",
    serializer = UserInfoSerializer
)
