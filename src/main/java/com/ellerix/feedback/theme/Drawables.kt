/*
 * Groups the drawable resource IDs for the feedback screens' add, close, back, enter and loading
 * icons, with defaults from this module's resources.
 */
package com.ellerix.feedback.theme

import androidx.annotation.DrawableRes
import com.ellerix.feedback.R

data class Drawables(
    @DrawableRes
    val iconAddId: Int = R.drawable.ic_add,
    @DrawableRes
    val iconCloseId: Int = R.drawable.ic_close,
    @DrawableRes
    val iconBackId: Int = R.drawable.ic_back_arrow,
    @DrawableRes
    val iconEnterId: Int = R.drawable.ic_enter,
    @DrawableRes
    val iconLoadingId: Int = R.drawable.ic_loading,
)
