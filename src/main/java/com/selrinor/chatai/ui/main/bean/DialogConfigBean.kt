package com.selrinor.chatai.ui.main.bean

import androidx.annotation.Keep

/**
 * 弹窗配置的数据
 */
@Keep
data class DialogConfigBean(
    val buttonBg: String,
    val buttonText: String,
    val desc: String,
    val dialogBg: String,
    val discountOff: String,
    val enable: Int,
    val info: String,
    val lang: String,
    val title: String
)
