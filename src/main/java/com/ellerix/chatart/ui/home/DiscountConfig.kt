/*
 * Carries a discount setting decoded from the JSON keys is_enabled and sku_id; enabled is an Int
 * flag, not a Boolean.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountConfig(
    @SerializedName("is_enabled")
    val enabled: Int,
    @SerializedName("sku_id")
    val skuId: Int
) : Parcelable
