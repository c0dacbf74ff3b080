/*
 * A Parcelable pairing a queried product detail with its display unit and tag, so it can be
 * cached.
 */
package com.ellerix.chatart.ui.subscribe.discount

import android.os.Parcelable
import com.ellerix.chatart.pay.google.SkuBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuDetailBean(
    val detail: SkuBean?,
    val unit: String,
    val isSubscribe: Boolean = true,
    val gaTag: String = "",
    val skuId: String,
): Parcelable
