/*
 * Tells DataStore how to read and write SubscribeInfoProto as raw protobuf bytes, using the
 * proto's default instance when no file exists yet.
 */
package com.ellerix.chatart.ui.subscribe.already.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import smb.kang.proto.SubscribeInfoProto

object SubscribeInfoSerializer : Serializer<SubscribeInfoProto> {
    override val defaultValue: SubscribeInfoProto
        get() = SubscribeInfoProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SubscribeInfoProto {
        try {
            return SubscribeInfoProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Turning parse errors into CorruptionException lets DataStore treat the file as
            // corrupt instead of failing with a raw protobuf error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: SubscribeInfoProto, output: OutputStream) = t.writeTo(output)

}
