/*
 * Holds a list of video classification items that Gson maps from snake_case JSON fields, and
 * caches one such list per class id in MMKV. save turns the whole list into a JSON string and
 * stores it under the key prefix joined with the class id. getLocalInfo reads the same key back,
 * so both calls must use the same class id to find each other's data.
 */
package com.ellerix.chatart.ui.video.classification

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import com.hjq.gson.factory.GsonFactory
import com.ellerix.core.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class VideoClassificationBean :ArrayList<VideoClassificationBean.VideoClassificationBeanItem>(),Parcelable {
    @Keep
    @Parcelize
    data class VideoClassificationBeanItem(
        @SerializedName("class_id")
        val classId: Int,
        @SerializedName("config_type")
        val configType: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("content_ga")
        val contentGa:String,
        @SerializedName("detail_first_frame_url")
        val detailFirstFrameUrl: String,
        @SerializedName("detail_url")
        val detailUrl: String,
        @SerializedName("icon_first_frame_url")
        val iconFirstFrameUrl: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("video_id")
        val videoId: Int,
        @SerializedName("video_ratio")
        val videoRatio: VideoRatio,
        @SerializedName("video_type")
        val videoType: Int,
        @SerializedName("image_num")
        val imageNum: Int,
        @SerializedName("is_vip")
        val isVip: Int,
        @SerializedName("points_num")
        val pointsNum: Int,
        @SerializedName("is_collection")
        val isCollect: Int,
        val label: List<String>
    ):Parcelable {
        @Keep
        @Parcelize
        data class VideoRatio(
            @SerializedName("height")
            val height: Int,
            @SerializedName("width")
            val width: Int
        ):Parcelable
    }
    companion object {
         /**
          * The class id is appended directly, so class id 12 gives the key
          * "191releaseVideoClassificationBean12".
          */
         private val key="191releaseVideoClassificationBean"
        fun getLocalInfo(classId: Int): VideoClassificationBean? {
            val decodeString = MMKVUtil.decodeString(key+classId)
            return try {
                // A parse failure, such as stored text that is not valid JSON, is caught below and
                // returns null, so callers cannot tell it apart from a list that was never cached.
                GsonFactory.getSingletonGson().fromJson(decodeString, object : TypeToken<VideoClassificationBean>() {}.type)
            }catch (e:Throwable){
                null
            }
        }

        fun save(classId: Int, infoBean: VideoClassificationBean) {
            val string = GsonFactory.getSingletonGson().toJson(infoBean)
            val keyWithClassId = key+classId
            MMKVUtil.encode(keyWithClassId, string)
        }
    }
}
