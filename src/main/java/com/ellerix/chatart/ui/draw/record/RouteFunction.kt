/*
 * Packs a receiver and an integer tag into one function value of a single nullable argument, so
 * many unrelated handlers can share one callback class. On invoke, the tag picks a branch that
 * casts both the receiver and the argument to that branch's types. It then forwards the argument
 * to the matching method and returns whatever that method returns. Both fields are fixed at
 * construction, so one instance always routes to the same target. Pairing a tag with the wrong
 * receiver or argument type throws ClassCastException at call time.
 */
package com.ellerix.chatart.ui.draw.record

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent

import com.google.android.material.button.MaterialButton
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.ui.call_phone.dialog.AssistDialog
import com.ellerix.chatart.ui.draw.result.DrawResultViewModel
import com.ellerix.chatart.ui.grade.GradeSecondActivity
import com.ellerix.chatart.ui.grade.GradeViewModel
import com.ellerix.chatart.ui.keyboard.ui.FloatRootView
import com.ellerix.chatart.ui.main.dialog.DiscountPurchaseDialog
import com.ellerix.chatart.ui.main.uninstall.UninstallDiscountPurchaseActivity
import com.ellerix.chatart.ui.scene.SceneActivity
import com.ellerix.chatart.ui.setting.dialog.BenefitsDialog
import com.ellerix.chatart.ui.setting.dialog.SettingUseDialog
import com.ellerix.chatart.ui.setting.dialog.SettingWidgetDialog
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.bean.VipSkuPriceShowBody
import com.ellerix.chatart.ui.subscribe.join.SVipFragment
import com.ellerix.chatart.ui.subscribe.join.VipFragment
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealSkuAdapter
import com.ellerix.chatart.ui.test.TestActivity
import com.ellerix.chatart.ui.user.bind.BindAccountViewModel
import com.ellerix.chatart.ui.user.login.LoginViewModel
import com.ellerix.chatart.ui.user.redemption.RedemptionActivity
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivity
import com.ellerix.chatart.ui.video.classification.VideoClassificationBean
import com.ellerix.chatart.ui.video.classification.VideoClassificationViewModel
import com.ellerix.chatart.ui.video.dialog.VideoModelDialog
import com.ellerix.chatart.ui.video.extend.select.onHistoryItemClick
import com.ellerix.chatart.ui.video.festival.FestivalVideoViewModel
import com.ellerix.chatart.ui.video.history.HistoryVideoListBean
import com.ellerix.chatart.widget.FoldState
import com.ellerix.chatart.widget.adapter.ChatCollectAdapter
import com.ellerix.core.entity.UiState
import com.ellerix.core.network.ApiException

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.future.FutureKt

// Shared one-argument callback; `type` selects which target handles the argument.
class RouteFunction(@JvmField val receiver: Any, @JvmField val type: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p1 to a non-null type, so a null argument throws before any target method
     * runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Tags 0 to 28 have their own branches; any other value, such as 29 or -1, falls to the
        // last branch, which expects a CompletableFuture receiver and a Throwable argument.
        return when (type) {
            // Tags 0, 3, 16, 17, 20 and 23 all route an ApiException to a view model's error
            // handler; only the receiver type differs.
            0 -> (receiver as DrawRecordViewModel).handleDrawListError(p1 as ApiException)
            1 -> (receiver as DrawResultViewModel).handleChatState(p1 as ChatState)
            // Tags 2, 4, 7, 8, 9, 10, 14, 15 and 27 pass a view, cast to the widget class the
            // target method takes.
            2 -> (receiver as GradeSecondActivity).onContinueClick(p1 as MaterialButton)
            3 -> (receiver as GradeViewModel).onIpError(p1 as ApiException)
            4 -> (receiver as FloatRootView).onGenerateTvClick(p1 as View)
            // Tags 5 and 6 both deliver an OrderConfirmState, one to a dialog and the other to an
            // activity.
            5 -> (receiver as DiscountPurchaseDialog).onOrderConfirmed(p1 as OrderConfirmState)
            6 -> (receiver as UninstallDiscountPurchaseActivity).handleOrderConfirm(p1 as OrderConfirmState)
            7 -> (receiver as SceneActivity).onBackButtonClicked(p1 as ImageView)
            8 -> (receiver as BenefitsDialog).onMoreBenefitsClicked(p1 as TextView)
            9 -> (receiver as SettingUseDialog).onCloseClick(p1 as ImageView)
            10 -> (receiver as SettingWidgetDialog).onCloseClick(p1 as ImageView)
            11 -> (receiver as OutputLanguageActivity).handleUiState(p1 as UiState<*>)
            // Tags 12 and 13 share the VipSkuPriceShowBody argument type but reach different
            // fragment classes.
            12 -> (receiver as SVipFragment).onSkuPriceShowBodyReceived(p1 as VipSkuPriceShowBody)
            13 -> (receiver as VipFragment).handleSkuPriceShow(p1 as VipSkuPriceShowBody)
            14 -> (receiver as SetMealSkuAdapter).toggleFreeTrial(p1 as RadioButton)
            15 -> (receiver as TestActivity).openTest2Activity(p1 as TextView)
            16 -> (receiver as BindAccountViewModel).handleEmailCheckError(p1 as ApiException)
            17 -> (receiver as LoginViewModel).handleUserSettingError(p1 as ApiException)
            18 -> (receiver as RedemptionActivity).onUiStateChanged(p1 as UiState<*>)
            19 -> (receiver as VideoClassificationActivity).openAiVideoPage(p1 as VideoClassificationBean.VideoClassificationBeanItem)
            20 -> (receiver as VideoClassificationViewModel).handleFilterListError(p1 as ApiException)
            21 -> (receiver as VideoModelDialog).onVideoModelClick(p1 as HomeStyleInfoBean.VideoModel)
            // Here the receiver is itself a two-argument function, and onHistoryItemClick is
            // called as an extension on it with the history item.
            22 -> (receiver as Function2<*, *, *>).onHistoryItemClick(p1 as HistoryVideoListBean.Data)
            23 -> (receiver as FestivalVideoViewModel).onMaterialsListError(p1 as ApiException)
            // Casting to Float unboxes the argument, so it must be a boxed Float; an Int or a
            // Double fails the cast.
            24 -> (receiver as FoldState).dispatchScroll(p1 as Float)
            25 -> (receiver as ChatCollectAdapter).onSearchItemClick(p1 as String)
            // Tags 26 and 28 call a static-style method and pass the receiver as its first
            // argument instead of calling a method on it.
            26 -> ReceiveContentNode.a(receiver as ReceiveContentNode, p1 as DragAndDropEvent)
            27 -> (receiver as AssistDialog).onCloseClick(p1 as ImageView)
            28 -> TypeReference.a(receiver as TypeReference, p1 as KTypeProjection)
            else -> FutureKt.a(receiver as CompletableFuture<*>, p1 as Throwable)
        }
    }
}
