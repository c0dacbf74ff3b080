/*
 * Holds chat setup values in mutable fields, each starting as an empty string.
 */
package com.ellerix.chatart.ui.chat.bean

class ChatArgusBody {
    // 人设头像
    var headPhoto: String = ""

    // 模型类型
    var modelCode: String = ""

    // 问候语
    var greeting: String = ""

    // 扣点名称
    var pointAction: String = ""
}
