/*
 * Generic envelope for server replies: a numeric code, a message and a typed data payload.
 */
package com.selrinor.chatai.network

import androidx.annotation.Keep

/**
 * 服务器返回数据的包装类
 */
@Keep
class AppResponseResult<T> {
    /**
     * 返回码
     */
    var code: Int = 0
    /**
     * 返回消息
     */
    var message: String? = null
    /**
     * A second message field; toString leaves it out.
     */
    var msg: String? = null
    /**
     * 返回数据
     */
    var data: T? = null

    override fun toString(): String {
        return "AppResponseResult{" + "code=" + code +
                ", message='" + message + '\''.toString()+
                ", data=" + data +
                '}'.toString()
    }
}
