/*
 * Exposes an image URL through the IThumbViewInfo interface, with getters returning the stored
 * values.
 */
package com.selrinor.chatai.entity

import android.graphics.Rect
import android.os.Parcelable

import com.previewlibrary.enitity.IThumbViewInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreViewImage(
    val imageUrl: String,
) :
    IThumbViewInfo, Parcelable {
    override fun getUrl(): String {
        return imageUrl
    }

    /**
     * Parcelize writes only constructor properties, so after unparceling this and the bounds
     * return to their defaults.
     */
    var videoUrl1: String = ""
    override fun getVideoUrl(): String {
        return videoUrl1
    }

    var mBounds1: Rect? = null

    override fun getBounds(): Rect? {
        return mBounds1
    }

    fun setBounds(bound: Rect) {
        mBounds1 = bound
    }
}
