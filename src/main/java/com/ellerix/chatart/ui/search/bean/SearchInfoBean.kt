/*
 * Describes search settings parsed from JSON, with field names mapped by SerializedName, and
 * caches one instance in MMKV as a Parcelable. save and getInfo share one key, so getInfo reads
 * back whatever the last save stored.
 */
package com.ellerix.chatart.ui.search.bean

import com.ellerix.core.ext.logd
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchInfoBean(
    val model: ModelsBean,
    val feature: FeaturesBean,
    @SerializedName("picture_recognition_guide")
    val pictureRecognitionGuide: PictureRecognitionGuide?,
    @SerializedName("pre_questions")
    val preQuestions: List<String>,
    @SerializedName("model_enable")
    var modelEnable:Int,
    @SerializedName("vision_enable")
    var visionEnable: Int,
    @SerializedName("reputation_alert_enable")
    var reputationAlertEnable: Int,
    @SerializedName("reputation_alert_desc")
    val reputationAlertDesc: String?,
):Parcelable{
    companion object{
        /**
         * Storage key shared by save and getInfo; changing it means getInfo no longer reads data
         * written under the earlier key.
         */
        private const val SEARCH_INFO_BEAN = "191SEARCH_INFO_BEAN"
        fun save(info: SearchInfoBean?){
            "SearchInfoBean save ${info == null}".logd()
            MMKVUtil.encodeParcelable(SEARCH_INFO_BEAN,info)
        }
        fun getInfo():SearchInfoBean?{
            return MMKVUtil.decodeParcelable(SEARCH_INFO_BEAN,SearchInfoBean::class.java)
        }
    }
}
