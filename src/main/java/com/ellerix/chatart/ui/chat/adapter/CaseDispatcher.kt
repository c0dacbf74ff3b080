/*
 * Routes a single-argument callback to one of many handlers across the chat, draw, home, settings,
 * video and widget screens, chosen by the integer selector fixed at construction. Each instance
 * carries two captured values, and invoke casts them and its own argument to the types the chosen
 * handler expects, then returns whatever that handler returns. The selector and the captured
 * values must match how the instance was built: a value of the wrong class makes invoke throw
 * ClassCastException, and a null cast to a non-null type throws NullPointerException. Selectors
 * 0x00 through 0x1c each have one branch, and any other value, negatives included, falls through
 * to the last branch.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import com.github.chrisbanes.photoview2.AppPhotoView
import com.ellerix.chatart.databinding.ItemChatLeftLayoutBinding
import com.ellerix.chatart.databinding.ItemCreateClassLayoutBinding
import com.ellerix.chatart.entity.old.ChatCollect
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ContentState
import com.ellerix.chatart.entity.old.CreateClass
import com.ellerix.chatart.entity.old.PictureProportionBean
import com.ellerix.chatart.ui.call_phone.dialog.AssistAdapter
import com.ellerix.chatart.ui.call_phone.dialog.AssistDialog
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.ui.chat.video.VideoViewPlayer
import com.ellerix.chatart.ui.draw.DrawExampleFragment
import com.ellerix.chatart.ui.draw.DrawFragment
import com.ellerix.chatart.ui.draw.adapter.ExampleAdapter
import com.ellerix.chatart.ui.draw.adapter.KeyDetailAdapter
import com.ellerix.chatart.ui.draw.dialog.DrawRatioPop
import com.ellerix.chatart.ui.draw.dialog.KeywordDialog
import com.ellerix.chatart.ui.draw.enter.adapter.DrawEnterAdapter
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.ui.home.Banner
import com.ellerix.chatart.ui.home.HomeFragment
import com.ellerix.chatart.ui.home.PromptBean
import com.ellerix.chatart.ui.home.adapter.PromptAdapter
import com.ellerix.chatart.ui.home.compose.HomeBannerViewUiKt
import com.ellerix.chatart.ui.main.bean.UpdateInfoBean
import com.ellerix.chatart.ui.setting.MeFragment
import com.ellerix.chatart.ui.setting.about.AboutActivity
import com.ellerix.chatart.ui.user.center.UserCenterViewModel
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import com.ellerix.chatart.ui.video.create.CreateVideoViewModel
import com.ellerix.chatart.ui.video.create.DoublePeopleVideoActivity
import com.ellerix.chatart.ui.video.create.InspirationLayoutKt
import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt
import com.ellerix.chatart.ui.video.dialog.VideoModelDialog
import com.ellerix.chatart.ui.video.extend.VideoExtendUiKt
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt
import com.ellerix.chatart.widget.adapter.ChatCollectAdapter
import com.ellerix.chatart.widget.adapter.CreateClassAdapter
import com.ellerix.chatart.widget.adapter.CreateCllectAdapter
import com.ellerix.core.network.ApiException
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope

/**
 * One-argument callback that forwards to the handler chosen by [selector],
 * passing the two captured values [first] and [second] along with the argument.
 */
class CaseDispatcher(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Generic casts such as Function1<Int, Unit> or SnapshotStateMap<Banner, PagerState?> are
     * checked only against the raw class at run time because of type erasure, so a wrong type
     * argument passes here and fails later, where the handler uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (selector) {
        0x00 -> ChatAdapter.refreshPresetQuestions(
            first as ChatAdapter,
            second as ChatPreTextAdapter,
            p1 as TextView,
        )

        0x01 -> ChatAdapter.hideModelListClick(
            first as ChatAdapter,
            second as ItemChatLeftLayoutBinding,
            p1 as ImageView,
        )

        // The second value is a Ref.ObjectRef box whose element can be reassigned after this
        // dispatcher is built; because the box is captured rather than its content, the handler
        // receives whatever the box holds when invoke runs.
        0x02 -> ChatAdapter.videoPictureClick(
            first as ChatAdapter,
            second as Ref.ObjectRef<String?>,
            p1 as RoundedImageView,
        )

        0x03 -> ChatSourceAdapter.dispatchItemClick(
            first as ChatSourceAdapter,
            second as ChatRecord.SearchContent,
            p1 as LinearLayout,
        )

        // The captured owner is not always first: here and in 0x0f, 0x11 and 0x19 the data or
        // dialog comes first and the adapter, activity or binding second, so argument order has to
        // be checked branch by branch when adding a case.
        0x04 -> PicturePreQuestionAdapter.dispatchItemClick(
            first as ChatPromptListBean.ChatPrompt,
            second as PicturePreQuestionAdapter,
            p1 as LinearLayout,
        )

        // Here and in 0x08, 0x09, 0x16 and 0x1b the argument is cast to Int, which unboxes it, so
        // invoking with null throws NullPointerException instead of reaching the handler.
        0x05 -> DrawExampleFragment.handleItemClick(
            first as KeyDetailAdapter,
            second as DrawExampleFragment,
            p1 as Int,
        )

        0x06 -> DrawFragment.onPictureSizePicked(
            first as DrawFragment,
            second as DrawRatioPop,
            p1 as PictureProportionBean,
        )

        0x07 -> ExampleAdapter.onContentClick(
            first as ExampleAdapter,
            second as ContentState,
            p1 as TextView,
        )

        // The first value is itself a callback taking an Int, so the code this branch ends up
        // running is supplied by whoever built the dispatcher rather than by a fixed owner object.
        0x08 -> DrawRatioPop.clickRadio(
            first as Function1<Int, Unit>,
            second as DrawRatioPop.RadioAdapter,
            p1 as Int,
        )

        0x09 -> KeywordDialog.onItemLongClick(
            first as KeyDetailAdapter,
            second as KeywordDialog,
            p1 as Int,
        )

        0x0a -> DrawEnterAdapter.onCardClicked(
            first as DrawEnterAdapter,
            second as DrawEnterInfoBean.Style,
            p1 as CardView,
        )

        0x0b -> HomeFragment.onBannerClick(
            first as HomeFragment,
            second as Context,
            p1 as Banner,
        )

        0x0c -> PromptAdapter.onPromptClick(
            first as PromptAdapter,
            second as PromptBean,
            p1 as LinearLayout,
        )

        // Because invoke returns the handler's result unchanged, the DisposableEffectResult that a
        // Compose DisposableEffect block must return can pass straight through this branch.
        0x0d -> HomeBannerViewUiKt.observePlayerLifecycle(
            first as LifecycleOwner,
            second as SnapshotStateMap<Banner, PagerState?>,
            p1 as DisposableEffectScope,
        )

        0x0e -> MeFragment.openOutputLanguage(
            first as MeFragment,
            second as ActivityResultLauncher<String>,
            p1 as LinearLayout,
        )

        0x0f -> AboutActivity.showUpdateDialog(
            first as UpdateInfoBean,
            second as AboutActivity,
            p1 as TextView,
        )

        0x10 -> UserCenterViewModel.onLoginError(
            first as UserCenterViewModel,
            second as Function1<Boolean, Unit>,
            p1 as ApiException,
        )

        0x11 -> CreateVideoActivity.onVideoModelSelected(
            first as VideoModelDialog,
            second as CreateVideoActivity,
            p1 as HomeStyleInfoBean.VideoModel,
        )

        0x12 -> DoublePeopleVideoActivity.mirrorLeftImage(
            first as DoublePeopleVideoActivity,
            second as AppPhotoView,
            p1 as ImageView,
        )

        // This branch and the next take a lazy grid scope as the argument, so they run while a
        // Compose lazy grid declares its items.
        0x13 -> InspirationLayoutKt.populateInspirationGrid(
            first as State<List<HomeStyleInfoBean.VideoModel>>,
            second as CreateVideoViewModel,
            p1 as LazyStaggeredGridScope,
        )

        // State<*> and Function1<*, *> are star-projected, so the casts check only that the values
        // are a State and a Function1.
        0x14 -> ImageSelectUiKt.buildGridItems(
            first as State<*>,
            second as Function1<*, *>,
            p1 as LazyGridScope,
        )

        // ActivityResult is the value an ActivityResultLauncher delivers, so this instance works
        // as a result callback; the captured function takes a Uri and an Int.
        0x15 -> VideoExtendUiKt.onVideoSelectResult(
            first as Context,
            second as Function2<Uri, Int, Unit>,
            p1 as ActivityResult,
        )

        0x16 -> FestivalVideoUiKt.onPagerPageChanged(
            first as CoroutineScope,
            second as PagerState,
            p1 as Int,
        )

        0x17 -> ChatCollectAdapter.onPictureClick(
            first as ChatCollectAdapter,
            second as ChatCollect,
            p1 as RoundedImageView,
        )

        0x18 -> CreateClassAdapter.onItemClick(
            first as CreateClassAdapter,
            second as CreateClass,
            p1 as LinearLayout,
        )

        0x19 -> CreateClassAdapter.onCollectIconClick(
            first as CreateClass,
            second as ItemCreateClassLayoutBinding,
            p1 as ImageView,
        )

        0x1a -> CreateCllectAdapter.onItemClick(
            first as CreateCllectAdapter,
            second as CreateClass,
            p1 as LinearLayout,
        )

        0x1b -> AssistDialog.onAdapterItemSelected(
            first as AssistAdapter,
            second as AssistDialog,
            p1 as Int,
        )

        // This is the highest fixed selector and the only branch whose argument is cast to String,
        // alongside a captured FrameLayout and VideoView.
        0x1c -> VideoViewPlayer.showNanoBananaLoadError(
            first as FrameLayout,
            second as VideoView,
            p1 as String,
        )

        // element filter of Sequence.minus
        else -> `SequencesKt___SequencesKt$minus$1`.a(
            first as Ref.BooleanRef,
            second,
            p1,
        )
    }
}
