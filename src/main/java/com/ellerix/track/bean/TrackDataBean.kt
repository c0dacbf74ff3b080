/*
 * Holds a decoded response with status code, payload, message and time.
 */
package com.ellerix.track.bean

import androidx.annotation.Keep

@Keep
data class TrackDataBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: Int
)
