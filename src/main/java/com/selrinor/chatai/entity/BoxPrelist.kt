/*
 * A parcelable wrapper holding one CreateDescBean, which must itself be parcelable.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxPrelist(val desc: CreateDescBean) : Parcelable
