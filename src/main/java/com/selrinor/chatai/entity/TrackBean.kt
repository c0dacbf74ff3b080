/*
 * Wraps a single TrackInfoBean under the info field.
 */
package com.selrinor.chatai.entity

data class TrackBean(
    val info: TrackInfoBean
)
