/*
 * Parcelable pairing of id and versionCode; both are var, so mutable after construction.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateFlagBean(
    var id: String,
    var versionCode: Int,
) : Parcelable
