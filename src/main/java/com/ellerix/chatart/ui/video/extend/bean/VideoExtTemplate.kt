/*
 * Holds one video template's fields as a Parcelable value that can travel in a Bundle, and
 * converts its ratio text into a number.
 */
package com.ellerix.chatart.ui.video.extend.bean

import android.os.Parcelable
import com.ellerix.core.ext.logd
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoExtTemplate(
    val aspect_ratio: String,
    val button_text: String,
    val cover_mp4: String,
    val cover_static: String,
    val cover_webp: String,
    val createtime: String,
    val desc: String,
    val duration: String,
    val ext_config: String,
    val icon: String,
    val id: Int,
    val model_code: String,
    val name: String,
    val point_action: String,
    val point_desc: String,
    val prompt: String,
    val ref_images: List<String>,
    val resolution: String,
    val scene_biz_key: String,
    val scene_code: String,
    val sort: Int,
    val status: Int,
    val tag_type: String,
    val title: String,
    val updatetime: String
) : Parcelable {


    // Parses aspect_ratio such as "16:9" into width / height; falls back to 1 on any parse error.
    fun getRatio(): Float {
        val ratio = try {
            // For "16:9" the parts are "16" and "9", giving 16 / 9f ≈ 1.78; a zero height does not
            // throw, since float division returns Infinity.
            val split = aspect_ratio.split(":")
            logd("getRatio ${aspect_ratio} ", "VideoExtTemplate")
            ((split[0].toInt() / split[1].toFloat()))
        } catch (e: Exception) {
            // A missing colon or a non-numeric part lands here, and the result is 1, a square
            // ratio.
            e.printStackTrace()
            1f
        }
        return ratio
    }
}
