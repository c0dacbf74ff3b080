package com.ellerix.chatart.entity.old

/** 数据格式
 * {
"config": "<base64-encoded OSS config>"
}
 */
data class OssConfigBean(
    val config: String,
)
