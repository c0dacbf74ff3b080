/*
 * Preview-library item whose getUrl and getVideoUrl return the constructor's image and video
 * paths, while getBounds returns whatever setBounds last stored. Because mBounds is declared in
 * the body, Parcelize leaves it out of the parcel.
 */
package com.ellerix.feedback.entity

import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable

import com.previewlibrary.enitity.IThumbViewInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreViewImage(
    val imageUrl: String = "",
    val videoPath: String = "", val videoUri: Uri? = null
) : IThumbViewInfo, Parcelable {
    var mBounds: Rect? = null
    fun setBounds(bound: Rect) {
        mBounds = bound
    }

    override fun getUrl(): String {
        return imageUrl
    }

    override fun getVideoUrl(): String {
        return videoPath
    }

    override fun getBounds(): Rect? {
        return mBounds
    }
}
