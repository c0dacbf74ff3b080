/*
 * Chat message data; stream id, receive id and error flag stay mutable after creation.
 */
package com.selrinor.chatai.entity

data class StreamChatBean(
    val user_id: String,// 用户ID
    val message: String,// 消息
    var stream_id: Int? = null,// 流id
    var receiveId: Int? = null,// 接受消息id
    var isError: Boolean = false,// 接受时消息错误
    val more_question: List<String>? = null,// 推荐的问题
    val image_width: Int? = null,// 图片宽
    val image_height: Int? = null,// 图片高
    val action: Int = 0,// 代表是否需要特殊处理，1就特殊处理
) {
    /**
     * A missing image height or width is returned as 0.
     */
    fun getPicHeight() = image_height ?: 0

    fun getPicWidth() = image_width ?: 0

    // 是否是拦截消息
    fun isInterceptMessage(): Boolean {
        // Only 1 returns true; the default 0 and other values do not.
        return action == 1
    }
}
