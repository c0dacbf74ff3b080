package com.ellerix.chatart.utils.firebase

/**
 * The key strings match the enum names and are sent as the Action value of halloween_pic.
 */
enum class HalloweenStyleType(val key: String) {
    pic_upload(key = "pic_upload"),// 图片上传按钮被点击次数
    before(key = "before"), // 返回 before 按钮被点击次数
    after(key = "after"),  // 返回 after 按钮被点击次数
    share(key = "share"), // 点击分享按钮总次数
    download(key = "download"), // 点击下载按钮总次数
    successes(key = "successes") // 生成成功总次数
}
