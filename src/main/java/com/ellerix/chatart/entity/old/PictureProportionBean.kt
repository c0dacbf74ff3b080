/*
 * Describes one picture-proportion option and keeps two shared in-memory maps: chosen beans per
 * draw type, and selection indexes that all instances read and write.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.ellerix.core.ext.logd
import kotlinx.parcelize.Parcelize

/**
 *{
 *    "id": 4,
 *    "content": "9:16",
 *    "ali_value": "(512x512)",
 *    "icon_url": "..."
 *}
 */
@Parcelize
data class PictureProportionBean(
    val content: String,
    val ali_value: String = "",
    val icon_url: String,
    val selected: Int = 0,
) : DrawItemBean(), Parcelable {
    companion object {
        private const val CACHE_PICTURES = "CACHE_PICTURES"
        private val cacheselected = linkedMapOf<String, Int>()
        private val cachePictures = linkedMapOf<String, PictureProportionBean>()

        /**
         * Empties only the picture map; saved selections stay.
         */
        fun clearCache() {
            cachePictures.clear()
        }

        fun getPicture(drawType: Int): PictureProportionBean? {
            // The key is the prefix plus the type, so type 3 reads CACHE_PICTURES3; saving again
            // replaces it.
            return cachePictures[CACHE_PICTURES + drawType]
        }

        fun savePicture(drawType: Int, picture: PictureProportionBean) {
            logd("saveChoose $drawType")
            cachePictures[CACHE_PICTURES + drawType] = picture
        }

    }

    fun saveSelected(drawType: String, index: Int, choose: Int) {
        logd("saveChoose $drawType $choose")
        cacheselected[drawType + index] = choose
    }

    fun getSelected(drawType: String, index: Int): Int {
        // Falls back to this bean's own selected value when nothing was saved.
        return cacheselected[drawType + index] ?: selected
    }
}
