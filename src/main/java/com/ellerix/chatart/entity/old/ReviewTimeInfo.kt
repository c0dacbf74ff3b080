/*
 * Holds three review-prompt flags plus a text, and persists one instance through MMKV under a
 * fixed key.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewTimeInfo(
    val isFirstShow: Boolean = false,
    val isTwoShow: Boolean = false,
    val isThreeShow: Boolean = false,
    val text: String = "备注"
) : Parcelable {
    companion object {
        /**
         * Every get decodes from storage and every set encodes, so the property keeps no copy in
         * memory.
         */
        var googlePlayReviewInfo: ReviewTimeInfo?
            get() {
                return MMKVUtil.decodeParcelable("google_play_review_info_show", ReviewTimeInfo::class.java)
            }
            set(info) {
                MMKVUtil.encodeParcelable("google_play_review_info_show", info)
            }
    }
}
