/*
 * Holds a configuration record whose JSON field names are mapped through SerializedName, and keeps
 * one copy of it in MMKV storage. The companion's save writes the record under a fixed key and
 * info reads it back from that same key, so a read returns whatever the latest save stored.
 */
package com.selrinor.chatai.ui.search.bean

import android.os.Parcelable

import com.selrinor.chatai.utils.MMKVUtil
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchInfoBean(
    val model: ModelsBean,
    val feature: FeaturesBean,
    @SerializedName("picture_recognition_guide")
    val pictureRecognitionGuide: PictureRecognitionGuide,
    @SerializedName("pre_questions")
    val preQuestions: MutableList<String>,
    @SerializedName("model_enable")
    var modelEnable: Int,
    @SerializedName("vision_enable")
    var visionEnable: Int,
    @SerializedName("reputation_alert_enable")
    var reputationAlertEnable: Int,
    @SerializedName("reputation_alert_desc")
    val reputationAlertDesc: String?,
) : Parcelable {
    companion object {
        /**
         * Shared by save and info; changing it leaves previously saved data under the old key,
         * where info no longer finds it.
         */
        private const val SEARCH_INFO_BEAN = "102SEARCH_INFO_BEAN"

        fun save (info: SearchInfoBean) {
            MMKVUtil.encodeParcelable(SEARCH_INFO_BEAN, info)
        }

        /**
         * A getter, not a stored value: each access decodes from storage again, so it reflects the
         * most recent save.
         */
        val info get() = MMKVUtil.decodeParcelable(SEARCH_INFO_BEAN, SearchInfoBean::class.java)
    }
}
