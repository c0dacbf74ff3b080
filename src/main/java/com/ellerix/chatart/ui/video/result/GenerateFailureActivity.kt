/*
 * Shows a failed video generation and decides where a retry leads. Callers pack the failure
 * message, template details and optional parcelled user input into an Intent through start.
 * onCreate reads the display values and passes them to a Compose view. That view's callbacks close
 * the screen, open feedback, delete the failed record through the view model, or call onReTry.
 * onReTry routes by the task type of the user input, and each route it completes finishes this
 * activity.
 */
package com.ellerix.chatart.ui.video.result

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.selrinor.aipicture.ui.video.result.AiVideoResultViewModel
import com.ellerix.chatart.R
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import com.ellerix.chatart.ui.video.extend.VideoExtendActivity
import com.ellerix.chatart.ui.video.extend.bean.VideoExtendInput
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import smb.z.widget.theme.ChatAiTheme

private const val TAG = "GenerateFailureActivity"

class GenerateFailureActivity  : AppComponentActivity(){

    companion object {
        const val FAIL_MSG = "failMsg"
        const val FAIL_CODE = "failCode"

        /**
         * The extra keys written here must match the ones read in onCreate and onReTry. A null
         * failMsg is stored as null, and onCreate turns it into an empty string.
         */
        @SuppressLint("UnsafeOptInUsageError")
        fun start(
            context: Context, failMsg: String ?= "", failCode: Int = 0,
            templateId: Int, videoType: Int, title: String,
            gifUrl: String, thumbnail: String, gaEventKey: String,
            generationType: Int,
            imageNum: Int,
            isVipUse: Int,
            pointsNum: Int, answerId:Int,userImg:String?,
            isWarn:Boolean,webUrl:String,
            userInputParams: DrawRecord.UserInputParams?=null
        ){
            val intent = Intent(context, GenerateFailureActivity::class.java)
            intent.putExtra(FAIL_MSG, failMsg)
            intent.putExtra(FAIL_CODE, failCode)
            intent.putExtra(AiVideoRouter.TEMPLATE_ID, templateId)
            intent.putExtra(AiVideoRouter.VIDEO_TYPE, videoType)
            intent.putExtra(AiVideoRouter.TITLE, title)
            intent.putExtra(AiVideoRouter.IMAGE_URL, gifUrl)
            intent.putExtra(AiVideoRouter.IMAGE_THUMBNAIL, thumbnail)
            intent.putExtra(AiVideoRouter.GA_EVENT_KEY, gaEventKey)
            intent.putExtra(AiVideoRouter.GENERATION_TYPE, generationType)
            intent.putExtra(AiVideoRouter.IMAGE_NUM, imageNum)
            intent.putExtra(AiVideoRouter.IS_VIP_USE, isVipUse)
            intent.putExtra(AiVideoRouter.POINTS_NUM, pointsNum)
            intent.putExtra(AiVideoRouter.ANSWER_ID, answerId)
            intent.putExtra(AiVideoRouter.USER_IMG, userImg)
            intent.putExtra(AiVideoRouter.IS_WARN, isWarn)
            intent.putExtra(AiVideoRouter.WEB_URL, webUrl)
            intent.putExtra(AiVideoRouter.USER_INPUT_PARAMS, userInputParams)
            context.startActivity(intent)
        }
    }

    /**
     * Activity-scoped view model, used here only to delete the failed answer.
     */
    private val vm by viewModels<AiVideoResultViewModel>()


    /**
     * IntentCompat reads the parcelable with an explicit class across API levels. It yields null
     * when start was called without userInputParams, since that argument defaults to null.
     */
    private fun getUserInputParams(): DrawRecord.UserInputParams? =
        IntentCompat.getParcelableExtra(intent,AiVideoRouter.USER_INPUT_PARAMS, DrawRecord.UserInputParams::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each string falls back to an empty string, so the view never receives null even when
        // start passed a null failMsg or userImg.
        val failMsg = intent.getStringExtra(FAIL_MSG) ?: ""
        val userImg = intent.getStringExtra(AiVideoRouter.USER_IMG) ?: ""
        val isWarn = intent.getBooleanExtra(AiVideoRouter.IS_WARN,false)
        val webUrl = intent.getStringExtra(AiVideoRouter.WEB_URL) ?: ""
        setContent {
            ChatAiTheme {
                GenerateFailureView(userImg,failMsg,isWarn, webUrl,
                    onBackClick = { finish() },
                    onTopRightClick = {
                        FeedBackLaunch.launchFeedback()
                    },
                    onSecondaryClick = {
                        val answerId = intent.getIntExtra(AiVideoRouter.ANSWER_ID, 0)
                        vm.deleteVideo(answerId){
                            // Closing waits for deleteVideo to invoke its completion lambda, so
                            // the screen stays open until the view model calls back.
                            finish()
                        }
                    },
                    onPrimaryClick = this::onReTry
                )
            }
        }
    }


    private fun isRemoveFormList(videoId: Int) =
        false


    fun onReTry() {
        val userInput = getUserInputParams()
        logd("onReTry $userInput",TAG)
        // Without user input there is nothing to rebuild a task from. The method shows an error
        // toast and returns, and the screen stays open.
        if(userInput == null){
            resString(R.string.home_draw_fail_msg_user_input_is_null).errorToast()
            return
        }
        // Image-to-video is checked before video-extend, so a task type matching both goes to the
        // create screen.
        if(AiVideoRouter.isUserImageToVideo(userInput.taskType)){
            CreateVideoActivity.start(this, userInput)
            finish()
            return
        }
        val isUserVideoExtend = AiVideoRouter.isUserVideoExtend(userInput.taskType)
        if (isUserVideoExtend) {
            // The extend input takes only the first image URL, with empty-string and zero
            // fallbacks. For example, an empty imageUrls list with a null prompt becomes ("", "",
            // duration or 0).
            val input = VideoExtendInput(
                userInput.imageUrls.firstOrNull()?.url ?: "",
                userInput.prompt ?: "",
                userInput.duration ?: 0,
            )
            VideoExtendActivity.onInputStart(this, input)
            finish()
            return
        }
        // A TEMPLATE_ID of -1 means start never supplied a template, so there is nothing to reopen
        // and the screen just closes.
        val templateId = intent.getIntExtra(AiVideoRouter.TEMPLATE_ID, -1)
        if (templateId == -1) {
            finish()
            return
        }
        val videoType = intent.getIntExtra(AiVideoRouter.VIDEO_TYPE, 0)

        val title = intent.getStringExtra(AiVideoRouter.TITLE) ?: ""
        val gifUrl = intent.getStringExtra(AiVideoRouter.IMAGE_URL) ?: ""
        val cover = intent.getStringExtra(AiVideoRouter.IMAGE_THUMBNAIL) ?: ""
        val gaKey = intent.getStringExtra(AiVideoRouter.GA_EVENT_KEY) ?: ""
        // Missing extras fall back to a generationType of 1, an imageNum of 1 and a pointsNum of
        // 100.
        val generationType = intent.getIntExtra(AiVideoRouter.GENERATION_TYPE, 1)
        val imageNum = intent.getIntExtra(AiVideoRouter.IMAGE_NUM, 1)
        // Despite its name, videoType1 holds the IS_VIP_USE extra and is forwarded as isVipUse.
        val videoType1 = intent.getIntExtra(AiVideoRouter.IS_VIP_USE, 0)
        val pointsNum = intent.getIntExtra(AiVideoRouter.POINTS_NUM, 100)

        AiVideoRouter.startAiVideoPage(this, videoType, templateId, title, gifUrl, cover,
            gaEventKey = gaKey,
            generationType = generationType,
            imageNum = imageNum,
            isVipUse = videoType1,
            pointsNum = pointsNum,
        )
        // This screen is finished only after the template page has been started.
        finish()
    }
}
