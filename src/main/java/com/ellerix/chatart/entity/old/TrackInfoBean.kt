/*
 * Holds one tracking record of network, locale, screen and source fields as a Parcelable that can
 * be passed between Android components.
 */
package com.ellerix.chatart.entity.old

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
) : Parcelable
