/*
 * Plain holder of eight string fields and one int flag; @Keep stops shrinking from removing or
 * renaming them.
 */
package com.ellerix.chatart.ui.main.bean

import androidx.annotation.Keep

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
