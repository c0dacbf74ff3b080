/*
 * Holds what the draw screen shows for one style: a parcelable data class in which most sections
 * carry a title, a status, a compulsory-select flag and a content list, plus a list of base
 * models. The companion saves and loads it through MMKVUtil under a key made from a fixed prefix
 * and the style id. Style 0 skips storage and returns defaultDrawPre().
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.draw.defaultDrawPre
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

// 绘制页面展示需要的内容对象
@Parcelize
data class DrawPreInfo(
    val lang: String,
    val model: String,
    @SerializedName("rotating_chart")
    val rotatingChats: List<Url>,
    // 超时检测阙值
    val time_out: Int = 120,

    val case_compulsory_select: Int,
    val case_content: List<ContentState>,
    val case_status: Int,
    val case_title: String,

    val describe_compulsory_select: Int,
    val describe_placeholder: String,
    val describe_status: Int,
    val describe_content_limit: Int? = null,
    val describe_title: String,

    val detailed_compulsory_select: Int,
    val detailed_content: List<ContentState>,
    val detailed_description_status: Int,
    val detailed_title: String,

    val picture_counts_compulsory_select: Int,
    val picture_counts_content: List<PictureSheetBean>,
    val picture_counts_status: Int,
    val picture_counts_title: String,

    val picture_scale_compulsory_select: Int,
    val picture_scale_content: List<PictureProportionBean>,
    val picture_scale_selection_status: Int,
    val picture_scale_title: String,

    val style_compulsory_select: Int,
    val style_content: List<StyleBean>,
    val style_selection_status: Int,
    val style_title: String,

    val prompt: String = "",
    @SerializedName("model_list")
    // 底模列表
    val modelList: List<DrawModel>,
    @SerializedName("model_title")
    // 底模标题
    val modelTitle: String,
    @SerializedName("model_status")
    // 底模展示状态
    val modelState: Int,
    @SerializedName("model_compulsory_select")
    // 底模强制
    val modelCompulsorySelect: Int,

    ) : Parcelable {
    @Parcelize
    data class Url(val url: String) : Parcelable

    companion object {
        /**
         * The prefix is joined directly to the style id, so style 5 reads and writes the key
         * DRAW_PRE_INFO1915.
         */
        private const val DRAW_PRE_INFO = "DRAW_PRE_INFO191"
        fun getDrawPreInfo(styleId: Int): DrawPreInfo? {
            // Style 0 never reaches storage, so a value saved with setDrawPreInfo(0, …) is not
            // returned here.
            if (styleId == 0) {
                return defaultDrawPre()
            }
            // The result is nullable, so callers must handle a style with nothing decodable under
            // its key.
            return MMKVUtil.decodeParcelable("$DRAW_PRE_INFO$styleId", DrawPreInfo::class.java)
        }

        /**
         * This writes the same key that getDrawPreInfo reads, replacing any earlier entry for this
         * style id.
         */
        fun setDrawPreInfo(styleId: Int, info: DrawPreInfo) {
            MMKVUtil.encodeParcelable("$DRAW_PRE_INFO$styleId", info)
        }
    }

    @Parcelize
    data class DrawModel(val name: String, val code: String, val default: Int) : Parcelable {
        /**
         * Passes name and code positionally into ContentState. The default field is dropped.
         */
        fun toContentState(): ContentState = ContentState(name, code)

        companion object {
            const val stableUltraModel: String = "stable-ultra"
        }
    }
}
