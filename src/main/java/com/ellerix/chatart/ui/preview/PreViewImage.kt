/*
 * Wraps an image URL as a parcelable preview-library thumbnail whose bounds are set after
 * construction.
 */
package com.ellerix.chatart.ui.preview

import android.graphics.Rect
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreViewImage(val imageUrl: String) : IThumbViewInfo,Parcelable {
    /**
     * Body properties are left out of the Parcelize parcel, so they reset to null and "" after
     * unparceling.
     */
    var mBounds1: Rect? = null
    var videoUrl1: String = ""
    override fun getUrl(): String {
        return imageUrl
    }

    override fun getVideoUrl(): String {
        return videoUrl1
    }

    override fun getBounds(): Rect? {
        return mBounds1
    }

    fun setBounds(bound: Rect){
        mBounds1 = bound
    }
}
