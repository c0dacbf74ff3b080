/*
 * Models a video-generation task record that Gson builds from a JSON object whose single "info"
 * key holds ids, the task input, the task output and failure fields. Each class is Parcelable
 * through kotlin-parcelize, so a parsed tree can be put into an Intent or Bundle. @Keep and
 * @SerializedName keep each JSON key bound to its property. The companion parses an embedded
 * sample JSON into a full instance. Keys absent from the JSON leave Int fields at 0, Boolean
 * fields at false and object or String fields null, because Gson fills the fields by reflection
 * and does not check Kotlin nullability.
 */
package com.ellerix.chatart.ui.video.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.old.DrawRecord
import kotlin.random.Random
import kotlinx.parcelize.Parcelize

/**
 * Wraps the "info" object. Parcelize generates the parcel code from the primary constructor
 * properties, so a new property must itself be Parcelable or a supported type.
 */
@Keep
@Parcelize
data class TaskInfoBean(
    @SerializedName("info")
    val info: Info
):Parcelable {

    companion object{

        /**
         * Returns a fixed sample. It has one video image, pic_status "generating" with an empty
         * pic_url list, video_status "success" with a filled video_info, and task_type 2.
         */
        private fun getJson(): String {
            val picList = mutableListOf("generating", "success", "failed")
            return """{"info":{"answer_id":36474,"question_id":36473,"video_question_id":36473,"gpt_type":"ai_img_to_video","input":{"input_url":"","dad_url":"","mon_url":"","weight":50,"video_images":[{"id":48614,"url":"https:\/\/files.media.example\/chat-app-upload\/20250509\/17467599697021000002085.jpg"}],"video_template_id":"","video_material_key":"","create_video_version":2,"video_id":1033,"style_url":"","video_material_info":{"video_id":1033,"video_ratio":{"width":3,"height":4},"content":"AI Face Swap","content_ga":"ai_face_swap","icon_url":"https:\/\/img.assets.example\/upload\/default\/20250417\/6aa60e1d94963abe8a3980f73b30bbc9.webp","detail_url":"https:\/\/img.assets.example\/upload\/admin\/20250416\/a2fd12ae7bcfcd6c4b4b3996f794067a.mp4","icon_first_frame_url":"https:\/\/img.assets.example\/upload\/default\/20250416\/6b16e92246c77daf84b118b1fa16d567.png","detail_first_frame_url":"https:\/\/img.assets.example\/upload\/default\/20250416\/6b16e92246c77daf84b118b1fa16d567.png","video_type":4,"class_id":151,"sort":10,"config_type":1}},"output":{"pic_status":"generating","pic_url":[],"video_status":"success","video_info":{"id":48615,"url":"https:\/\/files.media.example\/chat-app-upload\/20250509\/Clip681d7152dca1c.mp4","type":0,"thumbnail_url":"https:\/\/files.media.example\/chat-app-upload\/20250509\/17467599697021000002085.jpg"}},"task_type":2,"fail_code":0,"fail_msg":""}}"""
        }

        /**
         * Parses the sample with a new Gson instance, so every call returns an equal but separate
         * object. The return type is nullable because fromJson can return null.
         */
        fun getTestData(): TaskInfoBean? {
            val picList = mutableListOf("generating", "success", "failed")
            val status = picList[Random.nextInt(0, 2)];
            val getJson = getJson()
            return Gson().fromJson(getJson, TaskInfoBean::class.java)
        }

    }

    /**
     * Holds the task ids, its input and output, and its failure fields. The sample JSON has no
     * fail_msg_white, web_url or is_white keys, so parsing it leaves failMsgWhite and webUrl null
     * and isWhite false.
     */
    @Keep
    @Parcelize
    data class Info(
        @SerializedName("answer_id")
        val answerId: Int,
        @SerializedName("gpt_type")
        val gptType: String,
        @SerializedName("input")
        val input: Input?,
        @SerializedName("output")
        val output: Output?,
        @SerializedName("question_id")
        val questionId: Int,
        @SerializedName("task_type")
        val taskType: Int,
        @SerializedName("video_question_id")
        val videoQuestionId: Int,
         @SerializedName("fail_msg")
         val failMsg: String,
         @SerializedName("fail_code")
         val failCode: Int,
         @SerializedName("fail_msg_white")
         val failMsgWhite: String,
        @SerializedName("web_url")
        val webUrl: String,
         @SerializedName("is_white")
         val isWhite: Boolean,


    ):Parcelable {
        /**
         * Describes what was submitted for the task. The sample has no user_input_params key, so
         * userInputParams is null after parsing despite its non-null type. videoMaterialInfo
         * resolves to TaskInfoBean.VideoMaterialInfo, which is declared at the outer level and not
         * inside Info.
         */
        @Keep
        @Parcelize
        data class Input(
            @SerializedName("dad_url")
            val dadUrl: String,
            @SerializedName("mon_url")
            val monUrl: String,
            @SerializedName("video_images")
            val videoImages: List<VideoImage>?,
            @SerializedName("weight")
            val weight: Int,
            @SerializedName("video_material_info")
            val videoMaterialInfo: VideoMaterialInfo,
            @SerializedName("input_url")
            val inputUrl: String,
            @SerializedName("user_input_params")
            val userInputParams:DrawRecord.UserInputParams
        ):Parcelable{
            /**
             * One uploaded source image, identified by its id and URL.
             */
            @Keep
            @Parcelize
            data class VideoImage(
                @SerializedName("id")
                val id: Int,
                @SerializedName("url")
                val url: String
            ):Parcelable
        }

        /**
         * Keeps the picture stage and the video stage as separate status strings, so one can
         * differ from the other, as in the sample with "generating" and "success". The result
         * lists are nullable.
         */
        @Keep
        @Parcelize
        data class Output(
            @SerializedName("pic_status")
            val picStatus: String, //代表视频生图状态
            @SerializedName("pic_url")
            val picUrl: List<PicUrl>?,

            @SerializedName("video_info")
            val videoInfo: VideoInfo?,
            @SerializedName("video_status")
            val videoStatus: String //代表视频生视频状态


        ):Parcelable{
            /**
             * One generated picture. It has the same fields as VideoInfo but is a distinct type.
             */
            @Keep
            @Parcelize
            data class PicUrl(
                @SerializedName("id")
                val id: Int,
                @SerializedName("thumbnail_url")
                val thumbnailUrl: String,
                @SerializedName("type")
                val type: Int,
                @SerializedName("url")
                val url: String
            ):Parcelable{

            }

            /**
             * The generated video. In the sample its thumbnail_url equals the uploaded image URL
             * and type is 0.
             */
            @Keep
            @Parcelize
            data class VideoInfo(
                @SerializedName("id")
                val id: Int,
                @SerializedName("thumbnail_url")
                val thumbnailUrl: String,
                @SerializedName("type")
                val type: Int,
                @SerializedName("url")
                val url: String
            ):Parcelable{

            }
        }
    }
    /**
     * Describes the template chosen for the task. The sample lacks image_num, is_vip and
     * points_num, so all three parse to 0.
     */
    @Keep
    @Parcelize
    data class VideoMaterialInfo(
        @SerializedName("class_id")
        val classId: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("content_ga")
        val contentGa: String,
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
        @SerializedName("config_type")
        val configType: Int,
        @SerializedName("image_num")
        val imageNum: Int, //参考图数量
        @SerializedName("is_vip")
        val isVip: Int, //是否 vip 功能
        @SerializedName("points_num")
        val pointsNum: Int //积分

    ):Parcelable{
        /**
         * Aspect ratio as two integers, for example width 3 and height 4 in the sample for a
         * portrait frame. Gson matches by key, so the order of the properties does not matter.
         */
        @Keep
        @Parcelize
        data class VideoRatio(
            @SerializedName("height")
            val height: Int,
            @SerializedName("width")
            val width: Int
        ):Parcelable
    }
}
