/*
 * Converts the stored user-info protobuf to and from bytes for Jetpack DataStore, which falls back
 * to a default with the TTS-model flag off when no file exists.
 */
package com.ellerix.chatart.entity.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import smb.kang.proto.UserInfoProto
import java.io.InputStream
import java.io.OutputStream

object UserInfoSerializer : Serializer<UserInfoProto> {

    /**
     * A getter, so each read builds a fresh default instance.
     */
    override val defaultValue: UserInfoProto
        get() = UserInfoProto.getDefaultInstance().toBuilder()
            .setIsTtsModel(false)
            .build()

    override suspend fun readFrom(input: InputStream): UserInfoProto {
        try {
            return UserInfoProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException tells DataStore the file is unreadable, not that
            // plain I/O failed.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: UserInfoProto,
        output: OutputStream
    ) = t.writeTo(output)

}
