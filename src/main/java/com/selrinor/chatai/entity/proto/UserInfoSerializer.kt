/*
 * Tells DataStore how to read and write the UserInfoProto message and what to yield before any
 * file exists: TTS model on and a 2500 current word limit.
 */
package com.selrinor.chatai.entity.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import smb.kang.proto.UserInfoProto

/**
 * 获取用户信息PB缓存
 */
object UserInfoSerializer : Serializer<UserInfoProto> {

    // 未初始化的时候，返回默认值
    override val defaultValue: UserInfoProto
        get() = UserInfoProto.getDefaultInstance()
            .toBuilder()
            .setIsTtsModel(true)
            .setCurrentLimitWord(2500)
            .build()

    /**
     * Turning parse errors into CorruptionException lets DataStore tell a damaged file from other
     * I/O failures.
     */
    override suspend fun readFrom(input: InputStream): UserInfoProto {
        try {
            return UserInfoProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Writes the message unframed, matching parseFrom, which reads the whole stream.
     */
    override suspend fun writeTo(t: UserInfoProto, output: OutputStream) =
        t.writeTo(output)

}
