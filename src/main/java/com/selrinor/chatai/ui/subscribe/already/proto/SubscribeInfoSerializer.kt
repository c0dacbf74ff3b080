/*
 * Converts the subscription proto to and from the bytes of the DataStore file. When no file exists
 * yet, the default instance is used.
 */
package com.selrinor.chatai.ui.subscribe.already.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import smb.kang.proto.SubscribeInfoProto

object SubscribeInfoSerializer : Serializer<SubscribeInfoProto> {
    override val defaultValue: SubscribeInfoProto
        get() = SubscribeInfoProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SubscribeInfoProto = try {
        SubscribeInfoProto.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        // A protobuf parse failure is rethrown as CorruptionException, which is how the Serializer
        // contract reports an unreadable file to DataStore.
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(
        t: SubscribeInfoProto,
        output: OutputStream
    ) = t.writeTo(output)
}
