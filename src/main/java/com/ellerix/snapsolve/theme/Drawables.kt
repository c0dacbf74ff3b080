/*
 * Groups theme drawable resource ids, defaulting the loading icon to ic_loading.
 */
package com.ellerix.snapsolve.theme

import androidx.annotation.DrawableRes
import com.ellerix.snapsolve.R

data class Drawables(
    @DrawableRes val iconLoadingId: Int = R.drawable.ic_loading
)
