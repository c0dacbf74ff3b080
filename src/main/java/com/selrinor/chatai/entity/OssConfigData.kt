/*
 * Holds storage connection settings, namely key pair, bucket, endpoint and domain, as one
 * Parcelable value.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OssConfigData(
    val access_key: String,
    val access_secret: String,
    val bucket: String,
    val endpoint: String,
    val domain: String,
):Parcelable
