/*
 * Holds one Info record; @Keep stops code shrinking from removing or renaming it.
 */
package com.ellerix.track.bean

import androidx.annotation.Keep

@Keep
data class Data(
    val info: Info
)
