/*
 * Pairs a medium and a source value; only utm_source can be reassigned after construction.
 */
package com.ellerix.track.bean

import androidx.annotation.Keep

@Keep
data class GaSourceBean(
    val utm_medium: String,
    var utm_source: String
)
