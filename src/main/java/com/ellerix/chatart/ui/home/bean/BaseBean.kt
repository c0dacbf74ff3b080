/*
 * Empty Parcelable base type that MMkvBeanUtils accepts, so any subclass can be stored and read
 * back by tag.
 */
package com.ellerix.chatart.ui.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseBean : Parcelable
