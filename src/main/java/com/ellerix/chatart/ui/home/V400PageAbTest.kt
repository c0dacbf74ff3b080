/*
 * Parcelable A/B test result read from the Gson fields group_value and ab_report.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class V400PageAbTest(
    @SerializedName("group_value") val groupValue:String,
    @SerializedName("ab_report") val abReport:String
) :Parcelable
