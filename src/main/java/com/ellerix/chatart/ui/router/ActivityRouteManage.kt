/*
 * Turns a PopupMessageBean.Item into a screen launch. start reads the item's featureType, and for
 * some types its featureId, then passes the item's fields to a private helper that builds an
 * Intent for ChatActivity, CreateDetailActivity, DrawActivity or another screen. Most helpers
 * build an Intent and start it at once. The AI video default route instead emits an event on the
 * activity's lifecycleScope, and the NANO_BANANA route first awaits a VIP check in a coroutine.
 * Extras travel under string keys, so each helper and its target screen must agree on every key's
 * name and value type.
 */
package com.ellerix.chatart.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.entity.CheckRadioEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.assistant.AssistantAdviceActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.bean.ListRoleModelBean
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.chatart.ui.draw.DrawActivity
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleActivity
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import com.ellerix.chatart.ui.video.festival.FestivalVideoActivity
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch

object ActivityRouteManage {

    /**
     * Log tag used by start when it logs the incoming item and the chosen model.
     */
    internal const val TAG = "ActivityRouteManage"

    /**
     * Opens ChatActivity for a chat feature. CHAT_GPT_TYPE is added only when gptType is
     * non-empty, so a null or empty model code leaves the key absent. isSearch defaults to 0, and
     * start passes 1 for video summary and web chat.
     */
    private fun enterChatActivityPage(
        activity: Activity, fragmentType: Int, title: String, gptType: String?, isSearch: Int = 0,
    ) {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("CHAT_FRAGMENT_TYPE", fragmentType)
        intent.putExtra("chat_title", title)
        intent.putExtra("CHAT_SEARCH_STATE", isSearch)
        if (!gptType.isNullOrEmpty()) {
            intent.putExtra("CHAT_GPT_TYPE", gptType)
        }
        activity.startActivity(intent)
    }

    /**
     * Opens CreateDetailActivity. start passes the item's parentId as firstType and its featureId
     * as type, so parentId 3 with featureId 11 gives firstType 3 and type 11.
     */
    private fun enterCreatePage(
        activity: Activity, firstType: Int, type: Int, title: String, specialTextStatus: Int = 0,
    ) {
        val intent = Intent(activity, CreateDetailActivity::class.java)
        intent.putExtra("firstType", firstType)
        intent.putExtra("type", type)
        intent.putExtra("title", title)
        intent.putExtra("SPECIAL_TEXT_STATUS", specialTextStatus)
        activity.startActivity(intent)
    }

    /**
     * The feature id becomes draw_type, so a TEXT_TO_IMAGE item with featureId 1 opens
     * DrawActivity with draw_type 1 and its name as draw_title.
     */
    private fun enterDrawPage(activity: Activity, title: String, type: Int) {
        val intent = Intent(activity, DrawActivity::class.java)
        intent.putExtra("draw_type", type)
        intent.putExtra("draw_title", title)
        activity.startActivity(intent)
    }

    private fun enterHalloweenDrawPage(
        activity: Activity, title: String,
    ) {
        val intent = Intent(activity, HalloweenStyleActivity::class.java)
        intent.putExtra("draw_title", title)
        activity.startActivity(intent)
    }

    private fun navigateToAiSearch(activity: Activity, info: PopupMessageBean.Item) {
        // With neither a prompt nor a reference image, the item opens a plain search chat with
        // CHAT_SEARCH_STATE 1 and an optional model code. If either one is present, it goes to
        // navigateImageChat with prompt, image URL and templateId, even when one of the two is
        // null.
        if (info.prompt.isNullOrEmpty() && info.refImgUrl.isNullOrEmpty()) {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("CHAT_SEARCH_STATE", 1)
            if (!info.modelCode.isNullOrEmpty()) {
                intent.putExtra("CHAT_GPT_TYPE", info.modelCode)
            }
            activity.startActivity(intent)
        } else {
            navigateImageChat(activity, info.prompt, info.refImgUrl, info.templateId)
        }
    }

    private fun navigateToAiVideo(activity: ComponentActivity) {
        // Starts no Activity here. It emits CheckRadioEvent(2) through MutableFlowEvent on the
        // activity's lifecycleScope, which is why this helper takes a ComponentActivity rather
        // than a plain Activity.
        with(MutableFlowEvent) { activity.lifecycleScope.emitEvent(CheckRadioEvent(2)) }
    }

    private fun navigateToAiVideoChestShake(activity: Activity, info: PopupMessageBean.Item) {
        // The item's video fields are passed by position, so their order must match the parameter
        // order of AiVideoRouter.startAiVideoPage.
        AiVideoRouter.startAiVideoPage(
            activity,
            info.videoType,
            info.videoId,
            info.content,
            info.detailUrl,
            info.detailFirstFrameUrl,
            info.contentGa,
            info.configType,
            info.imageNum,
            info.isVip,
            info.pointsNum
        )
    }

    private fun navigateToAssistantDefault(
        activity: Activity, featureType: Int, featureId: Int, title: String?,
    ) {
        val intent = Intent(activity, CreateDetailActivity::class.java)
        intent.putExtra("feature_type", featureType)
        intent.putExtra("feature_id", featureId)
        if (title != null) {
            intent.putExtra("name", title)
        }
        activity.startActivity(intent)
    }

    private fun navigateToDefault(
        activity: Activity,
        featureType: Int,
        featureId: Int,
        title: String?,
    ) {
        // Fallback route that opens ChatActivity with no extras, whatever featureType, featureId
        // or title were passed in.
        val intent = Intent(activity, ChatActivity::class.java)
        activity.startActivity(intent)
    }

    private fun navigateToFortuneTelling(
        activity: Activity, featureType: Int, featureId: Int, title: String?,
    ) {
        // Launches ChatActivity straight into a role chat, with CHAT_LAUNCH_TAKE set to true and
        // CHAT_ROLE_ID set to the feature id. The title is not put into the Intent.
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("CHAT_FRAGMENT_TYPE", featureType)
        intent.putExtra("CHAT_LAUNCH_TAKE", true)
        intent.putExtra("CHAT_ROLE_ID", featureId)
        activity.startActivity(intent)
    }

    private fun navigateToPdfChat(
        activity: Activity, featureType: Int, title: String,
    ) {
        // Works like enterChatActivityPage with search state 1, but also sets CHAT_SHOW_FILE_TYPE
        // to true and never sends a model code.
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("CHAT_FRAGMENT_TYPE", featureType)
        intent.putExtra("chat_title", title)
        intent.putExtra("CHAT_SEARCH_STATE", 1)
        intent.putExtra("CHAT_SHOW_FILE_TYPE", true)
        activity.startActivity(intent)
    }

    private fun navigateToResumeAssistant(
        activity: Activity, featureType: Int, featureId: Int, title: String?,
    ) {
        // Builds the same Intent as navigateToFortuneTelling. Only the feature id sent as
        // CHAT_ROLE_ID differs, which is 18 here and 17 there.
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("CHAT_FRAGMENT_TYPE", featureType)
        intent.putExtra("CHAT_LAUNCH_TAKE", true)
        intent.putExtra("CHAT_ROLE_ID", featureId)
        activity.startActivity(intent)
    }

    private fun navigateToSpecialAssistantDefault(
        activity: Activity, featureType: Int, featureId: Int, title: String?,
    ) {
        // Fallback for special assistants that have no dedicated route. Opens CreateDetailActivity
        // keyed by feature_type and feature_id, and adds name only when the title is non-null.
        val intent = Intent(activity, CreateDetailActivity::class.java)
        intent.putExtra("feature_type", featureType)
        intent.putExtra("feature_id", featureId)
        if (title != null) {
            intent.putExtra("name", title)
        }
        activity.startActivity(intent)
    }

    private fun navigateToStoryCreation(activity: Activity, info: PopupMessageBean.Item) {
        val title = info.name
        val featureId = info.featureId
        val pointAction = info.pointAction
        val headPhoto = info.iconSrc
        val gptType = info.modelCode
        val intent = Intent(
            activity, AssistantAdviceActivity::class.java
        )
        // assistant_id carries the item's featureId, since the item has no separate assistant
        // field here.
        intent.putExtra("assistant_id", featureId)
        intent.putExtra("title", title)
        // The model code is added only when non-empty. POINT_ACTION and CHAT_HEAD_PHOTO are put
        // unconditionally.
        if (!gptType.isNullOrEmpty() && gptType.isNotEmpty()) {
            intent.putExtra("CHAT_GPT_TYPE", gptType)
        }
        intent.putExtra("POINT_ACTION", pointAction)
        intent.putExtra("CHAT_HEAD_PHOTO", headPhoto)

        activity.startActivity(intent)
    }

    private fun navigateToVipPurchase(activity: Activity) {
        val intent = Intent(activity, SetMealActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Opens ChatActivity directly into the role given by featureId, sending preText as
     * CHAT_SEND_QUESTION and showMoreOperate as CHAT_PICTURE_SELECT. start calls it for
     * SPRING_FESTIVAL with both defaults, an empty string and false. It accepts any Context and
     * adds no Intent flags.
     */
    fun assistantFestivalRole(
        context: Context,
        featureType: Int,
        featureId: Int,
        preText: String = "", showMoreOperate: Boolean = false
    ) {
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("CHAT_FRAGMENT_TYPE", featureType)
        intent.putExtra("CHAT_LAUNCH_TAKE", true)
        intent.putExtra("CHAT_ROLE_ID", featureId)
        intent.putExtra("CHAT_SEND_QUESTION", preText)
        intent.putExtra("CHAT_PICTURE_SELECT", showMoreOperate)
        context.startActivity(intent)
    }

    /**
     * Opens ChatActivity in role mode with CHAT_FRAGMENT_TYPE fixed at 20, the same value as
     * FeatureType.SPECIAL_ASSISTANT, whatever role is passed. modelCode is always sent, even when
     * it is empty.
     */
    fun launchRoleType(
        activity: Activity,
        roleId: Int,
        modelCode: String,
        prompt: String?,
        refImgUrl: String?,
        templateId: Int?,
        title: String = ""
    ) {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("CHAT_FRAGMENT_TYPE", 20)
        intent.putExtra("CHAT_GPT_TYPE", modelCode)
        intent.putExtra("CHAT_LAUNCH_TAKE", true)
        intent.putExtra("CHAT_ROLE_ID", roleId)
        // Prompt and reference image are added only when non-empty. chat_template_id and
        // chat_title are always put, and the title defaults to an empty string.
        if (!prompt.isNullOrEmpty()) {
            intent.putExtra("chat_prompt", prompt)
        }
        if (!refImgUrl.isNullOrEmpty()) {
            intent.putExtra("ref_img_url", refImgUrl)
        }
        intent.putExtra("chat_template_id", templateId)
        intent.putExtra("chat_title", title)
        activity.startActivity(intent)
    }

    fun navigateImageChat(
        activity: Activity,
        prompt: String? = null,
        referenceImageUrl: String? = null,
        templateId: Int = 0
    ) {
        // Unlike launchRoleType, this sets no fragment type or role and puts prompt and image URL
        // even when they are null. templateId defaults to 0.
        val createChatIntent = Intent(activity, ChatActivity::class.java)
        createChatIntent.putExtra("chat_prompt", prompt)
        createChatIntent.putExtra("ref_img_url", referenceImageUrl)
        createChatIntent.putExtra("chat_template_id", templateId)

        activity.startActivity(createChatIntent)
    }

    /**
     * Dispatches on info.featureType and, for ASSISTANT, SPECIAL_ASSISTANT and AI_VIDEO, also on
     * featureId. Feature ids repeat across types, since 0 is both TEXT_TO_IMAGE_DEFAULT and
     * AI_VIDEO_DEFAULT, so an id is matched only inside its own type's branch. Several branches
     * need a non-null name and open nothing without one.
     */
    fun start(
        activity: ComponentActivity,
        info: PopupMessageBean.Item,
    ) {
        val featureType = info.featureType
        val title = info.name
        val featureId = info.featureId
        "info:$info".logd(TAG)
        when (featureType) {
            FeatureType.VIP_PURCHASE.type -> {
                navigateToVipPurchase(activity)
            }

            FeatureType.TEXT_TO_IMAGE.type -> {
                if (title != null) {
                    enterDrawPage(activity, title, featureId)
                }
            }

            FeatureType.ASSISTANT.type -> {
                // Every assistant id, listed or not, reaches enterCreatePage with the item's
                // parentId and specialTextStatus 0.
                when (featureId) {
                    FeatureId.NOVEL_WRITING.id, FeatureId.THESIS_WRITING.id, FeatureId.UNIVERSAL_TRANSLATOR.id -> {
                        if (title != null) {
                            enterCreatePage(activity, info.parentId, featureId, title, 0)
                        }
                    }

                    else -> {
                        if (title != null) {
                            enterCreatePage(activity, info.parentId, featureId, title, 0)
                        }
                    }
                }
            }

            FeatureType.STORY_CREATION.type -> {
                navigateToStoryCreation(activity, info)
            }

            FeatureType.AI_SEARCH.type -> {
                navigateToAiSearch(activity, info)
            }

            // Video summary and web chat share one route that opens ChatActivity in search state 1
            // with the feature type as fragment type. For example, type 8 gives CHAT_FRAGMENT_TYPE
            // 8.
            FeatureType.VIDEO_SUMMARY.type, FeatureType.WEB_CHAT.type -> {
                if (title != null) {
                    enterChatActivityPage(activity, featureType, title, info.modelCode, isSearch = 1)
                }
            }

            FeatureType.PDF_CHAT.type -> {
                if (title != null) {
                    navigateToPdfChat(activity, featureType, title)
                }
            }

            FeatureType.AI_FILTER.type -> {
                navigateToAiFilter(activity, title)
            }

            FeatureType.SPECIAL_ASSISTANT.type -> {
                when (featureId) {
                    FeatureId.FORTUNE_TELLING.id -> {
                        navigateToFortuneTelling(activity, featureType, featureId, title)
                    }

                    FeatureId.RESUME_ASSISTANT.id -> {
                        navigateToResumeAssistant(activity, featureType, featureId, title)
                    }

                    FeatureId.NANO_BANANA.id -> {
                        // Runs in the activity's lifecycleScope because the VIP check suspends. If
                        // the activity is destroyed before the check returns, the coroutine is
                        // cancelled and no chat opens.
                        activity.lifecycleScope.launch {
                            // VIP users get the model chosen by the item's tool model
                            if (UserInfoDataStore.isVipCoroutine(activity)) {
                                // filter narrows the models to the NANO_BANANA role, and find
                                // takes the first one whose code equals toolModel. A miss yields
                                // null and skips the save.
                                val find = ListRoleModelBean.filter(FeatureId.NANO_BANANA.id)
                                    .find { it.code == info.toolModel }
                                find?.let { bean ->
                                    RoleModelBean.save(FeatureId.NANO_BANANA.id, bean)
                                }
                                "start $find".logd(TAG)
                            }
                            // Runs for VIP and non-VIP users alike, and only after any save above
                            // has finished in the same coroutine. A null modelCode is sent as an
                            // empty string, and the title falls back to its empty default.
                            launchRoleType(
                                activity,
                                featureId,
                                info.modelCode ?: "",
                                info.prompt,
                                info.refImgUrl,
                                info.templateId
                            )
                        }
                    }

                    FeatureId.SPRING_FESTIVAL.id -> {
                        assistantFestivalRole(activity, featureType, featureId)
                    }

                    else -> {
                        navigateToSpecialAssistantDefault(
                            activity, featureType, featureId, title
                        )
                    }
                }
            }

            FeatureType.AI_VIDEO.type -> {
                // Only featureId 2123 gets the detailed AiVideoRouter route. Id 0 and every other
                // id emit the same CheckRadioEvent.
                when (featureId) {
                    FeatureId.AI_VIDEO_DEFAULT.id -> {
                        navigateToAiVideo(activity)
                    }

                    FeatureId.AI_VIDEO_CHEST_SHAKE.id -> {
                        navigateToAiVideoChestShake(activity, info)
                    }

                    else -> {
                        navigateToAiVideo(activity)
                    }
                }
            }

            FeatureType.AI_IMAGE_TO_VIDEO.type -> {
                // Converts the whole item with toVideoPromptBean and passes it to
                // CreateVideoActivity.startVideoPrompt instead of building an Intent here.
                CreateVideoActivity.startVideoPrompt(activity, info.toVideoPromptBean())
            }

            FeatureType.FESTIVAL_SCOPE.type -> {
                FestivalVideoActivity.onStart(activity)
            }

            else -> {
                // Reached for any featureType value that this when does not match, since
                // featureType is compared as a raw Int.
                navigateToDefault(activity, featureType, featureId, title)
            }
        }
    }

    /**
     * Used for AI_FILTER items. A null title returns before any screen opens; otherwise the title
     * is passed to HalloweenStyleActivity as draw_title.
     */
    private fun navigateToAiFilter(activity: Activity, title: String?) {
        title ?: return
        enterHalloweenDrawPage(activity, title)
    }
}
