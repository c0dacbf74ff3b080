package com.selrinor.chatai.ext

import android.view.View

/**
 * 可点击文字信息
 */
data class LinkTextInfo(
    val linkText: String,
    // 默认链接颜色的资源 id
    val linkTextColor: Int = 2131100548,
    val click: (View) -> Unit,
)
