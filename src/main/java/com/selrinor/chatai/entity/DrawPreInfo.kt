/*
 * Describes the drawing screen's options as a parcelable data class and caches one copy of it in
 * MMKV under one fixed key. For each option it keeps a title, status flag, compulsory-select flag
 * and content list. setDrawPreInfo stores the whole object, and getDrawPreInfo reads it back as a
 * nullable value.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import com.selrinor.chatai.utils.MMKVUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawPreInfo(
    val lang: String,
    val model: String,
    @SerializedName("rotating_chart") val rotatingChats: List<Url>,
    val time_out:Int=120,
    val case_compulsory_select: Int,
    val case_content: MutableList<ContentState>,
    val case_status: Int,
    val case_title: String,
    val describe_compulsory_select: Int,
    val describe_placeholder: String,
    val describe_status: Int,
    val describe_content_limit: Int,
    val describe_title: String,
    val detailed_compulsory_select: Int,
    val detailed_content: MutableList<ContentState>,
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
    val prompt: String? = null,
) : Parcelable {

    /**
     * Url must itself be Parcelable so the rotatingChats list can be parceled with the parent.
     */
    @Parcelize
    data class Url(val url: String) : Parcelable

    companion object {
        /**
         * All reads and writes share this one key, so each save replaces the previous one.
         */
        private const val DRAW_PRE_INFO = "DRAW_PRE_INFO"

        fun getDrawPreInfo(): DrawPreInfo? {
            return MMKVUtil.decodeParcelable(DRAW_PRE_INFO, DrawPreInfo::class.java)
        }

        fun setDrawPreInfo(info: DrawPreInfo) {
            return MMKVUtil.encodeParcelable(DRAW_PRE_INFO, info)
        }
    }
}
