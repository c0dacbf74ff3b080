/*
 * Drives the floating banner for video-generation tasks. `processVideoTask` reads a task's status,
 * fills and shows the banner views, and raises the unchecked-task count for finished tasks. The
 * banner's click handlers, like `videoTaskClick`, lower that count again and open the result or
 * failure screen. The only state shared across calls is the count held by
 * `TaskUnCheckCountManager`, read here through `countFlow.value`.
 */
package com.ellerix.chatart.ui.floatview

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.ga.VideoGenerateGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.video.bean.TaskInfoBean
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity
import com.ellerix.chatart.ui.video.result.GenerateFailureActivity
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

object VideoTaskProcess {
    private const val TAG = "VideoTaskProcess"

    /**
     * Hides the banner and logs a "check" event for the generating tip.
     */
    private fun showGeneratingTip(
        taskLayout: View,
        view: View
    ) {
        taskLayout.hideView()
        VideoGenerateGa.generating_tip.logEvent("check")
    }


    /**
     * Logs the failure-tip "check" event, then hides the banner and opens the failure screen
     * through `goAiVideoFailure`.
     */
    private fun onGenerateFailClick(
        activity: Activity,
        info: TaskInfoBean.Info,
        taskLayout: View,
        view: View
    ) {
        VideoGenerateGa.generate_fail_tip.logEvent("check")
        goAiVideoFailure(activity, info, taskLayout)
    }

    /**
     * Logs the success-tip "check" event, then opens the result screen through `goAiVideoResult`.
     */
    private fun onGenerateSuccessClick(
        activity: Activity,
        info: TaskInfoBean.Info,
        taskClose: View,
        taskLayout: View,
        view: View
    ) {
        VideoGenerateGa.generate_success_tip.logEvent("check")
        goAiVideoResult(activity, info, taskClose, taskLayout)
    }

    /**
     * Returns `Any` because Glide can load either a URL string or a drawable resource id.
     * Video-input tasks (`taskType` not 0) use their first video image. Type-0 tasks try the first
     * output picture, then the first raw upload, then the placeholder. For example, an empty
     * `picUrl` list gives null from `firstOrNull`, so the raw upload is tried next.
     */
    private fun getImageUrl(info: TaskInfoBean.Info): Any {
        val placeholder: Any = R.drawable.ph_task_pic
        if (info.taskType != 0) {
            return info.input?.videoImages?.firstOrNull()?.url ?: placeholder
        }
        val imageUrl = info.output?.picUrl?.firstOrNull()?.url
        logd("url $imageUrl", TAG)
        if (!imageUrl.isNullOrEmpty()) {
            return imageUrl
        }
        // Fall back to the first raw image the user uploaded
        val rawUrl = info.input?.userInputParams?.rawImageUrls?.firstOrNull()?.url
        logd("rawUrl $rawUrl", TAG)
        if (!rawUrl.isNullOrEmpty()) {
            return rawUrl
        }
        return placeholder
    }

    /**
     * Lowers the count and hides the given layout before anything else, so both happen even when
     * `videoMaterialInfo` is null and no screen opens.
     */
    private fun goAiVideoFailure(
        activity: Activity,
        info: TaskInfoBean.Info,
        taskLayout: View,
    ) {
        TaskUnCheckCountManager.setCount(TaskUnCheckCountManager.countFlow.value - 1)
        taskLayout.hideView()
        val contentBean = info.input?.videoMaterialInfo
        // Inside `run`, `videoId`, `content`, `isVip` and the other bare names are read from
        // `videoMaterialInfo`. The message is `failMsgWhite` only when `isWhite` is true; a false
        // or null value picks `failMsg`.
        contentBean?.run {
            val imageUrl = info.input?.userInputParams?.imageUrls?.firstOrNull()?.url ?: ""
            logd("goAiVideoFailure  $imageUrl", TAG)
            GenerateFailureActivity.start(
                activity,
                if (info.isWhite == true) info.failMsgWhite else info.failMsg,
                info.failCode,
                videoId,
                videoType,
                content,
                detailUrl,
                detailFirstFrameUrl,
                contentGa,
                configType,
                imageNum,
                isVip,
                pointsNum,
                info.answerId,
                imageUrl,
                info.isWhite,
                info.webUrl,
                userInputParams = info.input?.userInputParams,
            )
        }
    }

    /**
     * Lowers the count and hides both the close button and the banner. A screen opens only for
     * tasks whose `taskType` is not 0 and that carry `videoMaterialInfo`; a missing video URL is
     * passed as an empty string.
     */
    private fun goAiVideoResult(
        activity: Activity,
        info: TaskInfoBean.Info,
        taskClose: View,
        taskLayout: View,
    ) {
        logd("goAiVideoResult ", TAG)
        TaskUnCheckCountManager.setCount(TaskUnCheckCountManager.countFlow.value - 1)
        taskClose.hideView()
        taskLayout.hideView()
        val answerId = info.answerId
        if (info.taskType != 0) {
            val url = info.output?.videoInfo?.url ?: ""
            info.input?.videoMaterialInfo?.run {
                AiVideoResultActivity.start(
                    activity,
                    url,
                    answerId,
                    info.failMsg,
                    info.failCode,
                    videoId,
                    videoType,
                    content,
                    detailUrl,
                    detailFirstFrameUrl,
                    contentGa,
                    configType,
                    imageNum,
                    isVip,
                    pointsNum,
                    info.answerId,
                    userInputParams = info.input?.userInputParams,
                )
            }
        }
    }

    /**
     * Type-0 tasks return before any view is touched, and a null task or status hides the banner.
     * Any status other than "generating", including unrecognised ones, raises the count by one.
     * For example, a count of 2 becomes 3 on "success" and returns to 2 once the banner is
     * clicked.
     */
    suspend fun processVideoTask(activity: Activity, view: View, info: TaskInfoBean.Info?) {
        logd("processVideoTask first ${info?.taskType}", TAG)
        if (info != null && info.taskType == 0) {
            return
        }
        val taskView = view.findViewById<View>(R.id.taskLayout)
        val videoStatus = info?.output?.videoStatus
        logd("processVideoTask $videoStatus")
        if (info == null|| videoStatus == null) {
            taskView.hideView()
            return
        }
        val taskClick = view.findViewById<View>(R.id.taskClick)
        val taskClose = view.findViewById<View>(R.id.taskClose)
        val taskProgressBar = view.findViewById<View>(R.id.taskProgressBar)
        val taskTitle = view.findViewById<TextView>(R.id.taskTitle)
        val taskTips = view.findViewById<TextView>(R.id.taskTips)
        val taskPic = view.findViewById<ImageView>(R.id.taskPic)
        val imageUrl = getImageUrl(info)
        if (videoStatus != "generating") {
            logd("processVideoTask setCount $videoStatus")
            TaskUnCheckCountManager.setCount(TaskUnCheckCountManager.countFlow.value + 1)
        }

        when (videoStatus) {
            "success" -> {
                VideoGenerateGa.generate_success_tip.logEvent("show")
                // The progress bar stays visible on success, and the thumbnail is blurred with
                // radius 3 and sampling 3.
                taskProgressBar.showView()
                taskView.showView()
                taskClose.hideView()
                taskTitle.text = activity.getString(R.string.video_generate_success_ing)
                taskTips.text = activity.getString(R.string.video_generate_view_tips)
                taskClick.showView()
                taskClick.clickWithTrigger {
                    onGenerateSuccessClick(
                        activity,
                        info,
                        taskClose,
                        taskView,
                        it
                    )
                }
                Glide.with(activity)
                    .load(imageUrl)
                    .apply(RequestOptions().transform(BlurTransformation(3, 3)))
                    .into(taskPic)
            }

            "failed" -> {
                VideoGenerateGa.generate_fail_tip.logEvent("show")
                taskView.showView()
                taskProgressBar.hideView()
                taskClose.hideView()
                taskTitle.text = activity.getString(R.string.video_generate_failed)
                taskTips.text = activity.getString(R.string.video_generate_failed_tips)
                taskClick.showView()
                taskClick.clickWithTrigger {
                    // The root `view`, not `taskView`, is passed as the layout, so a click hides
                    // the whole view that was passed in.
                    onGenerateFailClick(
                        activity,
                        info,
                        view,
                        it
                    )
                }
                Glide.with(activity).load(imageUrl)
                    .into(taskPic)
                // `coroutineScope` waits for its body, so this call suspends for about one second
                // until the refresh event has been emitted.
                coroutineScope {
                    delay(1000)
                    MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
                }
            }

            "generating" -> {
            }
        }
    }

    /**
     * Navigates straight from the task's status without the analytics events or the `taskType`
     * check in `processVideoTask`. Null tasks and other statuses do nothing, and the failure path
     * again hides the whole passed-in view.
     */
    fun videoTaskClick(activity: Activity, view: View, info: TaskInfoBean.Info?) {
        val taskLayout = view.findViewById<View>(R.id.taskLayout)
        val taskClose = view.findViewById<View>(R.id.taskClose)
        val videoStatus = info?.output?.videoStatus
        logd(
            "taskLayout clickWithTrigger $videoStatus ${
                TaskUnCheckCountManager.countFlow.value
            }",
            TAG
        )

        if (info != null && videoStatus == "success") {
            goAiVideoResult(activity, info, taskClose, taskLayout)
        } else if (info != null && videoStatus == "failed") {
            goAiVideoFailure(activity, info, view)
        }
    }
}
