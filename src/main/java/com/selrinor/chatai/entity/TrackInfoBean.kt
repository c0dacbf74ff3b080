/*
 * Parcelable record of tracking fields, all non-null strings except url, which is nullable and
 * defaults to an empty string when omitted.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackInfoBean(
    val p_source: String,
    val timezone_offset: String,
    val ip: String,
    val pid: String,
    val id: String,
    val product_key: String,
    val screen_resolution: String,
    val channel_code: String,
    val url: String? = "",
    val add_time: String,
    val lang: String,
    val source_site: String,
    val pixel_ratio: String,
) : Parcelable {}
