/*
 * Wraps the output language list so MMKV can store it as one Parcelable value.
 */
package com.ellerix.chatart.ui.setting.bean

import android.os.Parcelable

import com.google.errorprone.annotations.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OutputLanguageListBean(
    val list:List<OutputLanguageBean>
):Parcelable
