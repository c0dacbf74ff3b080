/*
 * Holds drawable resource IDs and, in the class body, loads three of them into Drawable objects as
 * soon as an instance is built; iconBackId stays an ID only. A copy() with a different ID
 * therefore loads a new Drawable.
 */
package com.ellerix.uicore.theme

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.ellerix.uicore.R
import com.ellerix.uicore.ext.resDrawable

data class Drawables(
        @DrawableRes val iconBackId: Int = R.drawable.lib_uicore_ic_back,
        @DrawableRes val iconLoadingId : Int = R.drawable.lib_uicore_ic_loading,
        @DrawableRes val iconNetworkErrorId :Int = R.drawable.lib_uicore_ic_net_work_error,
        @DrawableRes val webProgressBarId :Int = R.drawable.lib_uicore_wv_progress_bar
) {
    val loading: Drawable = iconLoadingId.resDrawable()
    val networkError: Drawable = iconNetworkErrorId.resDrawable()
    val webProgressBar: Drawable = webProgressBarId.resDrawable()
}
