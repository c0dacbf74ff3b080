/*
 * Holds the string keys that video screens share for their parameters and decides which video
 * creation screen to open. startAiVideoPage logs its inputs, then opens nothing for type 5, the
 * single-person screen when exactly one image is involved, and the two-person screen otherwise.
 * The two predicates test a task type against the fixed numbers 5 and 7, which the comments
 * describe as user-uploaded image creation and video extension.
 */
package com.ellerix.chatart.ui.video

import android.content.Context
import com.ellerix.chatart.ui.video.create.DoublePeopleVideoActivity
import com.ellerix.chatart.ui.video.create.OnePeopleVideoActivity
import com.ellerix.core.ext.logd

object AiVideoRouter {

    val IS_WARN = "is_warn"

    val WEB_URL = "webUrl"

    val TEMPLATE_ID = "templateId"
    val IMAGE_URL = "image_gif_url"
    val IMAGE_THUMBNAIL = "thumbnail"
    val TITLE = "title"

    /**
     * 视频类型
     */
    val VIDEO_TYPE = "videoType"

    /**
     * google analysis 统计表示
     */
    val GA_EVENT_KEY = "ga_event_key"

    /**
     * nc generationType
     */
    val GENERATION_TYPE = "generation_type"

    /**
     * 图片数量
     */
    val IMAGE_NUM = "image_num"

    /**
     * 是否是会员
     */
    val IS_VIP_USE = "is_vip_use"

    val POINTS_NUM = "points_num"

    /**
     * The key is spelled "answer_Id" with a capital I, so any code reading it must use this
     * constant rather than retyping the text.
     */
    val ANSWER_ID = "answer_Id"

    /**
     * 人物图片地址，用于生成视频
     */
    val USER_IMG = "user_upload_image"

    /**
     * 用户的视频生成参数
     */
    val USER_INPUT_PARAMS = "USER_INPUT_PARAMS"

    /**
     * 模版参数
     */
    val VIDEO_PROMPT = "VIDEO_PROMPT"

    /**
     * 上传图片列表
     */
    val IMAGE_PATHS = "IMAGE_PATHS"

    private val TAG = "AiVideoRouter"

    /**
     * 根据类型跳转页面
     * @param videoType Int 视频的类型
     * @param videoId Int 模版ID
     * @param gifImage String 循环图
     * @param gaEventKey String 发送的事件
     * @param generationType Int 生成类型
     */
    fun startAiVideoPage(
        context: Context,
        videoType: Int,
        videoId: Int,
        content: String,
        gifImage: String,
        thumbnail: String,
        gaEventKey: String,
        generationType: Int,
        imageNum: Int,
        isVipUse: Int,
        pointsNum: Int,
    ) {
        // The log records only videoType, generationType, pointsNum, isVipUse and imageNum; the
        // id, content and image addresses are left out.
        logd(
            "videoType $videoType generationType $generationType pointsNum：$pointsNum" +
                    "  isVipUse:$isVipUse imageNum:$imageNum", TAG
        )
        // For type 5 the function returns without opening any screen and without telling the
        // caller, so that flow has to be started by whoever calls this.
        when (videoType) {
            // 用户上传图片创建视频：此处不跳转
            5 -> {}

            else -> {
                // Only an imageNum of exactly 1 opens the single-person screen; 0, 2 or 3 all fall
                // through to the two-person screen.
                if (imageNum == 1) {//单人
                    OnePeopleVideoActivity.start(
                        context,
                        videoType,
                        videoId,
                        content,
                        gifImage,
                        thumbnail,
                        gaEventKey,
                        generationType,
                        isVipUse,
                        pointsNum
                    )
                } else {//双人
                    // The argument order differs from the single-person call: isVipUse and
                    // pointsNum come before generationType here, so a swap would silently pass the
                    // wrong Int values.
                    DoublePeopleVideoActivity.start(
                        context,
                        videoType,
                        videoId,
                        content,
                        gifImage,
                        thumbnail,
                        gaEventKey,
                        isVipUse,
                        pointsNum,
                        generationType
                    )
                }
            }
        }
    }


    /**
     * 是不是 用户上传 图片 创建视频
     */
    fun isUserImageToVideo(taskType: Int): Boolean {
        // The number 5 matches the no-op branch in startAiVideoPage, so changing one without the
        // other makes the two checks disagree.
        return taskType == 5
    }

    /**
     * 是不是 视频延长
     */
    fun isUserVideoExtend(taskType: Int): Boolean {
        return taskType == 7
    }

}
