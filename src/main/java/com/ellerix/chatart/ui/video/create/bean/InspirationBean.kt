/*
 * A Parcelable data record for one inspiration template, carrying its cover media, prompt,
 * reference images and display and ordering fields, plus a helper that turns the colon-separated
 * aspect ratio into a single width-over-height number.
 */
package com.ellerix.chatart.ui.video.create.bean

import android.os.Parcelable
import com.ellerix.core.ext.logd
import kotlinx.parcelize.Parcelize

@Parcelize
//AI灵感模板
data class InspirationBean(
    val aspect_ratio : String,
    val button_text : String,
    val cover_mp4 : String,
    val cover_static : String,
    val cover_webp : String,
    val createtime: String,
    val desc: String,
    val duration : Int,
    val ext_config: String,
    val icon : String,
    val id : Int,
    val model_code: String,
    val name : String,
    val point_action: String,
    val point_desc : String,
    val prompt: String,
    val ref_images : List<String>,
    val resolution: String,
    val scene_biz_key : String,
    val scene_code: String,
    val sort : Int,
    val status: Int,
    val tag_type: String,
    val title: String,
    val updatetime: String
    ): Parcelable{

        fun getRatio() : Float{
            try {
                val strAry = aspect_ratio.split(":")
                logd("getRatio $aspect_ratio ", "InspirationBean")
                // The first part is parsed as an Int and the second as a Float, so "16:9" gives 16
                // / 9.0 ≈ 1.78, and any parts after the second are ignored.
                return strAry[0].toInt() / strAry[1].toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
                // A missing colon or a non-integer first part throws here and falls back to 1f, a
                // square ratio.
                return 1f
            }

        }
}
