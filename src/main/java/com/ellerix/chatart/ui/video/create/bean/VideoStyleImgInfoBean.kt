/*
 * Holds one video's list of styles as parsed from JSON, and keeps a single copy in MMKV as a
 * Parcelable under a fixed key. save writes that copy and localInfo reads it back.
 */
package com.ellerix.chatart.ui.video.create.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellerix.core.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VideoStyleImgInfoBean(
  @SerializedName("style_list")
  val styleList: List<Style>,
  @SerializedName("video_id")
  val videoId: Int,
  @SerializedName("video_type")
  val videoType: Int
) : Parcelable {

  companion object {

    private val key = "VideoStyleImgInfoBeanrelease191"

    val localInfo: VideoStyleImgInfoBean?
      get() {
        // Each read decodes from storage again, so it reflects the latest save, or yields null
        // when nothing can be decoded.
        return MMKVUtil.decodeParcelable(key, VideoStyleImgInfoBean::class.java)
      }

    fun save(data: VideoStyleImgInfoBean?) {
      // A null argument returns early, so the value saved earlier stays in place rather than being
      // cleared.
      if (null == data) {
        return
      }
      MMKVUtil.encodeParcelable(key, data)
    }
  }

  @Keep
  @Parcelize
  data class Style(
    @SerializedName("show_url")
    val showUrl: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("style_url")
    val styleUrl: String
  ) : Parcelable
}
