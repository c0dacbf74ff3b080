/*
 * Shows a screen of video templates for one classification, and the view model loads that list
 * from the class id in the launching intent. onCreate reads the extras and starts the load. It
 * then collects app-wide events to decide whether a generation dialog is shown and which kind. It
 * hands that state and the click callbacks to the Compose UI. Item clicks go to the AI video page,
 * and the diamond button goes to diamond purchase or the set-meal screen depending on stored user
 * info.
 */
package com.ellerix.chatart.ui.video.classification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.HideGenerateImageDialogEvent
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.entity.ShowGenerateImageDialogEvent
import com.ellerix.chatart.entity.ga.TemplatesGa
import com.ellerix.chatart.entity.ga.VideoGenerateGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.core.entity.MutableFlowEvent
import kotlinx.coroutines.launch
import smb.z.widget.theme.ChatAiTheme

class VideoClassificationActivity : AppComponentActivity() {

    private val vm: VideoClassificationViewModel by viewModels()

    /**
     * Logs the item's contentGa before routing, and also passes the same value as gaEventKey so
     * the next page can tag its own events. Every other argument is copied straight from the item.
     */
    private fun startAiVideoPage(info: VideoClassificationBean.VideoClassificationBeanItem) {
        TemplatesGa.video_item_click.logEvent(info.contentGa)
        AiVideoRouter.startAiVideoPage(
            context = this,
            videoType = info.videoType,
            videoId = info.videoId,
            content = info.content,
            gifImage = info.detailUrl,
            thumbnail = info.detailFirstFrameUrl,
            gaEventKey = info.contentGa,
            generationType = info.configType,
            imageNum = info.imageNum,
            isVipUse = info.isVip,
            pointsNum = info.pointsNum,
        )

    }

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate. A mismatch quietly falls back
         * to an empty title and class id 0.
         */
        fun start(activity: Activity, title: String, classId: Int) {
            val intent = Intent(activity, VideoClassificationActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("class_id", classId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val classificationTitle = intent.getStringExtra("title") ?: ""
        val classId = intent.getIntExtra("class_id", 0)
        // Loading starts before setContent, so the first frames may show the list still loading.
        // onRetry repeats this exact call with the same classId.
        vm.getFilterClassificationList(classId)
        // Both flags are created fresh on each onCreate, so a recreated activity starts with the
        // dialog hidden. showDialogState is a delegated local, so the lambdas below can assign it
        // directly and trigger recomposition.
        var showDialogState by mutableStateOf(false)
        val isImageDialogState = mutableStateOf(false)
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope. Either show event opens the dialog.
            // isImageDialogState picks the variant: false for ShowGenerateDialogEvent and true for
            // ShowGenerateImageDialogEvent. Both branches then emit HideGenerateImageDialogEvent
            // on the same flow. Other events are ignored.
            MutableFlowEvent.evens.collect {
                if (it is ShowGenerateDialogEvent) {
                    isImageDialogState.value = false
                    showDialogState = true
                    MutableFlowEvent.emitEvent(this@launch, HideGenerateImageDialogEvent)
                } else if (it is ShowGenerateImageDialogEvent) {
                    isImageDialogState.value = true
                    showDialogState = true
                    MutableFlowEvent.emitEvent(this@launch, HideGenerateImageDialogEvent)
                }
            }
        }
        setContent {
            ChatAiTheme {
                VideoClassificationUi(
                    model = vm,
                    title = classificationTitle,
                    onBack = { finish() },
                    onItemClick = { startAiVideoPage(it) },
                    onDiamondClick = ::goPurchase,
                    onDismissRequest = { showDialogState = false },
                    showTaskDialog = showDialogState,
                    dialogEnabled = isImageDialogState.value,
                    onCollectToggle = { classificationType, dramaId, contentGa ->
                        vm.collectToggle(classificationType, dramaId, contentGa)
                    },
                    onViewNow = {
                        showDialogState = false
                        VideoGenerateGa.video_task_created_view_now.logEvent()
                        HistoryVideoActivity.start(this@VideoClassificationActivity, 1)
                    },
                    onRetry = { vm.getFilterClassificationList(classId) },
                )
            }
        }
    }

    /**
     * Reads the stored user info on a coroutine before choosing a screen. A VIP user goes to
     * diamond purchase, except when diamond is -1, in which case nothing happens. A null user info
     * or a non-VIP user goes to the set-meal screen.
     */
    private fun goPurchase() {
        lifecycleScope.launch {
            val userInfo = UserInfoDataStore.getSynUserInfo(this@VideoClassificationActivity)
            if (userInfo != null && userInfo.isVip) {
                if (userInfo.diamond == -1) return@launch
                DiamondPurchaseActivity.start(this@VideoClassificationActivity)
            } else {
                startActivity(Intent(this@VideoClassificationActivity, SetMealActivity::class.java))
            }
        }
    }
}
